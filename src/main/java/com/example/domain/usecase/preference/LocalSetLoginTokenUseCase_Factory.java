/*
 * Produces LocalSetLoginTokenUseCase instances, each wired to a SharedPreferenceRepository pulled
 * from the stored Provider inside get() and passed to the constructor via newInstance. create
 * wraps a provider, and the factory keeps no other state.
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
public final class LocalSetLoginTokenUseCase_Factory implements Factory<LocalSetLoginTokenUseCase> {
  /**
   * Resolved lazily, so the repository binding does not need to be ready when the factory is
   * created.
   */
  private final Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider;

  public LocalSetLoginTokenUseCase_Factory(
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider) {
    this.sharedPreferenceRepositoryProvider = sharedPreferenceRepositoryProvider;
  }

  @Override
  public LocalSetLoginTokenUseCase get() {
    return newInstance(sharedPreferenceRepositoryProvider.get());
  }

  public static LocalSetLoginTokenUseCase_Factory create(
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider) {
    return new LocalSetLoginTokenUseCase_Factory(sharedPreferenceRepositoryProvider);
  }

  /**
   * Static constructor call usable wherever a repository is already in hand, with no Provider
   * involved.
   */
  public static LocalSetLoginTokenUseCase newInstance(
      SharedPreferenceRepository sharedPreferenceRepository) {
    return new LocalSetLoginTokenUseCase(sharedPreferenceRepository);
  }
}
