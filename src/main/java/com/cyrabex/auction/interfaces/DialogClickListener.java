package com.cyrabex.auction.interfaces;

/**
 * A callback interface that is used to determine when the dialog is clicked.
 */
public interface DialogClickListener {
    /**
     * Called when the dialog is clicked.
     */
    void onClick(int option);
}
