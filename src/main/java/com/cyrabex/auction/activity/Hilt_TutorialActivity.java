/*
 * Injects TutorialActivity's dependencies once, when the activity's context becomes available.
 * Both this class's listener and Hilt_BaseActivity's call this overridden inject, and the injected
 * flag declared here lets only the first of those calls through to the component.
 */
package com.cyrabex.auction.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_TutorialActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_TutorialActivity() {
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
      ((TutorialActivity_GeneratedInjector) generatedComponent()).injectTutorialActivity(UnsafeCasts.<TutorialActivity>unsafeCast(this));
    }
  }
}
