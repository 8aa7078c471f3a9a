/*
 * Four error categories, passed as the optional errorType to RemoteError.onError.
 */
package com.example.domain.errorutils

enum class ErrorType {
    NETWORK,
    TIMEOUT,
    SESSION_EXPIRED,
    UNKNOWN
}
