/*
 * Registers a push token with the admin API, reports the outcome to a listener and drives the
 * ActionRuler singleton as it goes. run() copies the constructor's context and listener onto the
 * Action base, checks the network, and enqueues the request with mCallBack. Any HTTP reply
 * advances the ruler and hands the body to the listener. A transport failure or a missing network
 * goes through actionDone, which picks an error code. It then either finishes the ruler or runs
 * the next action before calling onResponseError.
 */
package com.cyrabex.auction.network.action

import android.content.Context
import android.util.Log
import com.cyrabex.auction.common.GlobalDefine
import com.cyrabex.auction.interfaces.ActionResultListener
import com.cyrabex.auction.network.request.RequestRegisterFcmToken
import com.cyrabex.auction.network.response.ResponseRegisterFcmToken
import com.cyrabex.auction.util.StringUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

public class ActionRequestRegisterFcmToken(
    private val context: Context,
    private val param: RequestRegisterFcmToken,
    private val resultListener: ActionResultListener<ResponseRegisterFcmToken?>
) : Action() {
    override fun run() {
        // The context and listener are set on the base here, at run time, before checkNetwork()
        // needs them.
        mContextBase = context
        mResultListenerBase = resultListener

        if (!checkNetwork()) {
            actionDone(resultType.ACTION_RESULT_ERROR_DISABLE_NETWORK)
            return
        }

        // Uses the admin domain rather than API_BASE_DOMAIN. The whole param object is sent as a
        // single argument.
        val retrofit = getRetrofit(GlobalDefine.API_BASE_DOMAIN_ADMIN)
        Log.d("EJ_LOG", "run() _ param : " + param);
        // mCallBack is a property initialized at construction, so it exists before run() is
        // called. The !! throws if the service method returns null.
        retrofit.requestRegisterFcmToken(param)!!.enqueue(mCallBack)

    }

    private val mCallBack: Callback<ResponseRegisterFcmToken> =
        object : Callback<ResponseRegisterFcmToken> {
            override fun onResponse(
                call: Call<ResponseRegisterFcmToken>, response: Response<ResponseRegisterFcmToken>
            ) {
                // Every HTTP response, whatever its status, advances the ruler; the body goes to
                // the listener, null when the reply is not a success.
                actionDone(resultType.ACTION_RESULT_RUNNEXT)
                val headers = response.headers()
                headers[CONTENT_TYPE]
                Log.d("EJ_LOG", "body " + response.body());
                mResultListenerBase.onResponseResult(response.body())

            }

            // A failure finishes the ruler and reaches the listener as an error.
            override fun onFailure(call: Call<ResponseRegisterFcmToken>?, t: Throwable?) {
                Log.d("EJ_LOG", "onFailure " + t)
                actionDone(resultType.ACTION_RESULT_ERROR_NOT_RESPONSE)
            }
        }

    /**
     * type and errorCode are nullable here. When errorCode is not valid, errCode becomes
     * type.toString(), which is "null" for a null type. A null type matches no branch, so nothing
     * reaches the ruler or the listener.
     */
    fun actionDone(message: String?, type: resultType?, errorCode: String?) {
        var errCode: String? = errorCode
        Log.d("EJ_LOG", "message $message, errorCode $errorCode")
        if (StringUtil.getInstance().isValidString(errorCode)) {
            val errCodeDisp = "[$errorCode]"
            Log.d("EJ_LOG", "errCodeDisp $errCodeDisp")
        } else {
            errCode = type.toString()
            Log.d("EJ_LOG", "errorCode $errCode")
        }
        if (StringUtil.getInstance().isValidString(message)) {
            Log.d("EJ_LOG", "errStr $message")
        }
        Log.d("EJ_LOG", "type $type")
        when (type) {
            resultType.ACTION_RESULT_ERROR_DISABLE_NETWORK -> {
                ActionRuler.getInstance().finish()
                mResultListenerBase.onResponseError(errCode ?: "")
            }

            // RUNNEXT only advances the ruler and reports nothing. On a reply, the body delivered
            // in onResponse is the only result the listener receives.
            resultType.ACTION_RESULT_RUNNEXT -> ActionRuler.getInstance().runNext()
            resultType.ACTION_RESULT_ERROR_NOT_RESPONSE -> {
                ActionRuler.getInstance().finish()
                mResultListenerBase.onResponseError(errCode ?: "")
            }

            resultType.ACTION_RESULT_ERROR_RESPONSE -> {
                ActionRuler.getInstance().finish()
                mResultListenerBase.onResponseError(errCode ?: "")
            }

            // INTRO and SKIP keep the ruler going with runNext, unlike the other errors, yet still
            // pass the code to onResponseError.
            resultType.ACTION_RESULT_ERROR_INTRO -> {
                ActionRuler.getInstance().runNext()
                mResultListenerBase.onResponseError(errCode ?: "")
            }

            resultType.ACTION_RESULT_ERROR_SKIP -> {
                ActionRuler.getInstance().runNext()
                mResultListenerBase.onResponseError(errCode ?: "")
            }

            else -> {}
        }
    }

    /**
     * Sends an empty message and error code, so the code comes from the full overload's fallback.
     * A null type throws NullPointerException at the !! before that overload is reached.
     */
    fun actionDone(type: resultType?) {
        actionDone("", type!!, "")
    }
}
