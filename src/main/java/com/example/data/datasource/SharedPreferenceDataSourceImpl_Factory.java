/*
 * A Dagger Factory that builds SharedPreferenceDataSourceImpl around a SharedPreferences instance.
 * get() fetches the preferences from preferencesProvider and passes them to newInstance, which
 * calls the constructor. create returns a factory that wraps the given provider.
 */
package com.example.data.datasource;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SharedPreferenceDataSourceImpl_Factory implements Factory<SharedPreferenceDataSourceImpl> {
  // Read again on each get(); whether every data source shares one SharedPreferences object
  // depends on this provider's scope.
  public final Provider<SharedPreferences> preferencesProvider;

  public SharedPreferenceDataSourceImpl_Factory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SharedPreferenceDataSourceImpl get() {
    // A new data source is built on every call, since nothing is cached here.
    return newInstance(preferencesProvider.get());
  }

  public static SharedPreferenceDataSourceImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new SharedPreferenceDataSourceImpl_Factory(preferencesProvider);
  }

  public static SharedPreferenceDataSourceImpl newInstance(SharedPreferences preferences) {
    return new SharedPreferenceDataSourceImpl(preferences);
  }
}
