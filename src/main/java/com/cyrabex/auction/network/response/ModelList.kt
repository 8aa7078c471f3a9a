/*
 * Serializable pair of a model name and model code, both defaulting to empty strings.
 */
package com.cyrabex.auction.network.response

import java.io.Serializable

data class ModelList(
    var modelNm: String = "",
    var modelCd: String = ""
) : Serializable
