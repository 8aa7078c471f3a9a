/*
 * A Serializable entry with name and code strings plus isTruck and isSelected flags, which default
 * to false.
 */
package com.cyrabex.auction.network.response

import java.io.Serializable

data class SelectListData(
    var isTruck : Boolean = false,
    var name:String = "",
    var code:String = "",
    var isSelected: Boolean = false
) : Serializable
