/*
 * Dagger factory for MainViewModel, whose constructor takes no dependencies. The factory keeps no
 * state, so create returns one shared instance from InstanceHolder, while get and newInstance
 * build a new MainViewModel on every call.
 */
package com.cyrabex.auction.ui.viewmodel.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  @Override
  public MainViewModel get() {
    return newInstance();
  }

  public static MainViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MainViewModel newInstance() {
    return new MainViewModel();
  }

  public static final class InstanceHolder {
    public static final MainViewModel_Factory INSTANCE = new MainViewModel_Factory();

    public static MainViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
