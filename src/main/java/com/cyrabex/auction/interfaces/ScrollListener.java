package com.cyrabex.auction.interfaces;

/**
 * A callback interface that reports a scroll state.
 */

public interface ScrollListener {
    /**
     * Reports only the direction as a boolean, with no scroll offset.
     */
    void onScrollState(boolean isScrolledUp);
}
