/*
 * Serializable response item pairing an auction code with its start date string.
 */
package com.cyrabex.auction.network.response

import java.io.Serializable

data class AucInfo(
    var startDt: String = "",
    var auctionCd: String = ""
): Serializable
