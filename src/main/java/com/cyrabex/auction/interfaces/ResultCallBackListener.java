/*
 * Callback whose single method, onResponseResult, takes no arguments or result data.
 */
package com.cyrabex.auction.interfaces;

public interface ResultCallBackListener {
    void onResponseResult();
}
