package com.cyrabex.auction.interfaces;

/**
 * A callback interface that is used to determine when the item is clicked.
 */
public interface ItemClickListener {

    /**
     * Called when the item is clicked.
     * @param position Click event occurs at this position.
     */
    void onItemClick(int position);

}
