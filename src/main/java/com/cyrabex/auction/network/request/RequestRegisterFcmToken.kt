/*
 * Request body for registering a Firebase Cloud Messaging push token; userCode may stay null.
 */
package com.cyrabex.auction.network.request

data class RequestRegisterFcmToken (
    var platformType: String = "AUCTIONWINI_BUYER",
    var userCode: String?=null,
    var token: String = ""
)
