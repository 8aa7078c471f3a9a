/*
 * A Dagger Factory for the AuctionV2ApiDataSource binding that hands the api from apiProvider to
 * DataSourceModule.INSTANCE.provideAuctionV2ApiDataSource. The static provide method wraps that
 * module call in a null check. The Singleton scope exists here only as metadata. get() does not
 * cache anything, so it calls the module every time.
 */
package com.example.data.di;

import com.example.data.datasource.AuctionV2ApiDataSource;
import com.example.data.remote.api.AuctionV2Api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataSourceModule_ProvideAuctionV2ApiDataSourceFactory implements Factory<AuctionV2ApiDataSource> {
  public final Provider<AuctionV2Api> apiProvider;

  public DataSourceModule_ProvideAuctionV2ApiDataSourceFactory(Provider<AuctionV2Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AuctionV2ApiDataSource get() {
    // Each call repeats the module call, because no result is kept here.
    return provideAuctionV2ApiDataSource(apiProvider.get());
  }

  public static DataSourceModule_ProvideAuctionV2ApiDataSourceFactory create(
      Provider<AuctionV2Api> apiProvider) {
    return new DataSourceModule_ProvideAuctionV2ApiDataSourceFactory(apiProvider);
  }

  public static AuctionV2ApiDataSource provideAuctionV2ApiDataSource(AuctionV2Api api) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideAuctionV2ApiDataSource(api));
  }
}
