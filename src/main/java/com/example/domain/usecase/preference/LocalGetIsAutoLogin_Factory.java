/*
 * Supplies LocalGetIsAutoLogin objects to Dagger, each wired to a SharedPreferenceRepository
 * pulled from the held Provider when get() is called. create stores the provider and newInstance
 * performs the constructor call.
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
public final class LocalGetIsAutoLogin_Factory implements Factory<LocalGetIsAutoLogin> {
  private final Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider;

  public LocalGetIsAutoLogin_Factory(
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider) {
    this.sharedPreferenceRepositoryProvider = sharedPreferenceRepositoryProvider;
  }

  @Override
  public LocalGetIsAutoLogin get() {
    // No caching here: every call resolves the provider again and builds a new
    // LocalGetIsAutoLogin.
    return newInstance(sharedPreferenceRepositoryProvider.get());
  }

  public static LocalGetIsAutoLogin_Factory create(
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider) {
    return new LocalGetIsAutoLogin_Factory(sharedPreferenceRepositoryProvider);
  }

  /**
   * Usable without a provider when the repository is already at hand.
   */
  public static LocalGetIsAutoLogin newInstance(
      SharedPreferenceRepository sharedPreferenceRepository) {
    return new LocalGetIsAutoLogin(sharedPreferenceRepository);
  }
}
