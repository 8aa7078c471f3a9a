/*
 * Builds LoginViewModel instances for Dagger from six use-case providers. create only stores the
 * providers. get resolves every provider on each call and passes the results to newInstance, which
 * calls the constructor. Nothing is cached here, so each get returns a new view model. Whether the
 * use cases themselves are shared depends on how their providers are scoped.
 */
package com.cyrabex.auction.ui.viewmodel;

import com.example.domain.usecase.login.GetUserInfoUseCase;
import com.example.domain.usecase.login.NewLoginUseCase;
import com.example.domain.usecase.preference.LocalGetFcmTokenUseCase;
import com.example.domain.usecase.preference.LocalSetLoginTokenUseCase;
import com.example.domain.usecase.preference.LocalSetUserInfoUseCase;
import com.example.domain.usecase.push.RegisterPushTokenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Providers are held rather than instances, so each dependency is resolved only when get runs
   * and not when the factory is built.
   */
  public final Provider<RegisterPushTokenUseCase> registerPushTokenUseCaseProvider;

  public final Provider<LocalSetLoginTokenUseCase> localSetLoginTokenUseCaseProvider;

  public final Provider<LocalGetFcmTokenUseCase> localGetFcmTokenUseCaseProvider;

  public final Provider<NewLoginUseCase> newLoginUseCaseProvider;

  public final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public final Provider<LocalSetUserInfoUseCase> localSetUserInfoUseCaseProvider;

  public LoginViewModel_Factory(
      Provider<RegisterPushTokenUseCase> registerPushTokenUseCaseProvider,
      Provider<LocalSetLoginTokenUseCase> localSetLoginTokenUseCaseProvider,
      Provider<LocalGetFcmTokenUseCase> localGetFcmTokenUseCaseProvider,
      Provider<NewLoginUseCase> newLoginUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<LocalSetUserInfoUseCase> localSetUserInfoUseCaseProvider) {
    this.registerPushTokenUseCaseProvider = registerPushTokenUseCaseProvider;
    this.localSetLoginTokenUseCaseProvider = localSetLoginTokenUseCaseProvider;
    this.localGetFcmTokenUseCaseProvider = localGetFcmTokenUseCaseProvider;
    this.newLoginUseCaseProvider = newLoginUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.localSetUserInfoUseCaseProvider = localSetUserInfoUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are resolved left to right in constructor order. Because every parameter type is
    // different, a reordering would fail to compile rather than silently mix up dependencies.
    return newInstance(registerPushTokenUseCaseProvider.get(), localSetLoginTokenUseCaseProvider.get(), localGetFcmTokenUseCaseProvider.get(), newLoginUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), localSetUserInfoUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<RegisterPushTokenUseCase> registerPushTokenUseCaseProvider,
      Provider<LocalSetLoginTokenUseCase> localSetLoginTokenUseCaseProvider,
      Provider<LocalGetFcmTokenUseCase> localGetFcmTokenUseCaseProvider,
      Provider<NewLoginUseCase> newLoginUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<LocalSetUserInfoUseCase> localSetUserInfoUseCaseProvider) {
    // Calls no provider; the six are only stored until get is invoked.
    return new LoginViewModel_Factory(registerPushTokenUseCaseProvider, localSetLoginTokenUseCaseProvider, localGetFcmTokenUseCaseProvider, newLoginUseCaseProvider, getUserInfoUseCaseProvider, localSetUserInfoUseCaseProvider);
  }

  /**
   * Takes instances that are already resolved; get delegates here after calling each provider.
   */
  public static LoginViewModel newInstance(RegisterPushTokenUseCase registerPushTokenUseCase,
      LocalSetLoginTokenUseCase localSetLoginTokenUseCase,
      LocalGetFcmTokenUseCase localGetFcmTokenUseCase, NewLoginUseCase newLoginUseCase,
      GetUserInfoUseCase getUserInfoUseCase, LocalSetUserInfoUseCase localSetUserInfoUseCase) {
    return new LoginViewModel(registerPushTokenUseCase, localSetLoginTokenUseCase, localGetFcmTokenUseCase, newLoginUseCase, getUserInfoUseCase, localSetUserInfoUseCase);
  }
}
