/*
 * A Dagger Factory for the AuctionApiDataSource binding that forwards to
 * DataSourceModule.INSTANCE.provideAuctionApiDataSource. get() reads the api from apiProvider and
 * calls the static provide method, which null-checks the module's result. The Singleton scope is
 * recorded only in the annotation metadata. This class keeps no instance between calls.
 */
package com.example.data.di;

import com.example.data.datasource.AuctionApiDataSource;
import com.example.data.remote.api.AuctionApi;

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
public final class DataSourceModule_ProvideAuctionApiDataSourceFactory implements Factory<AuctionApiDataSource> {
  public final Provider<AuctionApi> apiProvider;

  public DataSourceModule_ProvideAuctionApiDataSourceFactory(Provider<AuctionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AuctionApiDataSource get() {
    // Each call runs the module method again rather than returning a stored value.
    return provideAuctionApiDataSource(apiProvider.get());
  }

  public static DataSourceModule_ProvideAuctionApiDataSourceFactory create(
      Provider<AuctionApi> apiProvider) {
    return new DataSourceModule_ProvideAuctionApiDataSourceFactory(apiProvider);
  }

  public static AuctionApiDataSource provideAuctionApiDataSource(AuctionApi api) {
    // A null return from the module causes checkNotNullFromProvides to throw NullPointerException
    // at this point.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideAuctionApiDataSource(api));
  }
}
