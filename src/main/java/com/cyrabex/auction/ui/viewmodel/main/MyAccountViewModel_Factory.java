/*
 * Dagger factory for MyAccountViewModel, which has a no-argument constructor. Because the factory
 * holds no state, create returns a single instance from InstanceHolder, while get and newInstance
 * each construct a new view model.
 */
package com.cyrabex.auction.ui.viewmodel.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  @Override
  public MyAccountViewModel get() {
    return newInstance();
  }

  public static MyAccountViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MyAccountViewModel newInstance() {
    return new MyAccountViewModel();
  }

  public static final class InstanceHolder {
    public static final MyAccountViewModel_Factory INSTANCE = new MyAccountViewModel_Factory();

    public static MyAccountViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
