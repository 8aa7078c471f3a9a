/*
 * Fetches a user code for a given parameter from the admin API domain as one step in an
 * ActionRuler queue and reports the result through an ActionResultListener. run stores the context
 * and listener in the base fields, checks the network, then enqueues the Retrofit call with
 * mCallBack as its callback. Every outcome goes through actionDone, which maps the result type
 * onto ActionRuler.runNext or finish and, for error types, calls onResponseError. A reply first
 * advances the queue, and only then does the code decide whether the listener gets the body or an
 * error.
 */
package com.cyrabex.auction.network.action

import android.content.Context
import android.util.Log
import com.cyrabex.auction.common.GlobalDefine
import com.cyrabex.auction.interfaces.ActionResultListener
import com.cyrabex.auction.network.response.ResponseGetUserCd
import com.cyrabex.auction.util.StringUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//region userCd
class ActionGetUserCd(
    private val context: Context,
    private val param: String,
    private val resultListener: ActionResultListener<ResponseGetUserCd?>,
) : Action() {

    /**
     * Written by the callback on every reply, so it holds the latest body, which may be null.
     */
    private var responseBody: ResponseGetUserCd? = null

    override fun run() {
        // The base fields are filled here and not in an init block, so actionDone and mCallBack
        // can reach the listener only after run has started.
        mContextBase = context
        mResultListenerBase = resultListener

        if (!checkNetwork()) {
            actionDone(resultType.ACTION_RESULT_ERROR_DISABLE_NETWORK)
            return
        }

        // The !! throws a NullPointerException if getUserCd returns no Call. The request runs
        // asynchronously, and its result comes back through mCallBack.
        getRetrofit(GlobalDefine.API_BASE_DOMAIN_ADMIN).getUserCd(param)!!.enqueue(mCallBack)
    }


    fun actionDone(type: resultType?) {
        // A null type throws here. The message and code are passed empty, so the reported error
        // code is the type's string form whenever isValidString rejects the empty code.
        actionDone("", type!!, "")
    }
    fun actionDone(message: String?, type: resultType, errorCode: String) {
        var errCode = errorCode

        Log.d("홍길동", "message $message, errorCode $errorCode")

        if (StringUtil.getInstance().isValidString(errorCode)) {
            val errCodeDisp = "[$errorCode]"
            Log.d("홍길동", "errCodeDisp $errCodeDisp")
        } else {
            // 에러 코드가 없으면 결과 타입 이름을 에러 코드로 사용
            errCode = type.toString()
            Log.d("홍길동", "errorCode $errCode")
        }

        if (StringUtil.getInstance().isValidString(message)) {
            Log.d("홍길동", "errStr $message")
        }

        Log.d("홍길동", "type $type")

        // Network and response errors stop the queue before notifying the listener. INTRO and SKIP
        // errors let the queue continue but still notify it. Any other type does nothing.
        when (type) {
            resultType.ACTION_RESULT_RUNNEXT -> {
                ActionRuler.getInstance().runNext()
            }

            resultType.ACTION_RESULT_ERROR_DISABLE_NETWORK -> {
                ActionRuler.getInstance().finish()
                mResultListenerBase.onResponseError(errCode)
            }

            resultType.ACTION_RESULT_ERROR_NOT_RESPONSE -> {
                ActionRuler.getInstance().finish()
                mResultListenerBase.onResponseError(errCode)
            }

            resultType.ACTION_RESULT_ERROR_RESPONSE -> {
                ActionRuler.getInstance().finish()
                mResultListenerBase.onResponseError(errCode)
            }

            resultType.ACTION_RESULT_ERROR_INTRO -> {
                ActionRuler.getInstance().runNext()
                mResultListenerBase.onResponseError(errCode)
            }

            resultType.ACTION_RESULT_ERROR_SKIP -> {
                ActionRuler.getInstance().runNext()
                mResultListenerBase.onResponseError(errCode)
            }

            else -> { }
        }
    }

    private val mCallBack: Callback<ResponseGetUserCd?> = object : Callback<ResponseGetUserCd?> {
        override fun onResponse(call: Call<ResponseGetUserCd?>, response: Response<ResponseGetUserCd?>) {
            // The queue is advanced before the status is read. For example, a 404 reply calls
            // runNext, then finish, then onResponseError with the string form of
            // ACTION_RESULT_ERROR_NOT_RESPONSE.
            actionDone(resultType.ACTION_RESULT_RUNNEXT)

            val headers = response.headers()
            Log.d("홍길동", "headers $headers")

            Log.d("홍길동 바디 ", ": ${response.body()}")

            val body = response.body()

            responseBody = body

            // On 200 the listener hears of the result only when checkResponseBody returns false.
            if (response.code() != 200 || !checkResponseBody(body)) {
                // Reached on a 200 only when checkResponseBody has returned false. A non-200 reply
                // always takes the error branch.
                if (response.code() == 200) {
                    mResultListenerBase?.let {
                        it.onResponseResult(body)
                        Log.d("홍길동 바디 ", "200")
                    }
                } else {
                    // Any other status is an error, whatever the Content-Type header says.
                    actionDone(resultType.ACTION_RESULT_ERROR_NOT_RESPONSE)
                    Log.d("홍길동 바디 ", "200 아님")
                }
            }
        }

        override fun onFailure(call: Call<ResponseGetUserCd?>, t: Throwable) {
            Log.d("홍길동 onFailure ", ": ${t.localizedMessage}")
            // Transport failures finish the queue and reach the listener through onResponseError.
            actionDone(resultType.ACTION_RESULT_ERROR_NOT_RESPONSE)
        }
    }
}
//endregion
