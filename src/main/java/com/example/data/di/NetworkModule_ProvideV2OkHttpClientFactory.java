package com.example.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory for the OkHttpClient named "V2OkHttpClient". It adds the bearer-token interceptor and
 * keeps a cookie jar separate from the other client.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideV2OkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<TokenInterceptor> tokenInterceptorProvider;

  public NetworkModule_ProvideV2OkHttpClientFactory(
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor comes from its provider on every call, and a new client is built each time.
    return provideV2OkHttpClient(tokenInterceptorProvider.get());
  }

  public static NetworkModule_ProvideV2OkHttpClientFactory create(
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    return new NetworkModule_ProvideV2OkHttpClientFactory(tokenInterceptorProvider);
  }

  public static OkHttpClient provideV2OkHttpClient(TokenInterceptor tokenInterceptor) {
    // Throws NullPointerException if the module returns null, so a null binding fails at injection
    // instead of at first use.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideV2OkHttpClient(tokenInterceptor));
  }
}
