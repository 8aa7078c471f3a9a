/*
 * Wraps a list of ModelList entries, empty by default, as a Serializable reply.
 */
package com.cyrabex.auction.network.response

import java.io.Serializable

data class ResponseModelList(
    var modelList: ArrayList<ModelList> = arrayListOf()
): BaseResponse(), Serializable
