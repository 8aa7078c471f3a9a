/*
 * Creates SharedPreferenceRepositoryImpl objects for Dagger: create stores a Provider of
 * SharedPreferenceDataSource, and each get() resolves it and constructs a new repository through
 * newInstance.
 */
package com.example.data.repository;

import com.example.data.datasource.SharedPreferenceDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedPreferenceRepositoryImpl_Factory implements Factory<SharedPreferenceRepositoryImpl> {
  /**
   * Public, so other code can read the provider directly; it is resolved on demand rather than at
   * construction.
   */
  public final Provider<SharedPreferenceDataSource> dataSourceProvider;

  public SharedPreferenceRepositoryImpl_Factory(
      Provider<SharedPreferenceDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SharedPreferenceRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static SharedPreferenceRepositoryImpl_Factory create(
      Provider<SharedPreferenceDataSource> dataSourceProvider) {
    return new SharedPreferenceRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Plain constructor call with no provider involved, usable wherever the data source is already
   * in hand.
   */
  public static SharedPreferenceRepositoryImpl newInstance(
      SharedPreferenceDataSource dataSource) {
    return new SharedPreferenceRepositoryImpl(dataSource);
  }
}
