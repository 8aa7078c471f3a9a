/*
 * Provides GetProxyAuthUseCase to Dagger by resolving an AuctionApiRepository from its Provider
 * inside get() and constructing the use case via newInstance. The factory keeps only that provider
 * and does no caching.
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
public final class GetProxyAuthUseCase_Factory implements Factory<GetProxyAuthUseCase> {
  /**
   * Stored unresolved so the repository binding is looked up on each get() call rather than when
   * the factory is created.
   */
  private final Provider<AuctionApiRepository> auctionApiRepositoryProvider;

  public GetProxyAuthUseCase_Factory(
      Provider<AuctionApiRepository> auctionApiRepositoryProvider) {
    this.auctionApiRepositoryProvider = auctionApiRepositoryProvider;
  }

  @Override
  public GetProxyAuthUseCase get() {
    return newInstance(auctionApiRepositoryProvider.get());
  }

  public static GetProxyAuthUseCase_Factory create(
      Provider<AuctionApiRepository> auctionApiRepositoryProvider) {
    return new GetProxyAuthUseCase_Factory(auctionApiRepositoryProvider);
  }

  public static GetProxyAuthUseCase newInstance(AuctionApiRepository auctionApiRepository) {
    return new GetProxyAuthUseCase(auctionApiRepository);
  }
}
