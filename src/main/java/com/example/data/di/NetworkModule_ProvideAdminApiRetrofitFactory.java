/*
 * A Dagger Factory that builds the admin Retrofit through
 * NetworkModule.INSTANCE.provideAdminApiRetrofit, using an OkHttpClient and a
 * GsonConverterFactory, each taken from its own provider. get() reads the client first and then
 * the converter, passes both to the static provide method, and that method null-checks the result.
 * The Named qualifier metadata tells this Retrofit apart from the one built by
 * NetworkModule_ProvideAuctionApiRetrofitFactory, which takes the same inputs. No Retrofit is
 * stored here between calls.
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
public final class NetworkModule_ProvideAdminApiRetrofitFactory implements Factory<Retrofit> {
  // Shared HTTP client input; which instance arrives depends on the provider's scope.
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideAdminApiRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The arguments are evaluated left to right, so clientProvider is asked before
    // gsonConverterFactoryProvider.
    return provideAdminApiRetrofit(clientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideAdminApiRetrofitFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideAdminApiRetrofitFactory(clientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideAdminApiRetrofit(OkHttpClient client,
      GsonConverterFactory gsonConverterFactory) {
    // A null Retrofit from the module causes checkNotNullFromProvides to throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAdminApiRetrofit(client, gsonConverterFactory));
  }
}
