/*
 * Serializable code-and-name pair from a response; both fields default to empty strings.
 */
package com.cyrabex.auction.network.response

import java.io.Serializable

data class DefaultCarSaleData(
    var codeNm: String = "",
    var subCd: String = ""
): Serializable
