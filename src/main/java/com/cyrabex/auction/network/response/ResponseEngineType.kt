/*
 * Serializable BaseResponse carrying a list of engine types, empty by default.
 */
package com.cyrabex.auction.network.response

import java.io.Serializable

data class ResponseEngineType(
    var engineType: ArrayList<EngineTypeList> = arrayListOf()
) : BaseResponse(), Serializable
