/*
 * Binds each data-source interface to its implementation in the app-wide Hilt component, wrapping
 * the Retrofit API services from NetworkModule and a SharedPreferences instance. Every provider is
 * a singleton, so each injection of an interface gets the same wrapper for the app's lifetime.
 */
package com.example.data.di

import android.content.SharedPreferences
import com.example.data.datasource.AuctionAdminApiDataSource
import com.example.data.datasource.AuctionAdminApiDataSourceImpl
import com.example.data.datasource.AuctionApiDataSource
import com.example.data.datasource.AuctionApiDataSourceImpl
import com.example.data.datasource.AuctionV2ApiDataSource
import com.example.data.datasource.AuctionV2ApiDataSourceImpl
import com.example.data.datasource.SharedPreferenceDataSource
import com.example.data.datasource.SharedPreferenceDataSourceImpl
import com.example.data.remote.api.AuctionAdminApi
import com.example.data.remote.api.AuctionApi
import com.example.data.remote.api.AuctionV2Api
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataSourceModule {

    @Singleton
    @Provides
    fun provideAuctionAdminApiDataSource(
        auctionAdminApi: AuctionAdminApi
    ): AuctionAdminApiDataSource {
        return AuctionAdminApiDataSourceImpl(auctionAdminApi)
    }

    @Singleton
    @Provides
    fun provideAuctionApiDataSource(
        auctionApi: AuctionApi
    ): AuctionApiDataSource {
        return AuctionApiDataSourceImpl(auctionApi)
    }

    @Singleton
    @Provides
    fun provideAuctionV2ApiDataSource(
        auctionV2Api: AuctionV2Api
    ): AuctionV2ApiDataSource {
        return AuctionV2ApiDataSourceImpl(auctionV2Api)
    }

    /**
     * Neither this module nor NetworkModule provides SharedPreferences, so Dagger needs a binding
     * for it elsewhere in the singleton graph or the build fails.
     */
    @Singleton
    @Provides
    fun provideSharedPreferenceDataSource(
        sharedPreferences: SharedPreferences
    ): SharedPreferenceDataSource {
        return SharedPreferenceDataSourceImpl(sharedPreferences)
    }
}
