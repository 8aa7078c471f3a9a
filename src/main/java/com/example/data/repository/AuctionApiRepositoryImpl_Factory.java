/*
 * Supplies AuctionApiRepositoryImpl to Dagger: get() takes an AuctionApiDataSource from the
 * injected Provider and hands it to newInstance, which calls the constructor. create is the static
 * entry that wraps the provider, and the provider is the only state kept.
 */
package com.example.data.repository;

import com.example.data.datasource.AuctionApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuctionApiRepositoryImpl_Factory implements Factory<AuctionApiRepositoryImpl> {
  public final Provider<AuctionApiDataSource> dataSourceProvider;

  public AuctionApiRepositoryImpl_Factory(Provider<AuctionApiDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AuctionApiRepositoryImpl get() {
    // A fresh repository is built per call, and any sharing depends on what the provider returns.
    return newInstance(dataSourceProvider.get());
  }

  public static AuctionApiRepositoryImpl_Factory create(
      Provider<AuctionApiDataSource> dataSourceProvider) {
    return new AuctionApiRepositoryImpl_Factory(dataSourceProvider);
  }

  public static AuctionApiRepositoryImpl newInstance(AuctionApiDataSource dataSource) {
    return new AuctionApiRepositoryImpl(dataSource);
  }
}
