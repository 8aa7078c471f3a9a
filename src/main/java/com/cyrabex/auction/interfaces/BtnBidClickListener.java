package com.cyrabex.auction.interfaces;

/**
 * A callback interface that is used when the bid button is clicked.
 */
public interface BtnBidClickListener {
    /**
     * The boolean flag is the only data passed with a bid click.
     */
    void onBidClick(boolean isResult);
}
