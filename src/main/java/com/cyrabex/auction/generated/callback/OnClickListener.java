/*
 * Adapts View.OnClickListener to a Listener that receives every click together with the callbackId
 * fixed at construction, so one Listener can tell many click sources apart by id.
 */
package com.cyrabex.auction.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int callbackId;

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }


    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View view);
    }

    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnClick(callbackId, view);
    }
}
