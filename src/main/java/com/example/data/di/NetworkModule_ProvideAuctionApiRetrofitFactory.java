/*
 * A Dagger Factory that builds the auction Retrofit through
 * NetworkModule.INSTANCE.provideAuctionApiRetrofit from an OkHttpClient and a
 * GsonConverterFactory, each drawn from its own provider. get() asks for the client first and the
 * converter second, then hands both to the static provide method, which null-checks the module's
 * result. The Named qualifier metadata keeps this Retrofit distinct from the admin Retrofit, which
 * has the same input types. No Retrofit is cached in this factory.
 */
package com.example.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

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
public final class NetworkModule_ProvideAuctionApiRetrofitFactory implements Factory<Retrofit> {
  // HTTP client input, read afresh on each get().
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideAuctionApiRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments in order, so the client is obtained before the converter
    // factory.
    return provideAuctionApiRetrofit(clientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideAuctionApiRetrofitFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideAuctionApiRetrofitFactory(clientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideAuctionApiRetrofit(OkHttpClient client,
      GsonConverterFactory gsonConverterFactory) {
    // checkNotNullFromProvides turns a null Retrofit from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuctionApiRetrofit(client, gsonConverterFactory));
  }
}
