/*
 * Requests a buyer token from the main API domain as one ActionRuler step and hands the result to
 * an ActionResultListener. The init block stores the context and listener in the base fields, so
 * they are set before run checks the network and enqueues the Retrofit call. Replies and failures
 * arrive in mCallBack, and actionDone routes every outcome into ActionRuler.runNext or finish and,
 * for errors, into onResponseError. There is no body check, so any 200 reply reaches the listener
 * as it is.
 */
package com.cyrabex.auction.network.action

import android.content.Context
import android.util.Log
import com.cyrabex.auction.common.GlobalDefine
import com.cyrabex.auction.interfaces.ActionResultListener
import com.cyrabex.auction.network.response.ResponseBuyerToken
import com.cyrabex.auction.util.StringUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//region 바이어 토큰 값 가져오기
class ActionRequestBuyerToken(context: Context, resultListener: ActionResultListener<ResponseBuyerToken?>) : Action() {

    /**
     * Overwritten on each reply with the body, including a null one.
     */
    private var responseBody: ResponseBuyerToken? = null

    init {
        mContextBase = context
        mResultListenerBase = resultListener
    }

    override fun run() {
        if (!checkNetwork()) {
            actionDone(resultType.ACTION_RESULT_ERROR_DISABLE_NETWORK)
            return
        }

        // The !! throws if requestGetBuyerToken returns no Call. Results arrive asynchronously in
        // mCallBack.
        getRetrofit(GlobalDefine.API_BASE_DOMAIN).requestGetBuyerToken()!!.enqueue(mCallBack)
    }

    fun actionDone(type: resultType?) {
        // A null type throws here. Because the code is passed empty, the error code falls back to
        // the type's string form whenever isValidString rejects it.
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

        // Network and response errors finish the queue, while INTRO and SKIP errors run the next
        // step. Every one of these reports errCode to the listener, and other types fall into the
        // empty else branch.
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

    private val mCallBack: Callback<ResponseBuyerToken?> = object : Callback<ResponseBuyerToken?> {
        override fun onResponse(call: Call<ResponseBuyerToken?>, response: Response<ResponseBuyerToken?>) {
            // The queue moves on before the status is checked, so a 500 reply leads to runNext,
            // then finish, then onResponseError.
            actionDone(resultType.ACTION_RESULT_RUNNEXT)

            val headers = response.headers()
            Log.d("홍길동", "headers $headers")

            val body = response.body()
            responseBody = body

            if (response.code() == 200) {
                // A 200 with a null body still reaches onResponseResult, passing null.
                mResultListenerBase?.onResponseResult(body)
            } else {
                // Any other status is an error, whatever the Content-Type header says.
                actionDone(resultType.ACTION_RESULT_ERROR_NOT_RESPONSE)
            }
        }

        override fun onFailure(call: Call<ResponseBuyerToken?>?, t: Throwable?) {
            // A failed call finishes the queue and is reported through onResponseError.
            actionDone(resultType.ACTION_RESULT_ERROR_NOT_RESPONSE)
        }
    }

}
//endregion
