/*
 * Produces LocalGetLangCdUseCase objects for Dagger by taking a SharedPreferenceRepository from
 * the stored Provider when get() runs and handing it to newInstance, which runs the constructor.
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
public final class LocalGetLangCdUseCase_Factory implements Factory<LocalGetLangCdUseCase> {
  private final Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider;

  /**
   * The provider is held as given, and a null value only fails when get() dereferences it.
   */
  public LocalGetLangCdUseCase_Factory(
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider) {
    this.sharedPreferenceRepositoryProvider = sharedPreferenceRepositoryProvider;
  }

  @Override
  public LocalGetLangCdUseCase get() {
    // Each call builds a new use case, so any sharing of one instance has to come from outside
    // this factory.
    return newInstance(sharedPreferenceRepositoryProvider.get());
  }

  public static LocalGetLangCdUseCase_Factory create(
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider) {
    return new LocalGetLangCdUseCase_Factory(sharedPreferenceRepositoryProvider);
  }

  public static LocalGetLangCdUseCase newInstance(
      SharedPreferenceRepository sharedPreferenceRepository) {
    return new LocalGetLangCdUseCase(sharedPreferenceRepository);
  }
}
