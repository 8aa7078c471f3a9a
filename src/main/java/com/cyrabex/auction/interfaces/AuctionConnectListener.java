/*
 * Callback with one argument-free method, onCallBack, to signal an event.
 */
package com.cyrabex.auction.interfaces;

public interface AuctionConnectListener {
    void onCallBack();
}
