/*
 * Dagger factory for NotificationsViewModel, whose constructor takes no dependencies. The factory
 * holds no fields, so create returns one shared instance kept in InstanceHolder, while get and
 * newInstance build a new NotificationsViewModel each time they are called.
 */
package com.cyrabex.auction.ui.viewmodel.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  @Override
  public NotificationsViewModel get() {
    return newInstance();
  }

  public static NotificationsViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NotificationsViewModel newInstance() {
    return new NotificationsViewModel();
  }

  public static final class InstanceHolder {
    public static final NotificationsViewModel_Factory INSTANCE = new NotificationsViewModel_Factory();

    public static NotificationsViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
