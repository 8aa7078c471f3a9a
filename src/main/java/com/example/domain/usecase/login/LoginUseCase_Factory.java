/*
 * Builds LoginUseCase for Dagger: get() pulls an AuctionApiRepository from the stored Provider and
 * passes it to newInstance, which runs the constructor.
 */
package com.example.domain.usecase.login;

import com.example.domain.repository.AuctionApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<AuctionApiRepository> auctionApiRepositoryProvider;

  /**
   * The provider is kept as given, and a null one surfaces only on the first get() as a
   * NullPointerException.
   */
  public LoginUseCase_Factory(Provider<AuctionApiRepository> auctionApiRepositoryProvider) {
    this.auctionApiRepositoryProvider = auctionApiRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    return newInstance(auctionApiRepositoryProvider.get());
  }

  public static LoginUseCase_Factory create(
      Provider<AuctionApiRepository> auctionApiRepositoryProvider) {
    return new LoginUseCase_Factory(auctionApiRepositoryProvider);
  }

  /**
   * Static construction path that skips the provider entirely, for callers that already hold a
   * repository.
   */
  public static LoginUseCase newInstance(AuctionApiRepository auctionApiRepository) {
    return new LoginUseCase(auctionApiRepository);
  }
}
