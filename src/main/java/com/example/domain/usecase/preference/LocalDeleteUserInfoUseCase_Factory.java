/*
 * Provides LocalDeleteUserInfoUseCase to Dagger: get() resolves a SharedPreferenceRepository from
 * the held Provider and passes it through newInstance to the constructor.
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
public final class LocalDeleteUserInfoUseCase_Factory implements Factory<LocalDeleteUserInfoUseCase> {
  private final Provider<SharedPreferenceRepository> preferenceRepositoryProvider;

  /**
   * Stored without a null check, so a null provider fails with NullPointerException at the first
   * get().
   */
  public LocalDeleteUserInfoUseCase_Factory(
      Provider<SharedPreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public LocalDeleteUserInfoUseCase get() {
    // Two calls give two distinct use cases, each receiving whatever repository the provider
    // returns at that moment.
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static LocalDeleteUserInfoUseCase_Factory create(
      Provider<SharedPreferenceRepository> preferenceRepositoryProvider) {
    return new LocalDeleteUserInfoUseCase_Factory(preferenceRepositoryProvider);
  }

  public static LocalDeleteUserInfoUseCase newInstance(
      SharedPreferenceRepository preferenceRepository) {
    return new LocalDeleteUserInfoUseCase(preferenceRepository);
  }
}
