package com.example.domain.errorutils

interface RemoteError {
    /**
     * Both leading parameters default to null, so a call omitting them must name message.
     */
    fun onError(errorCode: String? = null, errorType: ErrorType? = null, message: String)
}
