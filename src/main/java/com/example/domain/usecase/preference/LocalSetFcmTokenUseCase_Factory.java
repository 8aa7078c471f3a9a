/*
 * Builds LocalSetFcmTokenUseCase objects for Dagger by resolving a SharedPreferenceRepository from
 * the held Provider when get() runs and constructing the use case through newInstance.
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
public final class LocalSetFcmTokenUseCase_Factory implements Factory<LocalSetFcmTokenUseCase> {
  private final Provider<SharedPreferenceRepository> preferenceRepositoryProvider;

  /**
   * No null check on the provider, so a null value throws NullPointerException at the first get().
   */
  public LocalSetFcmTokenUseCase_Factory(
      Provider<SharedPreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public LocalSetFcmTokenUseCase get() {
    // Two calls produce two distinct use cases, and no instance is kept.
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static LocalSetFcmTokenUseCase_Factory create(
      Provider<SharedPreferenceRepository> preferenceRepositoryProvider) {
    return new LocalSetFcmTokenUseCase_Factory(preferenceRepositoryProvider);
  }

  public static LocalSetFcmTokenUseCase newInstance(
      SharedPreferenceRepository preferenceRepository) {
    return new LocalSetFcmTokenUseCase(preferenceRepository);
  }
}
