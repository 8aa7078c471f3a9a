/*
 * Builds AuctionAdminApiRepositoryImpl objects for Dagger by pulling an AuctionAdminApiDataSource
 * from a stored Provider and passing it to newInstance, which calls the constructor. create wraps
 * a provider, get resolves it, and the factory keeps no other state.
 */
package com.example.data.repository;

import com.example.data.datasource.AuctionAdminApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuctionAdminApiRepositoryImpl_Factory implements Factory<AuctionAdminApiRepositoryImpl> {
  /**
   * Public, and held unresolved: get() asks it for a data source on every call, so that binding
   * need not be ready when the factory is built.
   */
  public final Provider<AuctionAdminApiDataSource> dataSourceProvider;

  public AuctionAdminApiRepositoryImpl_Factory(
      Provider<AuctionAdminApiDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AuctionAdminApiRepositoryImpl get() {
    // Every call constructs a new repository, since nothing is cached here.
    return newInstance(dataSourceProvider.get());
  }

  public static AuctionAdminApiRepositoryImpl_Factory create(
      Provider<AuctionAdminApiDataSource> dataSourceProvider) {
    return new AuctionAdminApiRepositoryImpl_Factory(dataSourceProvider);
  }

  public static AuctionAdminApiRepositoryImpl newInstance(
      AuctionAdminApiDataSource dataSource) {
    return new AuctionAdminApiRepositoryImpl(dataSource);
  }
}
