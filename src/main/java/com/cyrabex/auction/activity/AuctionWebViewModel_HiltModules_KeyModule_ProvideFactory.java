/*
 * Supplies the constant true for AuctionWebViewModel's entry in Hilt's view model key set by
 * delegating to KeyModule.provide. It holds no state, so one shared instance serves every caller:
 * create returns InstanceHolder.INSTANCE, which the JVM builds the first time InstanceHolder is
 * touched.
 */
package com.cyrabex.auction.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuctionWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuctionWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuctionWebViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AuctionWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuctionWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
