/*
 * Declares the callbacks for receiving a user code or an error message.
 */
package com.cyrabex.auction.interfaces

interface UserCdCallbackListener {
    fun onUserCdReceived(userCd: String?)
    fun onError(errorMessage: String?)
}
