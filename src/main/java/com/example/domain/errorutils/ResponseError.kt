/*
 * Mutable holder for a nullable error description, code, transaction ID and responseDate.
 */
package com.example.domain.errorutils

data class ResponseError(
    var errorDescription: String?,
    var errorCode: String?,
    var transactionId: String?,
    var responseDate: Long?
)
