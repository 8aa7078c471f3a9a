/*
 * Callback for an adapter to report a change or a result message.
 */
package com.cyrabex.auction.interfaces;

public interface AdapterStateChangeListener {
    void onChanged();
    void onResult(String message);
}
