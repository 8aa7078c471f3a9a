/*
 * Wraps one userCode string, empty by default, and, unlike the other classes here, does not
 * implement Serializable.
 */
package com.cyrabex.auction.network.response

data class UserCd (
    var userCode             : String = ""
)
