/*
 * Fetches the image list for an entry code and car code from the admin API and passes the result
 * to the listener. run checks connectivity and then enqueues the call. The callback reports
 * through actionDone, which turns each resultType into an ActionRuler step and, for errors, an
 * onResponseError call. Every response first moves the queue on with runNext, so on a non-200
 * status finish comes after runNext.
 */
package com.cyrabex.auction.network.action;

import android.content.Context;

import com.cyrabex.auction.common.GlobalDefine;
import com.cyrabex.auction.interfaces.ActionResultListener;
import com.cyrabex.auction.network.response.ResponseCarImgList;
import com.cyrabex.auction.util.StringUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActionRequestCarImagList extends Action {

    private String mEntryCd, mCarCd;
    private Context context;
    public ActionRequestCarImagList(final Context context, final String entryCd, final String carCd, final ActionResultListener ResultListener) {
        mContextBase = context;
        this.context = context;
        mResultListenerBase = ResultListener;
        this.mEntryCd = entryCd;
        this.mCarCd = carCd;
    }
    /**
     * An invalid msg reaches the listener as the enum name, for example the text
     * ACTION_RESULT_ERROR_SKIP, so the listener can still tell outcomes apart. Errors that stop
     * the queue call finish. ERROR_INTRO and ERROR_SKIP call runNext instead, so the queue carries
     * on after the listener is told.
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

            // Here the listener is told before finish runs, the reverse of the other two stopping
            // cases.
            case ACTION_RESULT_ERROR_NOT_RESPONSE:
                mResultListenerBase.onResponseError(msg);
                ActionRuler.getInstance().finish();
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

            // Every resultType value has its own case, so this branch is never taken.
            default:
                break;
        }
    }
    public void actionDone(final resultType resultTypeString) {
        actionDone("", resultTypeString, "");
    }
    @Override
    public void run() {
        // With no connection no request is made: the queue is finished and the listener receives
        // an error.
        if (!checkNetwork()) {
            actionDone(resultType.ACTION_RESULT_ERROR_DISABLE_NETWORK);
            return;
        }

        // getRetrofit builds a new client just for this call, and the outcome arrives in
        // mCallBack.
        getRetrofit(GlobalDefine.API_BASE_DOMAIN_ADMIN).requestCarImgList(mEntryCd, mCarCd).enqueue(mCallBack);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //    어플 서버 call back
    
    private final Callback<ResponseCarImgList> mCallBack =  new Callback<ResponseCarImgList>() {
        @Override
        public void onResponse(Call<ResponseCarImgList> call, Response<ResponseCarImgList> response) {
            // The queue moves on before the response is examined, so the next action starts
            // whatever the outcome of this one.
            actionDone(resultType.ACTION_RESULT_RUNNEXT);

            ResponseCarImgList body = response.body();


            // Any 200 is passed on, even with a null body. Any other response, whatever its
            // Content-Type, is an error.
            if(response.code() == 200) {
                mResultListenerBase.onResponseResult(body);

            } else {
                actionDone(resultType.ACTION_RESULT_ERROR_NOT_RESPONSE);

            }
        }

        @Override
        public void onFailure(Call<ResponseCarImgList> call, Throwable t) {
            // Failures finish the queue and reach the listener through onResponseError.
            actionDone(resultType.ACTION_RESULT_ERROR_NOT_RESPONSE);
        }
    };


}
