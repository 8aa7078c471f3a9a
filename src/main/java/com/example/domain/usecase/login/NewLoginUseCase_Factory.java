/*
 * Produces NewLoginUseCase objects, each wired to an AuctionV2ApiRepository resolved from the held
 * Provider when get() runs and passed through newInstance to the constructor.
 */
package com.example.domain.usecase.login;

import com.example.domain.repository.AuctionV2ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewLoginUseCase_Factory implements Factory<NewLoginUseCase> {
  /**
   * The only state in the factory, and it is not resolved until get(), so creating the factory
   * does not require the repository.
   */
  private final Provider<AuctionV2ApiRepository> auctionV2ApiRepositoryProvider;

  public NewLoginUseCase_Factory(
      Provider<AuctionV2ApiRepository> auctionV2ApiRepositoryProvider) {
    this.auctionV2ApiRepositoryProvider = auctionV2ApiRepositoryProvider;
  }

  @Override
  public NewLoginUseCase get() {
    // Returns a new NewLoginUseCase on every call.
    return newInstance(auctionV2ApiRepositoryProvider.get());
  }

  public static NewLoginUseCase_Factory create(
      Provider<AuctionV2ApiRepository> auctionV2ApiRepositoryProvider) {
    return new NewLoginUseCase_Factory(auctionV2ApiRepositoryProvider);
  }

  public static NewLoginUseCase newInstance(AuctionV2ApiRepository auctionV2ApiRepository) {
    return new NewLoginUseCase(auctionV2ApiRepository);
  }
}
