/*
 * Binds each domain repository interface to its data-layer implementation and hands it the
 * matching data source, with one instance per app component. Domain code depends only on these
 * interfaces, and each repository receives exactly one data source, passed by named argument.
 */
package com.example.data.di

import com.example.data.datasource.AuctionAdminApiDataSourceImpl
import com.example.data.datasource.AuctionApiDataSourceImpl
import com.example.data.datasource.AuctionV2ApiDataSourceImpl
import com.example.data.datasource.SharedPreferenceDataSourceImpl
import com.example.data.repository.AuctionAdminApiRepositoryImpl
import com.example.data.repository.AuctionApiRepositoryImpl
import com.example.data.repository.AuctionV2ApiRepositoryImpl
import com.example.data.repository.SharedPreferenceRepositoryImpl
import com.example.domain.repository.AuctionAdminApiRepository
import com.example.domain.repository.AuctionApiRepository
import com.example.domain.repository.AuctionV2ApiRepository
import com.example.domain.repository.SharedPreferenceRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    /**
     * Each provider here takes the concrete Impl class, not the interface bound in
     * DataSourceModule. Dagger therefore resolves the Impl through its own binding, and the
     * repository does not get the instance built by DataSourceModule's provider. Changing a
     * parameter to the interface type would switch it to that singleton, so do it consistently
     * across all four providers.
     */
    @Singleton
    @Provides
    fun provideAuctionAdminApiRepository(
        auctionAdminApiDataSourceImpl: AuctionAdminApiDataSourceImpl
    ): AuctionAdminApiRepository {
        return AuctionAdminApiRepositoryImpl(
            auctionAdminApiDataSource = auctionAdminApiDataSourceImpl,
        )
    }

    @Singleton
    @Provides
    fun provideAuctionApiRepository(
        auctionApiDataSourceImpl: AuctionApiDataSourceImpl
    ): AuctionApiRepository {
        return AuctionApiRepositoryImpl(
            auctionApiDataSource = auctionApiDataSourceImpl,
        )
    }

    @Singleton
    @Provides
    fun provideAuctionV2ApiRepository(
        auctionV2ApiDataSourceImpl: AuctionV2ApiDataSourceImpl
    ): AuctionV2ApiRepository {
        return AuctionV2ApiRepositoryImpl(
            auctionV2ApiDataSource = auctionV2ApiDataSourceImpl,
        )
    }

    @Singleton
    @Provides
    fun provideSharedPreferenceRepository(
        sharedPreferenceDataSourceImpl: SharedPreferenceDataSourceImpl
    ): SharedPreferenceRepository {
        return SharedPreferenceRepositoryImpl(
            sharedPreferenceDataSource = sharedPreferenceDataSourceImpl,
        )
    }



}
