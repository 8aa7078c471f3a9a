package com.cyrabex.auction.interfaces;

/**
 * A callback interface that delivers the result or the error of an action.
 */
public interface ActionResultListener<T> {
    /**
     * Only one of the two methods is meant to fire per action. An error delivers a message instead
     * of a result.
     */
    void onResponseResult(T t);
    void onResponseError(String errorMessage);
}
