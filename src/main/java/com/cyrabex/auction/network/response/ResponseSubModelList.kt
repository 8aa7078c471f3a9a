/*
 * Wraps a list of SubModelList entries, empty by default, as a Serializable reply.
 */
package com.cyrabex.auction.network.response

import java.io.Serializable

data class ResponseSubModelList(
    var subModelList: ArrayList<SubModelList> = arrayListOf()
): BaseResponse(), Serializable
