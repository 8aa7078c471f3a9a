/*
 * A Dagger Factory that turns a Retrofit from retrofitProvider into the AuctionAdminApi service
 * through NetworkModule.INSTANCE.provideAdminApiService, then null-checks the result. The Named
 * qualifier metadata shows that the Retrofit used here is chosen by name rather than by type
 * alone. get() calls the module each time and keeps no service instance itself.
 */
package com.example.data.di;

import com.example.data.remote.api.AuctionAdminApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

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
public final class NetworkModule_ProvideAdminApiServiceFactory implements Factory<AuctionAdminApi> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAdminApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuctionAdminApi get() {
    // A new module call happens on every get(); any reuse of the service must come from outside
    // this factory.
    return provideAdminApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAdminApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAdminApiServiceFactory(retrofitProvider);
  }

  public static AuctionAdminApi provideAdminApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAdminApiService(retrofit));
  }
}
