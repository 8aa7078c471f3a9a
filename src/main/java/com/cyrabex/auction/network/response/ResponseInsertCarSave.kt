/*
 * Serializable BaseResponse returning a message plus entry and car codes, each empty by default.
 */
package com.cyrabex.auction.network.response

import java.io.Serializable

data class ResponseInsertCarSave(
    var msg: String = "",
    var entryCd: String = "",
    var carCd: String = ""
) : BaseResponse(), Serializable
