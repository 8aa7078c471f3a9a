/*
 * Builds LocalGetFcmTokenUseCase instances by resolving a SharedPreferenceRepository from the
 * stored Provider inside get() and calling the constructor through newInstance. The factory holds
 * only that provider and caches nothing.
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
public final class LocalGetFcmTokenUseCase_Factory implements Factory<LocalGetFcmTokenUseCase> {
  /**
   * Kept unresolved, so the repository is looked up on each get() rather than when create runs.
   */
  private final Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider;

  public LocalGetFcmTokenUseCase_Factory(
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider) {
    this.sharedPreferenceRepositoryProvider = sharedPreferenceRepositoryProvider;
  }

  @Override
  public LocalGetFcmTokenUseCase get() {
    return newInstance(sharedPreferenceRepositoryProvider.get());
  }

  public static LocalGetFcmTokenUseCase_Factory create(
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider) {
    return new LocalGetFcmTokenUseCase_Factory(sharedPreferenceRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no Provider.
   */
  public static LocalGetFcmTokenUseCase newInstance(
      SharedPreferenceRepository sharedPreferenceRepository) {
    return new LocalGetFcmTokenUseCase(sharedPreferenceRepository);
  }
}
