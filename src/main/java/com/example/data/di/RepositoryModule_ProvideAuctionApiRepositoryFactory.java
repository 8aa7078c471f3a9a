package com.example.data.di;

import com.example.data.datasource.AuctionApiDataSourceImpl;
import com.example.domain.repository.AuctionApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for the module's AuctionApiRepository binding. Its dependency is the concrete
 * AuctionApiDataSourceImpl, not the data-source interface. The Singleton scope is only metadata,
 * so no instance is kept here.
 */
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
public final class RepositoryModule_ProvideAuctionApiRepositoryFactory implements Factory<AuctionApiRepository> {
  public final Provider<AuctionApiDataSourceImpl> auctionApiDataSourceImplProvider;

  public RepositoryModule_ProvideAuctionApiRepositoryFactory(
      Provider<AuctionApiDataSourceImpl> auctionApiDataSourceImplProvider) {
    this.auctionApiDataSourceImplProvider = auctionApiDataSourceImplProvider;
  }

  @Override
  public AuctionApiRepository get() {
    // Calls the module on every invocation, with the data source fetched from the provider at that
    // moment.
    return provideAuctionApiRepository(auctionApiDataSourceImplProvider.get());
  }

  public static RepositoryModule_ProvideAuctionApiRepositoryFactory create(
      Provider<AuctionApiDataSourceImpl> auctionApiDataSourceImplProvider) {
    return new RepositoryModule_ProvideAuctionApiRepositoryFactory(auctionApiDataSourceImplProvider);
  }

  public static AuctionApiRepository provideAuctionApiRepository(
      AuctionApiDataSourceImpl auctionApiDataSourceImpl) {
    // Throws NullPointerException if the module returns null, so a null binding fails at injection
    // instead of at first use.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAuctionApiRepository(auctionApiDataSourceImpl));
  }
}
