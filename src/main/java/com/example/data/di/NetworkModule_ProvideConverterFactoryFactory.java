package com.example.data.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Factory for the GsonConverterFactory binding that all three Retrofit bindings use.
 */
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
public final class NetworkModule_ProvideConverterFactoryFactory implements Factory<GsonConverterFactory> {
  public final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideConverterFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // Takes the Gson from its provider on each call and keeps no converter.
    return provideConverterFactory(gsonProvider.get());
  }

  public static NetworkModule_ProvideConverterFactoryFactory create(Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideConverterFactoryFactory(gsonProvider);
  }

  public static GsonConverterFactory provideConverterFactory(Gson gson) {
    // Throws NullPointerException if the module returns null, so a null binding fails at injection
    // instead of at first use.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConverterFactory(gson));
  }
}
