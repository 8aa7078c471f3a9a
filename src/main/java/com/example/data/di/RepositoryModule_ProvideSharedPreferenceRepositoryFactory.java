package com.example.data.di;

import com.example.data.datasource.SharedPreferenceDataSourceImpl;
import com.example.domain.repository.SharedPreferenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for the module's SharedPreferenceRepository binding. Its dependency is the concrete
 * SharedPreferenceDataSourceImpl, not the data-source interface. The Singleton scope is only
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
public final class RepositoryModule_ProvideSharedPreferenceRepositoryFactory implements Factory<SharedPreferenceRepository> {
  public final Provider<SharedPreferenceDataSourceImpl> sharedPreferenceDataSourceImplProvider;

  public RepositoryModule_ProvideSharedPreferenceRepositoryFactory(
      Provider<SharedPreferenceDataSourceImpl> sharedPreferenceDataSourceImplProvider) {
    this.sharedPreferenceDataSourceImplProvider = sharedPreferenceDataSourceImplProvider;
  }

  @Override
  public SharedPreferenceRepository get() {
    // Calls the module on every invocation, with the data source fetched from the provider at that
    // moment.
    return provideSharedPreferenceRepository(sharedPreferenceDataSourceImplProvider.get());
  }

  public static RepositoryModule_ProvideSharedPreferenceRepositoryFactory create(
      Provider<SharedPreferenceDataSourceImpl> sharedPreferenceDataSourceImplProvider) {
    return new RepositoryModule_ProvideSharedPreferenceRepositoryFactory(sharedPreferenceDataSourceImplProvider);
  }

  public static SharedPreferenceRepository provideSharedPreferenceRepository(
      SharedPreferenceDataSourceImpl sharedPreferenceDataSourceImpl) {
    // Throws NullPointerException if the module returns null, so a null binding fails at injection
    // instead of at first use.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSharedPreferenceRepository(sharedPreferenceDataSourceImpl));
  }
}
