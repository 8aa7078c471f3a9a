/*
 * Serializable BaseResponse with auction info and car sale option lists, all defaulted so it can
 * be built without arguments.
 */
package com.cyrabex.auction.network.response

import java.io.Serializable

class ResponseCarSale(
    var test : String = "",
    var aucInfo: AucInfo = AucInfo(),
    var passenger: ArrayList<DefaultCarSaleData> = arrayListOf(),
    var maker: ArrayList<DefaultCarSaleData> = arrayListOf(),
    var cylinder: ArrayList<DefaultCarSaleData> = arrayListOf(),
    var damageList: Map<String, ArrayList<DamageList>> = linkedMapOf()
) : BaseResponse(), Serializable
