/*
 * Decides at splash time whether saved login data is kept, and keeps the device's push token in
 * step with local storage and the server. checkAutoLogin wipes the stored login token and user
 * info unless auto-login is on. updateFcmToken saves a token only when it changed.
 * registerFcmToken sends a token to the server, tagged with the stored user code when there is
 * one, in a coroutine tied to this view model.
 */
package com.cyrabex.auction.activity

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.cyrabex.auction.ui.base.BaseViewModel
import com.example.domain.model.push.RegisterPushTokenRequest
import com.example.domain.usecase.preference.LocalDeleteLoginTokenUseCase
import com.example.domain.usecase.preference.LocalDeleteUserInfoUseCase
import com.example.domain.usecase.preference.LocalGetFcmTokenUseCase
import com.example.domain.usecase.preference.LocalGetIsAutoLogin
import com.example.domain.usecase.preference.LocalGetUserInfoUseCase
import com.example.domain.usecase.preference.LocalSetFcmTokenUseCase
import com.example.domain.usecase.push.RegisterPushTokenUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val localGetIsAutoLogin: LocalGetIsAutoLogin,
    private val localDeleteLoginTokenUseCase: LocalDeleteLoginTokenUseCase,
    private val localDeleteUserInfoUseCase: LocalDeleteUserInfoUseCase,
    private val localGetUserInfoUseCase: LocalGetUserInfoUseCase,
    private val localGetFcmTokenUseCase: LocalGetFcmTokenUseCase,
    private val localSetFcmTokenUseCase: LocalSetFcmTokenUseCase,
    private val registerPushTokenUseCase: RegisterPushTokenUseCase

): BaseViewModel() {

    fun checkAutoLogin() {
        if(localGetIsAutoLogin.execute()) {
            // 자동로그인 -> 필요한 정보들이 있다
        } else {
            // Token and user info are cleared together, so a later start without auto-login finds
            // neither of them.
            localDeleteLoginTokenUseCase.execute()
            localDeleteUserInfoUseCase.execute()
        }


    }

    fun registerFcmToken(token:String) {
        val userCode = localGetUserInfoUseCase.execute().userCode
        // An empty token sends nothing, and an empty stored user code leaves the request's
        // userCode at whatever default RegisterPushTokenRequest gives it.
        if(token.isNotEmpty()) {
            val registPushTokenRequest = RegisterPushTokenRequest().apply {
                this.token = token
                if(userCode.isNotEmpty()) {
                    this.userCode = userCode
                }
            }

            // Running in viewModelScope means the request is cancelled if the view model is
            // cleared first; a null result is simply not logged.
            viewModelScope.launch {
                registerPushTokenUseCase.execute(this@SplashViewModel, registPushTokenRequest)?.let {
                    Log.d("EJ_LOG", "registerPushTokenUseCase : $it")
                }
            }
        }
    }

    fun updateFcmToken(token:String) {
        val curToken = localGetFcmTokenUseCase.execute()
        // Equal tokens skip the write, so repeated calls with the same token touch storage at most
        // once.
        if(token != curToken) {
            localSetFcmTokenUseCase.execute(token)
        }
    }
}
