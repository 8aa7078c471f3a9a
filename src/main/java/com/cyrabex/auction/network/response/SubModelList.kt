/*
 * A Serializable holder of an isTruck flag with subModelNm and subModelCd strings, which default
 * to false and empty.
 */
package com.cyrabex.auction.network.response

import java.io.Serializable

data class SubModelList (
    var isTruck     : Boolean = false,
    var subModelNm  : String = "",
    var subModelCd  : String = "",
) : Serializable
