/*
 * Pairs a modelCd with a modelNm, both mutable and empty by default; data-class equality compares
 * both.
 */
package com.cyrabex.auction.network.response

import java.io.Serializable

data class SaveModel(
    var modelCd: String = "",
    var modelNm: String = ""
): Serializable
