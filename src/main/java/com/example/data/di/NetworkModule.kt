/*
 * Builds the HTTP stack for three backends: two OkHttp clients, three Retrofit instances and the
 * API interfaces created from them, all app-wide singletons. The admin and auction Retrofits share
 * the plain client. The V2 Retrofit uses a second client that also runs TokenInterceptor to attach
 * the login token. All three Retrofits share one lenient Gson converter and the coroutine call
 * adapter, and each base URL goes through GlobalDefine.server first. Named qualifiers keep the
 * same-typed clients and Retrofits apart, so each consumer must ask for the matching name.
 */
package com.example.data.di

import com.cyrabex.auction.common.GlobalDefine
import com.example.data.remote.api.AuctionAdminApi
import com.example.data.remote.api.AuctionApi
import com.example.data.remote.api.AuctionV2Api
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.net.CookieManager
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Singleton
    @Provides
    @Named("OkHttpClient")
    fun provideOkHttpClient(): OkHttpClient {
        // Each client gets its own in-memory CookieManager. The admin and auction services share
        // cookies through this one client, but the V2 client never sees them.
        val cookieManager = CookieManager()
        val cookieJar = JavaNetCookieJar(cookieManager)
        return OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .addInterceptor(loggingInterceptor())
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * This runs once per client, so each client gets its own interceptor instance, and
     * Logger.DEFAULT writes through OkHttp's platform logger.
     */
    private fun loggingInterceptor(): HttpLoggingInterceptor {
        val logger = HttpLoggingInterceptor.Logger.DEFAULT
        return HttpLoggingInterceptor(logger).apply {
            // Full request and response bodies are logged in debug builds only.
            level = if (GlobalDefine.gIsDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            // Keep the bearer token out of the logs
            redactHeader("Authorization")
        }
    }

    @Singleton
    @Provides
    @Named("AdminApiRetrofit")
    fun provideAdminApiRetrofit(
        @Named("OkHttpClient") okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(GlobalDefine.server("https://mng.bidhouse.example/"))
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    @Singleton
    @Provides
    fun provideAdminApiService(
        @Named("AdminApiRetrofit") retrofit: Retrofit): AuctionAdminApi {
        return retrofit.create(AuctionAdminApi::class.java)
    }

    @Singleton
    @Provides
    @Named("AuctionApiRetrofit")
    fun provideAuctionApiRetrofit(
        @Named("OkHttpClient") okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(GlobalDefine.server("https://m.bidhouse.example/app/"))
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    @Singleton
    @Provides
    fun provideApiService(
        @Named("AuctionApiRetrofit") retrofit: Retrofit): AuctionApi {
        return retrofit.create(AuctionApi::class.java)
    }


    /**
     * One converter instance, built from the shared Gson, serves all three Retrofits.
     */
    @Singleton
    @Provides
    fun provideConverterFactory(gson: Gson): GsonConverterFactory {
        return GsonConverterFactory.create(gson)
    }

    /**
     * Lenient parsing lets Gson accept JSON that strict mode would reject, such as unquoted names
     * or single-quoted strings.
     */
    @Singleton
    @Provides
    fun provideGson(): Gson {
        return GsonBuilder()
            .setLenient()
            .create()
    }


    @Singleton
    @Provides
    @Named("V2OkHttpClient")
    fun provideV2OkHttpClient(
        tokenInterceptor: TokenInterceptor,
    ): OkHttpClient {
        // This is a separate cookie store from the plain client's, so V2 sessions and cookies stay
        // isolated from the admin and auction ones.
        val cookieManager = CookieManager()
        val cookieJar = JavaNetCookieJar(cookieManager)
        // The token interceptor is added before logging, so the logged request already carries the
        // Authorization header, whose value the logging interceptor redacts.
        return OkHttpClient()
            .newBuilder()
            .cookieJar(cookieJar)
            .addInterceptor(tokenInterceptor)
            .addInterceptor(loggingInterceptor())
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }


    @Singleton
    @Provides
    @Named("V2ApiRetrofit")
    fun provideV2ApiRetrofit(
        @Named("V2OkHttpClient") okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit {

        // Only this Retrofit uses the V2 client, so only calls made through AuctionV2Api pass
        // through TokenInterceptor.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(GlobalDefine.server("https://v2api.bidhouse.example"))
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    @Singleton
    @Provides
    fun provideV2ApiService(
        @Named("V2ApiRetrofit")  retrofit: Retrofit): AuctionV2Api {
        return retrofit.create(AuctionV2Api::class.java)
    }


}
