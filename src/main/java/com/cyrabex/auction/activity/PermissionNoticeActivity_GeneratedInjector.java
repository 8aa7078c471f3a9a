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
    topLevelClass = PermissionNoticeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PermissionNoticeActivity_GeneratedInjector {
  /**
   * Hilt_PermissionNoticeActivity casts the activity component to this interface and calls this
   * once per activity to fill injected members.
   */
  void injectPermissionNoticeActivity(PermissionNoticeActivity permissionNoticeActivity);
}
