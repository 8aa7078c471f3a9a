package com.example.data.di;

import com.example.data.datasource.AuctionAdminApiDataSourceImpl;
import com.example.domain.repository.AuctionAdminApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for the module's AuctionAdminApiRepository binding. Its dependency is the concrete
 * AuctionAdminApiDataSourceImpl, not the data-source interface. The Singleton scope is only
 * metadata, so no instance is kept here.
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
public final class RepositoryModule_ProvideAuctionAdminApiRepositoryFactory implements Factory<AuctionAdminApiRepository> {
  public final Provider<AuctionAdminApiDataSourceImpl> auctionAdminApiDataSourceImplProvider;

  public RepositoryModule_ProvideAuctionAdminApiRepositoryFactory(
      Provider<AuctionAdminApiDataSourceImpl> auctionAdminApiDataSourceImplProvider) {
    this.auctionAdminApiDataSourceImplProvider = auctionAdminApiDataSourceImplProvider;
  }

  @Override
  public AuctionAdminApiRepository get() {
    // Calls the module on every invocation, with the data source fetched from the provider at that
    // moment.
    return provideAuctionAdminApiRepository(auctionAdminApiDataSourceImplProvider.get());
  }

  public static RepositoryModule_ProvideAuctionAdminApiRepositoryFactory create(
      Provider<AuctionAdminApiDataSourceImpl> auctionAdminApiDataSourceImplProvider) {
    return new RepositoryModule_ProvideAuctionAdminApiRepositoryFactory(auctionAdminApiDataSourceImplProvider);
  }

  public static AuctionAdminApiRepository provideAuctionAdminApiRepository(
      AuctionAdminApiDataSourceImpl auctionAdminApiDataSourceImpl) {
    // Throws NullPointerException if the module returns null, so a null binding fails at injection
    // instead of at first use.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAuctionAdminApiRepository(auctionAdminApiDataSourceImpl));
  }
}
