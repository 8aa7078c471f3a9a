/*
 * Builds AuctionWebViewModel instances for dependency injection from eight use-case providers held
 * in fields. create wraps the providers without resolving them. get asks each provider for a value
 * and passes the results to newInstance, which calls the view model's constructor directly. The
 * providers keep the same order in the fields, create, get and newInstance, and that order must
 * match the constructor's parameters, because each position is a distinct use-case type.
 */
package com.cyrabex.auction.activity;

import com.example.domain.usecase.login.RefreshTokenUseCase;
import com.example.domain.usecase.preference.LocalDeleteLoginTokenUseCase;
import com.example.domain.usecase.preference.LocalDeleteUserInfoUseCase;
import com.example.domain.usecase.preference.LocalGetFcmTokenUseCase;
import com.example.domain.usecase.preference.LocalGetLangCdUseCase;
import com.example.domain.usecase.preference.LocalGetLoginTokenUseCase;
import com.example.domain.usecase.preference.LocalSetLoginTokenUseCase;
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
public final class AuctionWebViewModel_Factory implements Factory<AuctionWebViewModel> {
  // Each provider is stored once by the constructor and never reassigned, and none is called until
  // get runs.
  public final Provider<LocalGetFcmTokenUseCase> fcmTokenUseCaseProvider;

  public final Provider<LocalGetLangCdUseCase> langCdUseCaseProvider;

  public final Provider<LocalGetLoginTokenUseCase> getLoginTokenUseCaseProvider;

  public final Provider<LocalSetLoginTokenUseCase> setLoginTokenUseCaseProvider;

  public final Provider<LocalDeleteLoginTokenUseCase> deleteLoginTokenUseCaseProvider;

  public final Provider<LocalDeleteUserInfoUseCase> deleteUserInfoUseCaseProvider;

  public final Provider<RegisterPushTokenUseCase> registerPushTokenUseCaseProvider;

  public final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  // Providers are not null-checked here; a null one fails with NullPointerException only when get
  // dereferences it.
  public AuctionWebViewModel_Factory(
      Provider<LocalGetFcmTokenUseCase> fcmTokenUseCaseProvider,
      Provider<LocalGetLangCdUseCase> langCdUseCaseProvider,
      Provider<LocalGetLoginTokenUseCase> getLoginTokenUseCaseProvider,
      Provider<LocalSetLoginTokenUseCase> setLoginTokenUseCaseProvider,
      Provider<LocalDeleteLoginTokenUseCase> deleteLoginTokenUseCaseProvider,
      Provider<LocalDeleteUserInfoUseCase> deleteUserInfoUseCaseProvider,
      Provider<RegisterPushTokenUseCase> registerPushTokenUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider) {
    this.fcmTokenUseCaseProvider = fcmTokenUseCaseProvider;
    this.langCdUseCaseProvider = langCdUseCaseProvider;
    this.getLoginTokenUseCaseProvider = getLoginTokenUseCaseProvider;
    this.setLoginTokenUseCaseProvider = setLoginTokenUseCaseProvider;
    this.deleteLoginTokenUseCaseProvider = deleteLoginTokenUseCaseProvider;
    this.deleteUserInfoUseCaseProvider = deleteUserInfoUseCaseProvider;
    this.registerPushTokenUseCaseProvider = registerPushTokenUseCaseProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
  }

  @Override
  public AuctionWebViewModel get() {
    // Every call builds a new view model and calls get on all eight providers; whether those use
    // cases are fresh or shared depends on how each provider is scoped. Arguments are evaluated
    // left to right, so an exception from any provider ends the call before the constructor runs.
    return newInstance(fcmTokenUseCaseProvider.get(), langCdUseCaseProvider.get(), getLoginTokenUseCaseProvider.get(), setLoginTokenUseCaseProvider.get(), deleteLoginTokenUseCaseProvider.get(), deleteUserInfoUseCaseProvider.get(), registerPushTokenUseCaseProvider.get(), refreshTokenUseCaseProvider.get());
  }

  // Static entry point used in place of the constructor; it only stores the providers, so nothing
  // is resolved until get is called.
  public static AuctionWebViewModel_Factory create(
      Provider<LocalGetFcmTokenUseCase> fcmTokenUseCaseProvider,
      Provider<LocalGetLangCdUseCase> langCdUseCaseProvider,
      Provider<LocalGetLoginTokenUseCase> getLoginTokenUseCaseProvider,
      Provider<LocalSetLoginTokenUseCase> setLoginTokenUseCaseProvider,
      Provider<LocalDeleteLoginTokenUseCase> deleteLoginTokenUseCaseProvider,
      Provider<LocalDeleteUserInfoUseCase> deleteUserInfoUseCaseProvider,
      Provider<RegisterPushTokenUseCase> registerPushTokenUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider) {
    return new AuctionWebViewModel_Factory(fcmTokenUseCaseProvider, langCdUseCaseProvider, getLoginTokenUseCaseProvider, setLoginTokenUseCaseProvider, deleteLoginTokenUseCaseProvider, deleteUserInfoUseCaseProvider, registerPushTokenUseCaseProvider, refreshTokenUseCaseProvider);
  }

  // Takes use cases that are already resolved, so a view model can be built without any provider;
  // get goes through here, so construction happens in one place.
  public static AuctionWebViewModel newInstance(LocalGetFcmTokenUseCase localGetFcmTokenUseCase,
      LocalGetLangCdUseCase localGetLangCdUseCase,
      LocalGetLoginTokenUseCase localGetLoginTokenUseCase,
      LocalSetLoginTokenUseCase localSetLoginTokenUseCase,
      LocalDeleteLoginTokenUseCase localDeleteLoginTokenUseCase,
      LocalDeleteUserInfoUseCase localDeleteUserInfoUseCase,
      RegisterPushTokenUseCase registerPushTokenUseCase, RefreshTokenUseCase refreshTokenUseCase) {
    return new AuctionWebViewModel(localGetFcmTokenUseCase, localGetLangCdUseCase, localGetLoginTokenUseCase, localSetLoginTokenUseCase, localDeleteLoginTokenUseCase, localDeleteUserInfoUseCase, registerPushTokenUseCase, refreshTokenUseCase);
  }
}
