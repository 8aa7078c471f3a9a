/*
 * Supplies the Boolean key-set entry for SettingViewModel by delegating to KeyModule.provide, so
 * get always returns true. The factory keeps no state, so create hands out one shared instance
 * held by InstanceHolder.
 */
package com.cyrabex.auction.ui.viewmodel.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The static field is initialized when the nested class is first used, which creates the single
   * factory lazily and without explicit locking.
   */
  public static final class InstanceHolder {
    public static final SettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SettingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
