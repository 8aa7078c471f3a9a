/*
 * Application superclass that owns the singleton Dagger component and injects the application
 * before onCreate goes on. The component manager builds SingletonC the first time it is asked,
 * passing this application to ApplicationContextModule as the app context. The injected flag means
 * only the first hiltInternalInject call injects.
 */
package com.cyrabex.auction;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AuctionApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAuctionApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_AuctionApplication.this))
              .build();
        }
      });

  public Hilt_AuctionApplication() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  private boolean injected = false;

  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((AuctionApplication_GeneratedInjector) generatedComponent()).injectAuctionApplication((AuctionApplication) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs before super.onCreate, so by the time AuctionApplication.onCreate returns
    // from its super call, its fields are already injected.
    hiltInternalInject();
    super.onCreate();
  }
}
