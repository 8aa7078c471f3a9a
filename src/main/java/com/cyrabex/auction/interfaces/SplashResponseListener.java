/*
 * Callback whose single method, onResponseResult, carries no data, the same shape as
 * ResultCallBackListener.
 */
package com.cyrabex.auction.interfaces;

public interface SplashResponseListener {
    void onResponseResult();
}
