/*
 * Builds a new SettingViewModel on every get through its no-argument constructor. The factory has
 * no dependencies, so create hands out one shared instance held by InstanceHolder rather than a
 * new factory per call.
 */
package com.cyrabex.auction.ui.viewmodel.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  @Override
  public SettingViewModel get() {
    return newInstance();
  }

  public static SettingViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SettingViewModel newInstance() {
    return new SettingViewModel();
  }

  /**
   * Initialized on first access to this nested class; each create call returns the same factory.
   */
  public static final class InstanceHolder {
    public static final SettingViewModel_Factory INSTANCE = new SettingViewModel_Factory();

    public static SettingViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
