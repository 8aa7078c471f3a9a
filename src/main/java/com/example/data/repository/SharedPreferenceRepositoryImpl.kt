/*
 * Persists session and settings values through the injected preference data source, one
 * PreferenceKey per value. Getters pass explicit defaults: empty strings for the tokens, FCM token
 * and user info, 0 for the registration time, "en" for language and false for auto-login. UserInfo
 * is kept as a Gson JSON string, written by setUserInfo and parsed by getUserInfo, so both depend
 * on the same class shape. The delete methods remove keys, so later reads go back to those
 * defaults.
 */
package com.example.data.repository

import com.example.data.datasource.SharedPreferenceDataSource
import com.example.domain.model.login.UserInfo
import com.example.domain.model.preference.PreferenceKey
import com.example.domain.repository.SharedPreferenceRepository
import com.google.gson.Gson
import javax.inject.Inject

class SharedPreferenceRepositoryImpl @Inject constructor(
    private val sharedPreferenceDataSource: SharedPreferenceDataSource
) : SharedPreferenceRepository {
    override fun getAccessToken(): String {
        return sharedPreferenceDataSource.getString(
            key = PreferenceKey.ACCESS_TOKEN,
            defaultValue = ""
        )
    }

    override fun getRefreshToken(): String {
        return sharedPreferenceDataSource.getString(
            key = PreferenceKey.REFRESH_TOKEN,
            defaultValue = ""
        )
    }

    /**
     * The time is kept as a Long, with 0 passed as the default when none has been saved.
     */
    override fun getTokenRegistrationTime(): Long {
        return sharedPreferenceDataSource.getLong(
            key = PreferenceKey.TOKEN_REGISTRATION_TIME,
            defaultValue = 0
        )
    }

    override fun getFcmToken(): String {
        return sharedPreferenceDataSource.getString(
            key = PreferenceKey.FCM_TOKEN,
            defaultValue = ""
        )
    }

    /**
     * Uses "en" as the language code when none has been saved.
     */
    override fun getLangCd(): String {
        return sharedPreferenceDataSource.getString(
            key = PreferenceKey.LANG_CD,
            defaultValue = "en"
        )
    }

    override fun getIsAutoLogin(): Boolean {
        return sharedPreferenceDataSource.getBoolean(
            key = PreferenceKey.IS_AUTO_LOGIN,
            defaultValue = false
        )
    }

    override fun getUserInfo(): UserInfo {
        val userInfoString = sharedPreferenceDataSource.getString(
            key = PreferenceKey.USER_INFO,
            defaultValue = ""
        )
        // When nothing is stored, the text is empty and Gson's fromJson returns null, so a default
        // UserInfo() is returned instead. Malformed JSON makes fromJson throw rather than fall
        // back.
        return Gson().fromJson(userInfoString, UserInfo::class.java) ?: UserInfo()
    }

    override fun setAccessToken(token: String) {
        sharedPreferenceDataSource.setString(
            key = PreferenceKey.ACCESS_TOKEN,
            value = token
        )
    }

    override fun setRefreshToken(token: String) {
        sharedPreferenceDataSource.setString(
            key = PreferenceKey.REFRESH_TOKEN,
            value = token
        )
    }

    override fun setTokenRegistrationTime(tokenRegistrationTime: Long) {
        sharedPreferenceDataSource.setLong(
            key = PreferenceKey.TOKEN_REGISTRATION_TIME,
            value = tokenRegistrationTime
        )
    }

    override fun setFcmToken(token: String) {
        sharedPreferenceDataSource.setString(
            key = PreferenceKey.FCM_TOKEN,
            value = token
        )
    }

    override fun setLangCd(langCd: String) {
        sharedPreferenceDataSource.setString(
            key = PreferenceKey.LANG_CD,
            value = langCd
        )
    }

    override fun setIsAutoLogin(isAutoLogin: Boolean) {
        sharedPreferenceDataSource.setBoolean(
            key = PreferenceKey.IS_AUTO_LOGIN,
            value = isAutoLogin
        )
    }

    override fun setUserInfo(userInfo: UserInfo) {
        // Serialises the whole object with a new Gson instance; getUserInfo must read it back with
        // the same field names.
        val userInfoString = Gson().toJson(userInfo)
        sharedPreferenceDataSource.setString(
            key = PreferenceKey.USER_INFO,
            value = userInfoString
        )
    }

    /**
     * Removing the key, rather than writing an empty value, leaves later getters to return their
     * defaults. The FCM token and language have no delete method here, so they remain when these
     * are called.
     */
    override fun deleteAccessToken() {
        sharedPreferenceDataSource.removeValue(key = PreferenceKey.ACCESS_TOKEN)
    }

    override fun deleteRefreshToken() {
        sharedPreferenceDataSource.removeValue(key = PreferenceKey.REFRESH_TOKEN)
    }

    override fun deleteTokenRegistrationTime() {
        sharedPreferenceDataSource.removeValue(key = PreferenceKey.TOKEN_REGISTRATION_TIME)
    }

    override fun deleteIsAutoLogin() {
        sharedPreferenceDataSource.removeValue(key = PreferenceKey.IS_AUTO_LOGIN)
    }

    override fun deleteUserInfo() {
        sharedPreferenceDataSource.removeValue(key = PreferenceKey.USER_INFO)
    }
}
