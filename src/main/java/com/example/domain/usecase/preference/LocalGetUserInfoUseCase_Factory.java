/*
 * Supplies LocalGetUserInfoUseCase to Dagger: get() asks the stored Provider for a
 * SharedPreferenceRepository and passes it to newInstance, which calls the constructor. create is
 * the static way to wrap a provider in this factory.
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
public final class LocalGetUserInfoUseCase_Factory implements Factory<LocalGetUserInfoUseCase> {
  /**
   * The only state in the factory, and it is looked up again on every get().
   */
  private final Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider;

  public LocalGetUserInfoUseCase_Factory(
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider) {
    this.sharedPreferenceRepositoryProvider = sharedPreferenceRepositoryProvider;
  }

  @Override
  public LocalGetUserInfoUseCase get() {
    return newInstance(sharedPreferenceRepositoryProvider.get());
  }

  public static LocalGetUserInfoUseCase_Factory create(
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider) {
    return new LocalGetUserInfoUseCase_Factory(sharedPreferenceRepositoryProvider);
  }

  /**
   * Static, so the use case can be built directly from a repository without a Provider.
   */
  public static LocalGetUserInfoUseCase newInstance(
      SharedPreferenceRepository sharedPreferenceRepository) {
    return new LocalGetUserInfoUseCase(sharedPreferenceRepository);
  }
}
