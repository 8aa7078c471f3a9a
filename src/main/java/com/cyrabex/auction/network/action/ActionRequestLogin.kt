/*
 * Sends a login request through Retrofit and turns the outcome into calls on the ActionRuler
 * singleton and on the listener given to the constructor. The constructor stores the context and
 * listener on the Action base and keeps the request data in a field. run() checks the network,
 * then enqueues the call with mCallBack. Its handlers route each outcome through actionDone, which
 * picks an error code, logs it and, by result type, calls runNext or finish on the ruler. For the
 * error types, actionDone also reports the code through onResponseError.
 */
package com.cyrabex.auction.network.action

import android.content.Context
import android.util.Log
import com.cyrabex.auction.common.GlobalDefine
import com.cyrabex.auction.interfaces.ActionResultListener
import com.cyrabex.auction.network.request.RequestLoginData
import com.cyrabex.auction.network.response.ResponseLogin
import com.cyrabex.auction.util.StringUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActionRequestLogin(
    context: Context,
    resultListener: ActionResultListener<ResponseLogin>,
    requestLoginData: RequestLoginData
) : Action() {

    /**
     * Set to the parsed body of each HTTP reply; Retrofit gives null here for non-2xx statuses.
     */
    private var responseBody: ResponseLogin? = null
    private val mUserId = ""
    /**
     * The init block assigns this, so run() never finds it uninitialized.
     */
    private lateinit var mRequestLoginData: RequestLoginData

    init {
        mContextBase = context
        mResultListenerBase = resultListener
        mRequestLoginData = requestLoginData
    }

    override fun run() {
        if (!checkNetwork()) {
            actionDone(resultType.ACTION_RESULT_ERROR_DISABLE_NETWORK)
            return
        }

        // The six request fields go out as separate arguments, and the call runs asynchronously.
        // mCallBack is initialized during construction after the init block, so it already exists
        // when run() is called.
        getRetrofit(GlobalDefine.API_BASE_DOMAIN).requestLogin(
            mRequestLoginData.deviceOSType,
            mRequestLoginData.username,
            mRequestLoginData.password,
            mRequestLoginData.appPushToken,
            mRequestLoginData.requestDate,
            mRequestLoginData.langCd
        )!!.enqueue(mCallBack)
    }

    private val mCallBack: Callback<ResponseLogin> = object : Callback<ResponseLogin> {
        override fun onResponse(call: Call<ResponseLogin>, response: Response<ResponseLogin>) {
            // The ruler is told to run next before the reply is examined. A non-200 reply
            // therefore leads to runNext and then finish.
            actionDone(resultType.ACTION_RESULT_RUNNEXT)
            val headers = response.headers()
            Log.d("홍길동", "headers $headers")
            val login = response.body()
            responseBody = login
            // Status 200 delivers the body when checkResponseBody returns false, and any other
            // status (which has no body), whatever its content type, ends the queue as
            // ACTION_RESULT_ERROR_NOT_RESPONSE.
            if (response.code() != 200 || !checkResponseBody(login)) {
                // Reached with 200 only when checkResponseBody returned false. A 200 whose check
                // returns true passes nothing to the listener.
                if (response.code() == 200) {
                    mResultListenerBase?.onResponseResult(login)
                } else {
                    actionDone(resultType.ACTION_RESULT_ERROR_NOT_RESPONSE)
                }
            }
        }

        override fun onFailure(call: Call<ResponseLogin>?, t: Throwable?) {
            // Transport failures finish the queue and reach the listener through onResponseError.
            actionDone(resultType.ACTION_RESULT_ERROR_NOT_RESPONSE)
        }
    }

    /**
     * When StringUtil rejects errorCode, errCode falls back to type.toString(), so every error
     * branch reports some code. The message is only logged.
     */
    fun actionDone(message: String?, type: resultType, errorCode: String) {

        Log.d("홍길동", "message $message, errorCode $errorCode")

        var errCode = errorCode

        if (StringUtil.getInstance().isValidString(errorCode)) {
            val errCodeDisp = "[$errorCode]"
            Log.d("홍길동", "errCodeDisp $errCodeDisp")
        } else {
            errCode = type.toString()
            Log.d("홍길동", "errorCode $errCode")
        }

        if (StringUtil.getInstance().isValidString(message)) {
            Log.d("홍길동", "errStr $message")
        }

        Log.d("홍길동", "type $type")

        when (type) {
            resultType.ACTION_RESULT_ERROR_DISABLE_NETWORK -> {
                ActionRuler.getInstance().finish()
                mResultListenerBase.onResponseError(errCode)
            }
            resultType.ACTION_RESULT_RUNNEXT -> ActionRuler.getInstance().runNext()

            resultType.ACTION_RESULT_ERROR_NOT_RESPONSE -> {
                ActionRuler.getInstance().finish()
                mResultListenerBase.onResponseError(errCode)
            }
            resultType.ACTION_RESULT_ERROR_RESPONSE -> {
                ActionRuler.getInstance().finish()
                mResultListenerBase.onResponseError(errCode)
            }
            // INTRO and SKIP differ from the other error types: they call runNext instead of
            // finish before reporting the error.
            resultType.ACTION_RESULT_ERROR_INTRO -> {
                ActionRuler.getInstance().runNext()
                mResultListenerBase.onResponseError(errCode)
            }
            resultType.ACTION_RESULT_ERROR_SKIP -> {
                ActionRuler.getInstance().runNext()
                mResultListenerBase.onResponseError(errCode)
            }
            else -> {}
        }
    }

    /**
     * Passes an empty message and error code, so the reported code is whatever the full overload
     * derives from them. A null type throws NullPointerException at the !!.
     */
    fun actionDone(type: resultType?) {
        actionDone("", type!!, "")
    }
}
