/*
 * Serializable response entry naming an engine type for a maker, model, sub-model and year.
 */
package com.cyrabex.auction.network.response

import java.io.Serializable

data class EngineTypeList(
    var makerCd: String = "",
    var year: Int = 0,
    var subModelCd: String = "",
    var engineTypeCd: String = "",
    var modelCd: String = "",
    var engineTypeNm: String = ""
):Serializable
