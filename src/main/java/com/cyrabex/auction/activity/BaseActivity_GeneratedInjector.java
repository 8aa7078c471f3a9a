package com.cyrabex.auction.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated base class to be used as a dependency in an {@link
 * dagger.hilt.internal.GeneratedComponent}.
 */
@OriginatingElement(
    topLevelClass = BaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseActivity_GeneratedInjector {
  /**
   * Called from Hilt_BaseActivity.inject() to fill injected members. It is reached only when a
   * subclass does not override inject().
   */
  void injectBaseActivity(BaseActivity baseActivity);
}
