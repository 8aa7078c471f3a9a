/*
 * Registers AuctionWebViewModel with Hilt's view model lookup through two Dagger modules that
 * share the same lazy class key. KeyModule, installed in the activity-retained component, adds
 * that key with the value true to the set of known view model keys. BindsModule, installed in the
 * view model component, maps the same key to the view model itself as a ViewModel, so the key set
 * and the instance map line up.
 */
package com.cyrabex.auction.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AuctionWebViewModel.class
)
public final class AuctionWebViewModel_HiltModules {
  private AuctionWebViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuctionWebViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AuctionWebViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AuctionWebViewModel vm);
  }
}
