/*
 * Generic wrapper where result, code and message default to empty and typed data to null.
 */
package com.example.domain.model.common

data class CommonV2ApiResponse<T>(
    var result: String = "",
    var code: String = "",
    var message: String = "",
    var data: T? = null
)
