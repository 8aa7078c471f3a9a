/*
 * A Dagger Factory that builds AuctionAdminApiDataSourceImpl from an AuctionAdminApi supplied by a
 * Provider. get() pulls the api from the provider and passes it to newInstance, which calls the
 * constructor. create wraps a provider in a new factory.
 */
package com.example.data.datasource;

import com.example.data.remote.api.AuctionAdminApi;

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
public final class AuctionAdminApiDataSourceImpl_Factory implements Factory<AuctionAdminApiDataSourceImpl> {
  // Read on every get(), so whether calls share an api depends on how this provider is scoped.
  public final Provider<AuctionAdminApi> apiProvider;

  public AuctionAdminApiDataSourceImpl_Factory(Provider<AuctionAdminApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AuctionAdminApiDataSourceImpl get() {
    // Nothing is cached here; every call constructs a new data source.
    return newInstance(apiProvider.get());
  }

  public static AuctionAdminApiDataSourceImpl_Factory create(
      Provider<AuctionAdminApi> apiProvider) {
    return new AuctionAdminApiDataSourceImpl_Factory(apiProvider);
  }

  public static AuctionAdminApiDataSourceImpl newInstance(AuctionAdminApi api) {
    return new AuctionAdminApiDataSourceImpl(api);
  }
}
