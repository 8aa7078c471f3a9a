/*
 * Serializable BaseResponse carrying the uploaded file entries, empty by default.
 */
package com.cyrabex.auction.network.response

import java.io.Serializable

data class ResponseFileUpload(
    var files: ArrayList<UploadList> = arrayListOf()
) : BaseResponse(), Serializable
