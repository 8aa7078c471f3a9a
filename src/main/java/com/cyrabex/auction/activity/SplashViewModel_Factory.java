/*
 * Builds SplashViewModel instances for the dependency graph from seven providers, one for each use
 * case the ViewModel takes. The instance route keeps the providers; on each get it asks every
 * provider for a value and passes the results to newInstance. The static create and newInstance
 * let callers build either the factory or a ViewModel directly.
 */
package com.cyrabex.auction.activity;

import com.example.domain.usecase.preference.LocalDeleteLoginTokenUseCase;
import com.example.domain.usecase.preference.LocalDeleteUserInfoUseCase;
import com.example.domain.usecase.preference.LocalGetFcmTokenUseCase;
import com.example.domain.usecase.preference.LocalGetIsAutoLogin;
import com.example.domain.usecase.preference.LocalGetUserInfoUseCase;
import com.example.domain.usecase.preference.LocalSetFcmTokenUseCase;
import com.example.domain.usecase.push.RegisterPushTokenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  // Each provider is held as given and asked for a value only inside get, so lookups happen once
  // per ViewModel built, not when the factory is constructed.
  private final Provider<LocalGetIsAutoLogin> loginProvider;

  private final Provider<LocalDeleteLoginTokenUseCase> deleteLoginTokenProvider;

  private final Provider<LocalDeleteUserInfoUseCase> deleteUserInfoProvider;

  private final Provider<LocalGetUserInfoUseCase> getUserInfoProvider;

  private final Provider<LocalGetFcmTokenUseCase> getFcmTokenProvider;

  private final Provider<LocalSetFcmTokenUseCase> setFcmTokenProvider;

  private final Provider<RegisterPushTokenUseCase> registerPushTokenProvider;

  public SplashViewModel_Factory(Provider<LocalGetIsAutoLogin> loginProvider,
      Provider<LocalDeleteLoginTokenUseCase> deleteLoginTokenProvider,
      Provider<LocalDeleteUserInfoUseCase> deleteUserInfoProvider,
      Provider<LocalGetUserInfoUseCase> getUserInfoProvider,
      Provider<LocalGetFcmTokenUseCase> getFcmTokenProvider,
      Provider<LocalSetFcmTokenUseCase> setFcmTokenProvider,
      Provider<RegisterPushTokenUseCase> registerPushTokenProvider) {
    this.loginProvider = loginProvider;
    this.deleteLoginTokenProvider = deleteLoginTokenProvider;
    this.deleteUserInfoProvider = deleteUserInfoProvider;
    this.getUserInfoProvider = getUserInfoProvider;
    this.getFcmTokenProvider = getFcmTokenProvider;
    this.setFcmTokenProvider = setFcmTokenProvider;
    this.registerPushTokenProvider = registerPushTokenProvider;
  }

  // Every call builds a new SplashViewModel and calls each of the seven providers once, in the
  // order of SplashViewModel's constructor parameters.
  @Override
  public SplashViewModel get() {
    return newInstance(loginProvider.get(), deleteLoginTokenProvider.get(), deleteUserInfoProvider.get(), getUserInfoProvider.get(), getFcmTokenProvider.get(), setFcmTokenProvider.get(), registerPushTokenProvider.get());
  }

  // Wraps the seven providers in a new factory without calling any of them.
  public static SplashViewModel_Factory create(Provider<LocalGetIsAutoLogin> loginProvider,
      Provider<LocalDeleteLoginTokenUseCase> deleteLoginTokenProvider,
      Provider<LocalDeleteUserInfoUseCase> deleteUserInfoProvider,
      Provider<LocalGetUserInfoUseCase> getUserInfoProvider,
      Provider<LocalGetFcmTokenUseCase> getFcmTokenProvider,
      Provider<LocalSetFcmTokenUseCase> setFcmTokenProvider,
      Provider<RegisterPushTokenUseCase> registerPushTokenProvider) {
    return new SplashViewModel_Factory(loginProvider, deleteLoginTokenProvider, deleteUserInfoProvider, getUserInfoProvider, getFcmTokenProvider, setFcmTokenProvider, registerPushTokenProvider);
  }

  // Despite their names, the parameters are resolved use case objects, passed straight to
  // SplashViewModel's constructor in the same order.
  public static SplashViewModel newInstance(LocalGetIsAutoLogin loginProvider,
      LocalDeleteLoginTokenUseCase deleteLoginTokenProvider,
      LocalDeleteUserInfoUseCase deleteUserInfoProvider,
      LocalGetUserInfoUseCase getUserInfoProvider, LocalGetFcmTokenUseCase getFcmTokenProvider,
      LocalSetFcmTokenUseCase setFcmTokenProvider,
      RegisterPushTokenUseCase registerPushTokenProvider) {
    return new SplashViewModel(loginProvider, deleteLoginTokenProvider, deleteUserInfoProvider, getUserInfoProvider, getFcmTokenProvider, setFcmTokenProvider, registerPushTokenProvider);
  }
}
