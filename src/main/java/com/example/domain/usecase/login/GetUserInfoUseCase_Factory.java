/*
 * Supplies GetUserInfoUseCase instances, each wired to an AuctionV2ApiRepository obtained from the
 * held Provider when get() is called. create builds the factory, and newInstance performs the
 * constructor call and can also be used without a provider.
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
public final class GetUserInfoUseCase_Factory implements Factory<GetUserInfoUseCase> {
  private final Provider<AuctionV2ApiRepository> auctionV2ApiRepositoryProvider;

  public GetUserInfoUseCase_Factory(
      Provider<AuctionV2ApiRepository> auctionV2ApiRepositoryProvider) {
    this.auctionV2ApiRepositoryProvider = auctionV2ApiRepositoryProvider;
  }

  @Override
  public GetUserInfoUseCase get() {
    // One provider lookup and one new use case per call, so two calls yield two distinct
    // GetUserInfoUseCase objects.
    return newInstance(auctionV2ApiRepositoryProvider.get());
  }

  public static GetUserInfoUseCase_Factory create(
      Provider<AuctionV2ApiRepository> auctionV2ApiRepositoryProvider) {
    return new GetUserInfoUseCase_Factory(auctionV2ApiRepositoryProvider);
  }

  public static GetUserInfoUseCase newInstance(
      AuctionV2ApiRepository auctionV2ApiRepository) {
    return new GetUserInfoUseCase(auctionV2ApiRepository);
  }
}
