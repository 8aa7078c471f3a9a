/*
 * A Dagger Factory for the AuctionAdminApiDataSource binding that delegates to
 * DataSourceModule.INSTANCE.provideAuctionAdminApiDataSource. get() takes the api from apiProvider
 * and passes it to the static provide method, which calls the module and checks the result for
 * null. The Singleton scope appears only as annotation metadata. The factory itself stores no
 * result and calls the module on each get().
 */
package com.example.data.di;

import com.example.data.datasource.AuctionAdminApiDataSource;
import com.example.data.remote.api.AuctionAdminApi;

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
public final class DataSourceModule_ProvideAuctionAdminApiDataSourceFactory implements Factory<AuctionAdminApiDataSource> {
  public final Provider<AuctionAdminApi> apiProvider;

  public DataSourceModule_ProvideAuctionAdminApiDataSourceFactory(
      Provider<AuctionAdminApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AuctionAdminApiDataSource get() {
    // Calls the module each time; any single-instance behavior must come from whatever wraps this
    // factory.
    return provideAuctionAdminApiDataSource(apiProvider.get());
  }

  public static DataSourceModule_ProvideAuctionAdminApiDataSourceFactory create(
      Provider<AuctionAdminApi> apiProvider) {
    return new DataSourceModule_ProvideAuctionAdminApiDataSourceFactory(apiProvider);
  }

  public static AuctionAdminApiDataSource provideAuctionAdminApiDataSource(AuctionAdminApi api) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // binding fails here instead of later in a consumer.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideAuctionAdminApiDataSource(api));
  }
}
