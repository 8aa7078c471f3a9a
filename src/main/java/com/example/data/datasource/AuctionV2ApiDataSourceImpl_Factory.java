/*
 * A Dagger Factory that makes AuctionV2ApiDataSourceImpl from an AuctionV2Api. get() takes the api
 * from apiProvider and passes it to newInstance, which runs the constructor. The static create
 * method wraps a given provider.
 */
package com.example.data.datasource;

import com.example.data.remote.api.AuctionV2Api;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuctionV2ApiDataSourceImpl_Factory implements Factory<AuctionV2ApiDataSourceImpl> {
  // Consulted on every get(); this factory does not hold the api itself.
  public final Provider<AuctionV2Api> apiProvider;

  public AuctionV2ApiDataSourceImpl_Factory(Provider<AuctionV2Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AuctionV2ApiDataSourceImpl get() {
    // Each call constructs a fresh data source, because the result is not stored.
    return newInstance(apiProvider.get());
  }

  public static AuctionV2ApiDataSourceImpl_Factory create(Provider<AuctionV2Api> apiProvider) {
    return new AuctionV2ApiDataSourceImpl_Factory(apiProvider);
  }

  public static AuctionV2ApiDataSourceImpl newInstance(AuctionV2Api api) {
    return new AuctionV2ApiDataSourceImpl(api);
  }
}
