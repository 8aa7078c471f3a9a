/*
 * Creates LocalGetLoginTokenUseCase instances, each around a SharedPreferenceRepository resolved
 * from the held Provider inside get() and passed through newInstance to the constructor. create
 * wraps the provider, and nothing else is stored.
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
public final class LocalGetLoginTokenUseCase_Factory implements Factory<LocalGetLoginTokenUseCase> {
  /**
   * Not resolved at construction, so building the factory does not need the repository binding
   * yet.
   */
  private final Provider<SharedPreferenceRepository> preferenceRepositoryProvider;

  public LocalGetLoginTokenUseCase_Factory(
      Provider<SharedPreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public LocalGetLoginTokenUseCase get() {
    // Every call returns a new use case.
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static LocalGetLoginTokenUseCase_Factory create(
      Provider<SharedPreferenceRepository> preferenceRepositoryProvider) {
    return new LocalGetLoginTokenUseCase_Factory(preferenceRepositoryProvider);
  }

  public static LocalGetLoginTokenUseCase newInstance(
      SharedPreferenceRepository preferenceRepository) {
    return new LocalGetLoginTokenUseCase(preferenceRepository);
  }
}
