/*
 * Injects PermissionNoticeActivity's dependencies through its activity component the first time
 * the context becomes available. Its inject overrides the one in Hilt_BaseActivity, and its own
 * injected flag lets the two listeners registered during construction inject only once between
 * them.
 */
package com.cyrabex.auction.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_PermissionNoticeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_PermissionNoticeActivity() {
    registerInjectListener();
  }

  private void registerInjectListener() {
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
      ((PermissionNoticeActivity_GeneratedInjector) generatedComponent()).injectPermissionNoticeActivity(UnsafeCasts.<PermissionNoticeActivity>unsafeCast(this));
    }
  }
}
