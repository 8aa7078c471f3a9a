/*
 * Backs the auction web screen by reading the locally stored login token, language code and push
 * token through use cases, and by calling the server to register the push token and refresh the
 * login token. checkTokenExpire decides whether the stored token is old enough to need refreshing.
 * refreshToken then sends the request in viewModelScope and either stores the new tokens, stamped
 * with the current time, or logs the user out. Either way it posts the given url to
 * refreshTokenResult for an observer to load. Logout sends the push token to the server before it
 * deletes the stored login token and user info.
 */
package com.cyrabex.auction.activity

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrabex.auction.ui.base.BaseViewModel
import com.cyrabex.auction.util.TimeUtil
import com.example.domain.model.login.NewLoginResponse
import com.example.domain.model.login.RefreshTokenRequest
import com.example.domain.model.push.RegisterPushTokenRequest
import com.example.domain.usecase.login.RefreshTokenUseCase
import com.example.domain.usecase.preference.LocalDeleteLoginTokenUseCase
import com.example.domain.usecase.preference.LocalDeleteUserInfoUseCase
import com.example.domain.usecase.preference.LocalGetFcmTokenUseCase
import com.example.domain.usecase.preference.LocalGetLangCdUseCase
import com.example.domain.usecase.preference.LocalGetLoginTokenUseCase
import com.example.domain.usecase.preference.LocalSetLoginTokenUseCase
import com.example.domain.usecase.push.RegisterPushTokenUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AuctionWebViewModel @Inject constructor(
    private val getFcmTokenUseCase: LocalGetFcmTokenUseCase,
    private val getLangCdUseCase: LocalGetLangCdUseCase,
    private val getLoginTokenUseCase: LocalGetLoginTokenUseCase,
    private val setLoginTokenUseCase: LocalSetLoginTokenUseCase,
    private val deleteLoginTokenUseCase: LocalDeleteLoginTokenUseCase,
    private val deleteUserInfoUseCase: LocalDeleteUserInfoUseCase,
    private val registerPushTokenUseCase: RegisterPushTokenUseCase,
    private val refreshTokenUseCase: RefreshTokenUseCase,
): BaseViewModel() {

    // Receives the url to load once a token refresh has finished
    val refreshTokenResult = MutableLiveData<String>()

    fun doLogout() {
        // The push token is read and the request is launched before local data is cleared, but the
        // request finishes asynchronously and may complete after clearing.
        registerPushToken()
        clearLocalLoginData()
    }

    fun getLangCd(): String {
        return getLangCdUseCase.execute()
    }

    fun getLoginToken(): NewLoginResponse {
        return getLoginTokenUseCase.execute()
    }

    fun clearLocalLoginData() {
        deleteLoginTokenUseCase.execute()
        deleteUserInfoUseCase.execute()
    }

    fun registerPushToken() {
        val pushToken = getFcmTokenUseCase.execute()
        // An empty push token skips registration, so nothing is sent or logged.
        if (pushToken.isNotEmpty()) {

            val request = RegisterPushTokenRequest()
            request.token = pushToken

            viewModelScope.launch {

                val response = registerPushTokenUseCase.execute(this@AuctionWebViewModel, request)
                Log.d("EJ_LOG", "registerPushToken : $response")

            }
        }
    }

    /**
     * Returns true when a stored access token is at least one day old.
     */
    fun checkTokenExpire(): Boolean {
        val accessToken = getLoginToken().accessToken
        // A blank access token counts as logged out and is never reported as expired.
        return when(accessToken.isNotBlank()) {
            true -> {
                val registrationTime = getLoginToken().registrationTime
                val deltaMillis = TimeUtil.getCurrentTimeMillis() - registrationTime
                // 86,400,000 ms is 24 hours. A token stored 90,000,000 ms ago gives true, and one
                // stored 80,000,000 ms ago gives false.
                return when(deltaMillis >= 86_400_000L) {
                    true -> {
                        true
                    }
                    false -> {
                        false
                    }
                }
            }
            false -> {
                false
            }
        }
    }

    fun refreshToken(url: String) {
        // The refresh token is read before the coroutine starts, so the request uses the value
        // stored at call time.
        val refreshToken = getLoginToken().refreshToken
        viewModelScope.launch {

            val request = RefreshTokenRequest(refreshToken)
            val response = refreshTokenUseCase.execute(this@AuctionWebViewModel, request)
            Log.d("EJ_LOG", "refreshToken : $response")

            when {
                response != null -> {
                    // Only the exact string SUCCESS counts as success, and any other result logs
                    // the user out.
                    when(response.result == "SUCCESS") {
                        true -> {
                            val data = response.data
                            when {
                                data != null -> {
                                    // Storing the current time as the registration time restarts
                                    // the 24-hour window that checkTokenExpire measures.
                                    setLoginTokenUseCase.execute(
                                        data.accessToken,
                                        data.refreshToken,
                                        TimeUtil.getCurrentTimeMillis()
                                    )
                                }
                                else -> {}
                            }
                        }
                        false -> {
                            doLogout()
                        }
                    }
                    // The url is posted on success, on failure and when data is null, so the
                    // observer is always told to load the page.
                    refreshTokenResult.value = url
                }
                else -> {
                    // A null response is handled like a failed refresh.
                    doLogout()
                    refreshTokenResult.value = url
                }
            }

        }
    }
}
