package com.example.domain.repository

import com.example.domain.model.login.UserInfo

interface SharedPreferenceRepository {
    fun getIsAutoLogin(): Boolean
    fun setIsAutoLogin(isAutoLogin: Boolean)
    var userInfo: UserInfo
    var accessToken: String
    var tokenRegistrationTime: Long
    var refreshToken: String
    var langCd: String
    var fcmToken: String
     /**
      * Each delete removes one stored value; clearing everything takes all five calls.
      */
     fun deleteAccessToken()
     fun deleteIsAutoLogin()
     fun deleteUserInfo()
     fun deleteRefreshToken()
     fun deleteTokenRegistrationTime()

}
