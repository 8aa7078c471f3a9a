/*
 * A Dagger Factory that obtains SharedPreferences by passing a Context from contextProvider to
 * LocalModule.INSTANCE.provideSharedPreferences and null-checking the result. The qualifier
 * metadata names Hilt's ApplicationContext, so the Context it receives is the application context.
 * The Singleton scope is only recorded as metadata; get() calls the module every time.
 */
package com.example.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocalModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  // Supplies the application-qualified Context, read once per get().
  public final Provider<Context> contextProvider;

  public LocalModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static LocalModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new LocalModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null preferences.
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.provideSharedPreferences(context));
  }
}
