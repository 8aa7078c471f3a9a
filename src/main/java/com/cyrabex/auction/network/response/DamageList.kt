/*
 * Serializable response entry describing a damage code by type, name and sub-code.
 */
package com.cyrabex.auction.network.response

import java.io.Serializable

data class DamageList(
    var typeCd: String = "",
    var codeNm: String = "",
    var subCd: String = ""
):Serializable
