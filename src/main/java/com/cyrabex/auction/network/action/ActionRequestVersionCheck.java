/*
 * Asks the server for the app's current version over Retrofit and routes the outcome through
 * ActionRuler and the ActionResultListener. run checks connectivity, then enqueues a GET on the
 * API base domain with the path segment "A". The shared callback maps the HTTP code and the body's
 * status to a resultType. actionDone turns each resultType into a runNext or finish call on the
 * ruler and, for error types, an onResponseError call. Only a reply with HTTP 200 and a body
 * status of 200 reaches onResponseResult.
 */
package com.cyrabex.auction.network.action;

import android.content.Context;

import com.cyrabex.auction.common.GlobalDefine;
import com.cyrabex.auction.interfaces.ActionResultListener;
import com.cyrabex.auction.network.response.BaseResponse;
import com.cyrabex.auction.network.response.ResponseVersionCheckAuction;
import com.cyrabex.auction.util.StringUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class ActionRequestVersionCheck extends Action {

    Context context;
    /**
     * One callback instance serves every request this action enqueues; it runs when the reply
     * arrives and uses the listener stored by the constructor.
     */
    private final Callback<ResponseVersionCheckAuction> mCallBack = new Callback<ResponseVersionCheckAuction>() {
        @Override
        public void onFailure(Call<ResponseVersionCheckAuction> call, Throwable t) {
            // A transport failure finishes the ruler and reaches the listener as an error.
            actionDone(resultType.ACTION_RESULT_ERROR_NOT_RESPONSE);
        }

        @Override
        public void onResponse(Call<ResponseVersionCheckAuction> call, Response<ResponseVersionCheckAuction> response) {
            // The ruler's runNext is called before the reply is inspected, so it runs whichever
            // branch below is taken.
            actionDone(resultType.ACTION_RESULT_RUNNEXT);

            BaseResponse baseResponse = response.body();

            if(response.code() != 200) {
                // Any non-200 reply, whatever its content type, reaches the listener as an error.
                actionDone(resultType.ACTION_RESULT_ERROR_NOT_RESPONSE);
            } else if(baseResponse == null || baseResponse.getStatus() != 200) {
                // A 200 reply with no body, or with a body status other than 200, is a skip error:
                // the ruler runs next instead of finishing.
                actionDone(resultType.ACTION_RESULT_ERROR_SKIP);
            } else {
                mResultListenerBase.onResponseResult(baseResponse);
            }
        }
    };
    /**
     * Stores the context in this class and in the base class field, and keeps the listener that
     * later receives results or errors.
     */
    public ActionRequestVersionCheck(Context context, ActionResultListener listener) {
        this.context = context;
        mContextBase = context;
        mResultListenerBase = listener;
    }

    /**
     * Maps a result type to one ruler call and, for every type except RUNNEXT, an error message
     * for the listener. When StringUtil does not accept err_msg as valid, the enum name is used
     * instead, so ACTION_RESULT_ERROR_SKIP yields the message "ACTION_RESULT_ERROR_SKIP".
     */
    public void actionDone(String error_title, resultType result_type, String err_msg) {
        if(!StringUtil.getInstance().isValidString(err_msg)) {
            err_msg = result_type.toString();
        }
        if(StringUtil.getInstance().isValidString(error_title)) {
        }
        switch(result_type) {
            case ACTION_RESULT_RUNNEXT: {
                ActionRuler.getInstance().runNext();
                break;
            }
            // Network-disabled, no-response and error-response results call finish on the ruler;
            // intro and skip errors call runNext, and both notify the listener.
            case ACTION_RESULT_ERROR_DISABLE_NETWORK: {
                ActionRuler.getInstance().finish();
                mResultListenerBase.onResponseError(err_msg);
                break;
            }
            case ACTION_RESULT_ERROR_NOT_RESPONSE: {
                ActionRuler.getInstance().finish();
                mResultListenerBase.onResponseError(err_msg);
                break;
            }
            case ACTION_RESULT_ERROR_RESPONSE: {
                ActionRuler.getInstance().finish();
                mResultListenerBase.onResponseError(err_msg);
                break;
            }
            case ACTION_RESULT_ERROR_INTRO: {
                ActionRuler.getInstance().runNext();
                mResultListenerBase.onResponseError(err_msg);
                break;
            }
            case ACTION_RESULT_ERROR_SKIP: {
                ActionRuler.getInstance().runNext();
                mResultListenerBase.onResponseError(err_msg);
                break;
            }
        }
    }
    public interface RetrofitAPIService {
        /**
         * The {os} segment comes from the argument, so run's "A" requests /api/A/getAppVersion on
         * the base domain.
         */
        @GET("/api/{os}/getAppVersion")
        Call<ResponseVersionCheckAuction> requestVersionCheck(@Path("os") String os);
    }

    @Override
    public void run() {
        // When checkNetwork reports no network, no request is made and the action ends with
        // DISABLE_NETWORK.
        if(checkNetwork() == false) {
            actionDone(resultType.ACTION_RESULT_ERROR_DISABLE_NETWORK);
            return;
        }
        getRetrofit(GlobalDefine.API_BASE_DOMAIN).requestVersionCheck("A").enqueue(mCallBack);
    }
    /**
     * Passes an empty title and message, so the listener receives the enum name as its error text.
     */
    public void actionDone(resultType result_type) {
        actionDone("", result_type, "");
    }
}
