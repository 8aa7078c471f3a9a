package com.example.data.di;

import com.example.data.remote.api.AuctionV2Api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for the AuctionV2Api service. Named qualifier metadata marks its Retrofit dependency,
 * the one named "V2ApiRetrofit".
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
public final class NetworkModule_ProvideV2ApiServiceFactory implements Factory<AuctionV2Api> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideV2ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuctionV2Api get() {
    // Fetches a Retrofit from the provider on each call and keeps no service instance.
    return provideV2ApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideV2ApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideV2ApiServiceFactory(retrofitProvider);
  }

  public static AuctionV2Api provideV2ApiService(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so a null binding fails at injection
    // instead of at first use.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideV2ApiService(retrofit));
  }
}
