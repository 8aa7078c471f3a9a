package com.example.data.di;

import com.example.data.datasource.AuctionV2ApiDataSourceImpl;
import com.example.domain.repository.AuctionV2ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for the module's AuctionV2ApiRepository binding. Its dependency is the concrete
 * AuctionV2ApiDataSourceImpl, not the data-source interface. The Singleton scope is only metadata,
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
public final class RepositoryModule_ProvideAuctionV2ApiRepositoryFactory implements Factory<AuctionV2ApiRepository> {
  public final Provider<AuctionV2ApiDataSourceImpl> auctionV2ApiDataSourceImplProvider;

  public RepositoryModule_ProvideAuctionV2ApiRepositoryFactory(
      Provider<AuctionV2ApiDataSourceImpl> auctionV2ApiDataSourceImplProvider) {
    this.auctionV2ApiDataSourceImplProvider = auctionV2ApiDataSourceImplProvider;
  }

  @Override
  public AuctionV2ApiRepository get() {
    // Calls the module on every invocation, with the data source fetched from the provider at that
    // moment.
    return provideAuctionV2ApiRepository(auctionV2ApiDataSourceImplProvider.get());
  }

  public static RepositoryModule_ProvideAuctionV2ApiRepositoryFactory create(
      Provider<AuctionV2ApiDataSourceImpl> auctionV2ApiDataSourceImplProvider) {
    return new RepositoryModule_ProvideAuctionV2ApiRepositoryFactory(auctionV2ApiDataSourceImplProvider);
  }

  public static AuctionV2ApiRepository provideAuctionV2ApiRepository(
      AuctionV2ApiDataSourceImpl auctionV2ApiDataSourceImpl) {
    // Throws NullPointerException if the module returns null, so a null binding fails at injection
    // instead of at first use.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAuctionV2ApiRepository(auctionV2ApiDataSourceImpl));
  }
}
