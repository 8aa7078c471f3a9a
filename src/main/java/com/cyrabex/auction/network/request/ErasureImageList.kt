/*
 * Serializable holder for one file name in an erasure list.
 */
package com.cyrabex.auction.network.request

import java.io.Serializable

data class ErasureImageList(
    var fileName : String = ""
) : Serializable
