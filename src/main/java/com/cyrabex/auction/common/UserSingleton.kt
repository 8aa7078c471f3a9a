/*
 * Keeps one lazily created, process-wide instance whose login and buyer token strings start empty
 * until something sets them.
 */
package com.cyrabex.auction.common

class UserSingleton private constructor() {

    companion object {
        private var instance: UserSingleton? = null
        fun getInstance() : UserSingleton {
            return instance ?: synchronized(this) {
                instance ?: UserSingleton().also { instance = it }
            }
        }
    }

    var loginToken = ""
    var buyerToken = ""

}
