/*
 * Produces AuctionV2ApiRepositoryImpl instances for Dagger, resolving an AuctionV2ApiDataSource
 * through the stored Provider only when get() runs and passing it on to newInstance.
 */
package com.example.data.repository;

import com.example.data.datasource.AuctionV2ApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuctionV2ApiRepositoryImpl_Factory implements Factory<AuctionV2ApiRepositoryImpl> {
  public final Provider<AuctionV2ApiDataSource> dataSourceProvider;

  /**
   * No null check, so a null provider is only noticed when get() dereferences it and throws
   * NullPointerException.
   */
  public AuctionV2ApiRepositoryImpl_Factory(Provider<AuctionV2ApiDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AuctionV2ApiRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static AuctionV2ApiRepositoryImpl_Factory create(
      Provider<AuctionV2ApiDataSource> dataSourceProvider) {
    return new AuctionV2ApiRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Static, so a caller already holding a data source can build the repository without any
   * Provider.
   */
  public static AuctionV2ApiRepositoryImpl newInstance(AuctionV2ApiDataSource dataSource) {
    return new AuctionV2ApiRepositoryImpl(dataSource);
  }
}
