/*
 * Dagger factory for MenuViewModel, which is built without arguments. The factory is stateless, so
 * create shares one instance through InstanceHolder, yet every get or newInstance call returns a
 * fresh MenuViewModel.
 */
package com.cyrabex.auction.ui.viewmodel.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  @Override
  public MenuViewModel get() {
    return newInstance();
  }

  public static MenuViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MenuViewModel newInstance() {
    return new MenuViewModel();
  }

  public static final class InstanceHolder {
    public static final MenuViewModel_Factory INSTANCE = new MenuViewModel_Factory();

    public static MenuViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
