/*
 * Serializable image entry holding name, sort order, upload and primary flags, and server origin.
 */
package com.cyrabex.auction.network.request

import java.io.Serializable

data class RequestImageList(
    var imgName : String = "",
    var imgSortSeq : String = "",
    var imgFlagUpload : String = "",
    var imgFlagPrimary : String = "",
    var isServer : Boolean = false
) : Serializable
