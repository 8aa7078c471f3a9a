/*
 * Serializable holder for a buyer server URL, proxy flag and token, all nullable but non-null by
 * default.
 */
package com.cyrabex.auction.network.response

import java.io.Serializable

class ResponseBuyerToken (
    var buyerServerUrl: String? = "",
    var authProxy: Boolean? = false,
    var token: String? = ""
) : Serializable
