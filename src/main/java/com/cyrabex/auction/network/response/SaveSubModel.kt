/*
 * Holds a subModelCd and subModelNm pair, both empty by default, as a Serializable value.
 */
package com.cyrabex.auction.network.response

import java.io.Serializable

data class SaveSubModel (
    var subModelCd : String = "",
    var subModelNm : String = "",
) : Serializable
