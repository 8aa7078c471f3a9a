/*
 * Supplies RefreshTokenUseCase to Dagger by asking the stored Provider for an
 * AuctionV2ApiRepository inside get() and handing it to newInstance. create wraps the provider,
 * and the factory keeps no other state.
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
public final class RefreshTokenUseCase_Factory implements Factory<RefreshTokenUseCase> {
  private final Provider<AuctionV2ApiRepository> auctionV2ApiRepositoryProvider;

  public RefreshTokenUseCase_Factory(
      Provider<AuctionV2ApiRepository> auctionV2ApiRepositoryProvider) {
    this.auctionV2ApiRepositoryProvider = auctionV2ApiRepositoryProvider;
  }

  @Override
  public RefreshTokenUseCase get() {
    // The provider lookup happens here on each call, so the use case receives whatever repository
    // the binding returns at that moment.
    return newInstance(auctionV2ApiRepositoryProvider.get());
  }

  public static RefreshTokenUseCase_Factory create(
      Provider<AuctionV2ApiRepository> auctionV2ApiRepositoryProvider) {
    return new RefreshTokenUseCase_Factory(auctionV2ApiRepositoryProvider);
  }

  public static RefreshTokenUseCase newInstance(AuctionV2ApiRepository auctionV2ApiRepository) {
    return new RefreshTokenUseCase(auctionV2ApiRepository);
  }
}
