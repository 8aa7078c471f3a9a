/*
 * Registers NotificationsViewModel with Hilt's view-model lookup in two halves that share the same
 * lazy class key. A key-set entry in the activity-retained component marks the class as a Hilt
 * view model. A map binding in the view-model component supplies the injected instance.
 */
package com.cyrabex.auction.ui.viewmodel.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = NotificationsViewModel.class)
public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {}

  /**
   * Contributes true into the key set; the value carries nothing and only marks membership.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(NotificationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Places the injected NotificationsViewModel into the ViewModel map, so a lookup by this class
     * yields that instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotificationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationsViewModel vm);
  }
}
