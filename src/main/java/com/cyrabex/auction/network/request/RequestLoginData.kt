/*
 * Serializable login values whose property names match the form fields of the six-argument
 * requestLogin.
 */
package com.cyrabex.auction.network.request

import java.io.Serializable

data class RequestLoginData(
    var deviceOSType : String = "01",
    var username : String = "",
    var password : String = "",
    var appPushToken : String = "",
    var requestDate : String = "",
    var langCd : String = ""
) : Serializable
