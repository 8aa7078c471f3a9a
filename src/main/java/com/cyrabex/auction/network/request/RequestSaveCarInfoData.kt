/*
 * Serializable request payload for saving a car entry; entryCd defaults to "01".
 */
package com.cyrabex.auction.network.request

import java.io.Serializable

data class RequestSaveCarInfoData(
    var entryCd: String = "01",
    var entryUserCd: String = "",
    var carCd: String = ""

):Serializable
