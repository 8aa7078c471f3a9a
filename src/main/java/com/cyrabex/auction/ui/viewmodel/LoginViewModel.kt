/*
 * Drives the login screen. editCheck checks the entered id and password, and doLogin sends them.
 * On a "SUCCESS" result, the tokens are saved, user info is fetched and saved, and the push token
 * is registered; only then does loginResult become true. Each network step runs in viewModelScope
 * and moves on only when its result and data are non-null, so a null at any stage ends the chain
 * without setting loginResult. Failures reach the UI through errorMessage or the Compose popup
 * flag instead.
 */
package com.cyrabex.auction.ui.viewmodel

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrabex.auction.ui.base.BaseViewModel
import com.cyrabex.auction.util.TimeUtil
import com.example.domain.model.login.NewLoginRequest
import com.example.domain.model.login.NewLoginResponse
import com.example.domain.model.login.UserInfo
import com.example.domain.model.push.RegisterPushTokenRequest
import com.example.domain.usecase.login.GetUserInfoUseCase
import com.example.domain.usecase.login.NewLoginUseCase
import com.example.domain.usecase.preference.LocalGetFcmTokenUseCase
import com.example.domain.usecase.preference.LocalSetLoginTokenUseCase
import com.example.domain.usecase.preference.LocalSetUserInfoUseCase
import com.example.domain.usecase.push.RegisterPushTokenUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val registerPushTokenUseCase: RegisterPushTokenUseCase,
    private val localSetLoginTokenUseCase: LocalSetLoginTokenUseCase,
    private val localGetFcmTokenUseCase: LocalGetFcmTokenUseCase,
    private val newLoginUseCase: NewLoginUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val localSetUserInfoUseCase: LocalSetUserInfoUseCase,
) : BaseViewModel() {


    /**
     * Only ever set to true in this class, and only at the end of the success chain, so observers
     * should treat any emission as a completed login.
     */
    val loginResult = MutableLiveData<Boolean>()
    var loginToken: String = ""
    var buyerToken: String = ""

    val isProgressBar = MutableLiveData(false)

    var isAutoLogin = MutableLiveData(false)
    var isUserIdEmpty = MutableLiveData(false)
    var isUserPwEmpty = MutableLiveData(false)
    var userId : MutableLiveData<String> = MutableLiveData<String>()
    var userPw : MutableLiveData<String> = MutableLiveData<String>()

    val errorMessage  = MutableLiveData<String>()
    var beforeUrl : MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Compose state, not LiveData; in this class only a "SELLER" login response sets it.
     */
    var isPopUpOpen: MutableState<Boolean> = mutableStateOf(false)
        private set

    /**
     * Called once user info arrives; an empty stored push token skips registration, and the login
     * succeeds at once.
     */
    private fun registerFcmToken(userCd : String) {
        var fcmToken = localGetFcmTokenUseCase.execute()
        if(fcmToken.isNotEmpty()) {
            val req = RegisterPushTokenRequest()
            req.token = fcmToken
            req.userCode = userCd

            // loginResult is set once the registration call returns, even when its response is
            // null, so a failed push registration does not block login.
            viewModelScope.launch {
                val registerResponse = registerPushTokenUseCase.execute(this@LoginViewModel, req)
                loginResult.value = true
                registerResponse?.let {
                    Log.d("EJ_LOG", "registerPushTokenUseCase : $it")
                }
            }
        } else {
            loginResult.value = true
        }
    }


    fun doLogin() {
        viewModelScope.launch {

            val req = NewLoginRequest()
            // Assumes editCheck has already confirmed both fields are non-empty; calling doLogin
            // directly with a null id or password throws inside the coroutine.
            req.userLoginId = userId.value!!
            req.password = userPw.value!!

            val result = newLoginUseCase.execute(this@LoginViewModel,req)
            // Only the outcome is logged; the response carries the login tokens
            Log.d("EJ_LOG", "newLogin response : ${result?.result} ${result?.code}")
            result?.let {
                // The result is compared to the exact string "SUCCESS"; any other value, including
                // null, takes the failure branch.
                val isSuccess = it.result == "SUCCESS"
                if (isSuccess) {
                    var newLoginResponse: NewLoginResponse? =
                        it.data
                    // A success response with null data stops here: no tokens are saved and
                    // loginResult never fires.
                    newLoginResponse?.let {
                        saveTokens(newLoginResponse.accessToken, newLoginResponse.refreshToken)
                        getUserInfo()
                    }
                } else if(!isSuccess) {

                    // "WRONG_INPUT" puts the code string itself into errorMessage, while other
                    // codes show the server's message. "SELLER" shows the popup and sets no
                    // message.
                    when(it.code) {
                        "WRONG_INPUT" -> errorMessage.value ="WRONG_INPUT"
                        "SELLER" -> {
                            //판매자 권한
                            isPopUpOpen.value = true
                        }
                        else -> errorMessage.value = it.message
                    }

                }
            }

        }
    }

    fun getUserInfo() {
        viewModelScope.launch {
            val result = getUserInfoUseCase.execute(this@LoginViewModel)
            result?.let {
                Log.d("EJ_LOG", "getUserInfoUseCase : $it")
                val data = it.data
                data?.let {
                    // User info is saved before push registration, so it is already stored when
                    // registerFcmToken sets loginResult.
                    saveUserInfo(data)
                    registerFcmToken(data.userCode)
                }

            }
        }
    }

    fun saveTokens(accessToken: String, refreshToken: String) {
        localSetLoginTokenUseCase.execute(
            accessToken, refreshToken, TimeUtil.getCurrentTimeMillis(), isAutoLogin.value
        )
    }

    fun saveUserInfo(userInfo : UserInfo) {
        localSetUserInfoUseCase.execute(userInfo)
    }


    fun editCheck() {
        Log.d("EJ_LOG", "loginViewmodel editCheck() : ${userId.value}" )
        // Only the first empty field is flagged on each call. These flags are only ever set to
        // true here, never cleared.
        if (userId.value.isNullOrEmpty()) {
            isUserIdEmpty.value = true
        } else if (userPw.value.isNullOrEmpty()) {
            isUserPwEmpty.value = true
        } else {
            doLogin()
        }
    }



}
