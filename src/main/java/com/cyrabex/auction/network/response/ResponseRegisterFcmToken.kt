/*
 * Carries one read-only result string, empty by default; it extends neither BaseResponse nor
 * Serializable.
 */
package com.cyrabex.auction.network.response

data class ResponseRegisterFcmToken(
    val result: String = ""
)
