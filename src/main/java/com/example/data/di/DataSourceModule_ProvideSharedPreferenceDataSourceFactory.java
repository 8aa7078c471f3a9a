/*
 * A Dagger Factory for the SharedPreferenceDataSource binding that passes the preferences from
 * preferencesProvider to DataSourceModule.INSTANCE.provideSharedPreferenceDataSource. The static
 * provide method null-checks the value the module returns. The Singleton scope appears only in the
 * annotation. This factory stores nothing, so each get() invokes the module again with freshly
 * provided preferences.
 */
package com.example.data.di;

import android.content.SharedPreferences;

import com.example.data.datasource.SharedPreferenceDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataSourceModule_ProvideSharedPreferenceDataSourceFactory implements Factory<SharedPreferenceDataSource> {
  public final Provider<SharedPreferences> preferencesProvider;

  public DataSourceModule_ProvideSharedPreferenceDataSourceFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SharedPreferenceDataSource get() {
    // The provider is read before the module is called, so a failure in the provider stops the
    // call before the module runs.
    return provideSharedPreferenceDataSource(preferencesProvider.get());
  }

  public static DataSourceModule_ProvideSharedPreferenceDataSourceFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new DataSourceModule_ProvideSharedPreferenceDataSourceFactory(preferencesProvider);
  }

  public static SharedPreferenceDataSource provideSharedPreferenceDataSource(
      SharedPreferences preferences) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException here rather
    // than handing null on to a consumer.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideSharedPreferenceDataSource(preferences));
  }
}
