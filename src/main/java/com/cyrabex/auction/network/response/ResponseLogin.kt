/*
 * Holds a login reply's error fields, date, transaction id, JWT and i_sUserCd, each an empty
 * string by default.
 */
package com.cyrabex.auction.network.response

import java.io.Serializable

data class ResponseLogin(
    var errorCode: String = "",
    var errorDescription: String = "",
    var responseDate: String = "",
    var transactionId: String = "",
    var jwtToken: String = "",
    var i_sUserCd: String = "",
) : BaseResponse(), Serializable
