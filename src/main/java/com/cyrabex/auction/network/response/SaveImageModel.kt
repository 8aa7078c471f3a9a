/*
 * Describes one image by names, file path, isPrimary flag and sort order; every field is nullable,
 * defaulting to an empty string or 0.
 */
package com.cyrabex.auction.network.response

import java.io.Serializable

data class SaveImageModel(
    var originalName: String? = "",
    var fileName: String? = "",
    var isPrimary: String? = "",
    var filePath: String? = "",
    var name: String? = "",
    var sort: Int? = 0
): Serializable
