/*
 * Serializable holder for one file name used in car registration.
 */
package com.cyrabex.auction.network.request

import java.io.Serializable

data class CarRegistrationImageList(
    var fileName : String = ""
) : Serializable
