/*
 * A Dagger Factory that creates AuctionApiDataSourceImpl from an AuctionApi. get() asks
 * apiProvider for the api and hands it to newInstance, which calls the constructor. The static
 * create method builds a factory around a provider.
 */
package com.example.data.datasource;

import com.example.data.remote.api.AuctionApi;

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
public final class AuctionApiDataSourceImpl_Factory implements Factory<AuctionApiDataSourceImpl> {
  // Queried once per get(); whether the api instance is shared depends on the provider's own
  // scope.
  public final Provider<AuctionApi> apiProvider;

  public AuctionApiDataSourceImpl_Factory(Provider<AuctionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AuctionApiDataSourceImpl get() {
    // No instance is kept here, so each call yields a new data source.
    return newInstance(apiProvider.get());
  }

  public static AuctionApiDataSourceImpl_Factory create(Provider<AuctionApi> apiProvider) {
    return new AuctionApiDataSourceImpl_Factory(apiProvider);
  }

  public static AuctionApiDataSourceImpl newInstance(AuctionApi api) {
    return new AuctionApiDataSourceImpl(api);
  }
}
