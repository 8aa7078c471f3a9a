/*
 * Injects AuctionWebActivity's dependencies once, when the activity's context first becomes
 * available. The constructor registers a listener that calls inject. The injected flag blocks any
 * later call, including the one from the listener that Hilt_BaseActivity also registers, since
 * that listener reaches this override too.
 */
package com.cyrabex.auction.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AuctionWebActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_AuctionWebActivity() {
    registerInjectListener();
  }

  public final void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((AuctionWebActivity_GeneratedInjector) generatedComponent()).injectAuctionWebActivity(UnsafeCasts.<AuctionWebActivity>unsafeCast(this));
    }
  }
}
