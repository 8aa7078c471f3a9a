/*
 * Declares local storage for login state, user info, tokens, language code and FCM token, mostly
 * as get/set pairs.
 */
package com.example.domain.repository

import com.example.domain.model.login.UserInfo

interface SharedPreferenceRepository {
    fun getIsAutoLogin(): Boolean
    fun setIsAutoLogin(isAutoLogin: Boolean)
    fun getUserInfo(): UserInfo
    fun setUserInfo(userInfo: UserInfo)
    fun getAccessToken(): String
    fun setAccessToken(token: String)
    /**
     * The registration time is a Long, separate from the token it belongs to.
     */
    fun getTokenRegistrationTime(): Long
    fun setTokenRegistrationTime(tokenRegistrationTime: Long)
    fun getRefreshToken(): String
    fun setRefreshToken(token: String)
    fun getLangCd(): String
    fun setLangCd(langCd: String)
    fun getFcmToken(): String
    fun setFcmToken(token: String)
     /**
      * There are delete methods for five entries; language code and FCM token have none.
      */
     fun deleteAccessToken()
     fun deleteIsAutoLogin()
     fun deleteUserInfo()
     fun deleteRefreshToken()
     fun deleteTokenRegistrationTime()

}
