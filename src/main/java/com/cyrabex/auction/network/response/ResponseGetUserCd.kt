/*
 * BaseResponse with a result string and a UserCd payload; unlike the other responses here, it is
 * not Serializable.
 */
package com.cyrabex.auction.network.response

data class ResponseGetUserCd(
    var result: String = "",
    var data: UserCd = UserCd()
): BaseResponse()
