/*
 * Pairs a makerCd with a makerNm, both mutable and empty by default; data-class equality compares
 * both.
 */
package com.cyrabex.auction.network.response

import java.io.Serializable

data class SaveMaker(
    var makerCd: String = "",
    var makerNm: String = ""
): Serializable
