/*
 * Requests the live auction data from the admin API and passes it to the listener only when both
 * the HTTP status and the body's own status are 200. run checks connectivity and enqueues the
 * call. The callback reports through actionDone, which maps each resultType to an ActionRuler
 * runNext or finish and, on errors, calls onResponseError.
 */
package com.cyrabex.auction.network.action;

import android.content.Context;

import com.cyrabex.auction.common.GlobalDefine;
import com.cyrabex.auction.interfaces.ActionResultListener;
import com.cyrabex.auction.network.response.ResponseLiveAuction;
import com.cyrabex.auction.util.StringUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActionRequestLiveAuction extends Action {

    private String mUserId;
    private Context context;
    public ActionRequestLiveAuction(final Context context, final String userId, final ActionResultListener ResultListener) {
        this.context = context;
        mContextBase = context;
        this.mUserId = userId;
        mResultListenerBase = ResultListener;
    }
    /**
     * The enum name stands in for an invalid msg, so each outcome still arrives as distinct text.
     * ERROR_INTRO and ERROR_SKIP keep the queue moving with runNext, while the other errors stop
     * it with finish, and every error case then calls onResponseError.
     */
    public void actionDone(final String extraString, final resultType resultTypeString, String msg) {

        // msg 형식이 올바르지 않을경우, resultTypeString 값을 msg로 사용

        if (!StringUtil.getInstance().isValidString(msg)) {

            msg = resultTypeString.toString();
        }
        if (!StringUtil.getInstance().isValidString(extraString)) {

        }
        switch (resultTypeString) {
            case ACTION_RESULT_RUNNEXT:
                ActionRuler.getInstance().runNext();
                break;

            case ACTION_RESULT_ERROR_DISABLE_NETWORK:
                ActionRuler.getInstance().finish();
                mResultListenerBase.onResponseError(msg);
                break;

            case ACTION_RESULT_ERROR_NOT_RESPONSE:
                ActionRuler.getInstance().finish();
                mResultListenerBase.onResponseError(msg);
                break;

            case ACTION_RESULT_ERROR_RESPONSE:
                ActionRuler.getInstance().finish();
                mResultListenerBase.onResponseError(msg);
                break;

            case ACTION_RESULT_ERROR_INTRO:
                ActionRuler.getInstance().runNext();
                mResultListenerBase.onResponseError(msg);
                break;

            case ACTION_RESULT_ERROR_SKIP:
                ActionRuler.getInstance().runNext();
                mResultListenerBase.onResponseError(msg);
                break;

            // All resultType values are handled above, so this branch is never taken.
            default:
                break;
        }
    }
    public void actionDone(final resultType resultTypeString) {
        actionDone("", resultTypeString, "");
    }
    @Override
    public void run() {
        if (!checkNetwork()) {
            // Without a connection nothing is sent: the queue finishes and the listener gets an
            // error.
            actionDone(resultType.ACTION_RESULT_ERROR_DISABLE_NETWORK);
            return;
        }

        // The endpoint takes no arguments. A new client is built for this call, and the result
        // lands in mCallBack.
        getRetrofit(GlobalDefine.API_BASE_DOMAIN_ADMIN).requestLiveAuction().enqueue(mCallBack);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //    어플 서버 call back

    private final Callback<ResponseLiveAuction> mCallBack =  new Callback<ResponseLiveAuction>() {
        @Override
        public void onResponse(Call<ResponseLiveAuction> call, Response<ResponseLiveAuction> response) {
            // runNext fires before the response is checked, whatever its status.
            actionDone(resultType.ACTION_RESULT_RUNNEXT);

            ResponseLiveAuction body = response.body();


            // For HTTP 200 with body status 200, the body reaches onResponseResult. For HTTP 200
            // with a null body or a body status of, say, 500, the path is ERROR_SKIP, which calls
            // runNext a second time and then onResponseError. Any other HTTP code, such as 404,
            // takes NOT_RESPONSE: finish, then onResponseError.
            if(response.code() == 200) {
                if (body != null && body.getStatus() == 200) {
                    mResultListenerBase.onResponseResult(body);
                } else {

                    actionDone(resultType.ACTION_RESULT_ERROR_SKIP);

                }
            } else {
                actionDone(resultType.ACTION_RESULT_ERROR_NOT_RESPONSE);

            }
        }

        @Override
        public void onFailure(Call<ResponseLiveAuction> call, Throwable t) {
            // Every failure, a timeout or a malformed body alike, finishes the queue and is
            // reported; actionDone calls finish() as well.
            ActionRuler.getInstance().finish();
            actionDone(resultType.ACTION_RESULT_ERROR_NOT_RESPONSE);
        }
    };


}
