/*
 * Base activity that hooks a LoginActivity into Hilt's dependency graph on top of BaseActivity.
 * The constructor registers a context-available listener, so inject runs as soon as the activity
 * has a context. inject reaches the activity component through an ActivityComponentManager that is
 * built lazily and only once. onCreate then takes the SavedStateHandleHolder from that same
 * manager, and onDestroy clears it. The default ViewModel factory is wrapped so that Hilt-bound
 * view models are built through the component.
 */
package com.cyrabex.auction.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyrabex.auction.ui.base.BaseActivity;
import com.cyrabex.auction.ui.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginActivity<B extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseActivity<B, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lock in componentManager() hands a fully built manager to
   * other threads; it stays null until first use.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject() run the injector at most once per activity instance, even if the context
   * listener fires again.
   */
  public boolean injected = false;

  public Hilt_LoginActivity() {
    super();
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    // Registered in the constructor so that injection comes before any subclass code that reads
    // injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the monitor once the manager exists, and the
    // second check under the lock stops two threads that both saw null from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before the injector runs, so a re-entrant call during injection returns without
      // injecting a second time.
      injected = true;
      ((LoginActivity_GeneratedInjector) generatedComponent()).injectLoginActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so it reuses the manager that inject already created from the
    // context listener.
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, because initSavedStateHandle
    // then leaves the field unassigned.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandle() {
    // The holder comes from the component, so it is fetched only when the application provides
    // one.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder is given the activity's default ViewModel creation extras; a valid
      // holder keeps what it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models in Hilt's key set come from the component and
    // all others fall back to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
