/*
 * Creates LocalDeleteLoginTokenUseCase objects for Dagger, each built around a
 * SharedPreferenceRepository taken from the stored Provider when get() runs. create wraps a
 * provider into a factory and newInstance does the constructor call, so the provider is the only
 * shared state.
 */
package com.example.domain.usecase.preference;

import com.example.domain.repository.SharedPreferenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalDeleteLoginTokenUseCase_Factory implements Factory<LocalDeleteLoginTokenUseCase> {
  /**
   * Resolved lazily, so the preference repository binding need not exist when the factory is
   * built.
   */
  private final Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider;

  public LocalDeleteLoginTokenUseCase_Factory(
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider) {
    this.sharedPreferenceRepositoryProvider = sharedPreferenceRepositoryProvider;
  }

  @Override
  public LocalDeleteLoginTokenUseCase get() {
    // Each call yields a new use case, and no instance is cached.
    return newInstance(sharedPreferenceRepositoryProvider.get());
  }

  public static LocalDeleteLoginTokenUseCase_Factory create(
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider) {
    return new LocalDeleteLoginTokenUseCase_Factory(sharedPreferenceRepositoryProvider);
  }

  public static LocalDeleteLoginTokenUseCase newInstance(
      SharedPreferenceRepository sharedPreferenceRepository) {
    return new LocalDeleteLoginTokenUseCase(sharedPreferenceRepository);
  }
}
