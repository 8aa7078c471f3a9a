/*
 * An OkHttp interceptor for the V2 client. On every request it reads the stored login token and,
 * when the token is non-empty, adds it as a bearer Authorization header before passing the request
 * on.
 */
package com.example.data.di

import com.example.domain.usecase.preference.LocalGetLoginTokenUseCase
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import dagger.Module

@Module
@InstallIn(SingletonComponent::class)
class TokenInterceptor @Inject constructor(
    private val localGetLoginTokenUseCase: LocalGetLoginTokenUseCase
) : Interceptor {

    private fun getAccessToken(): String {
        return localGetLoginTokenUseCase.execute().accessToken

    }

    private fun setToken(chain: Interceptor.Chain): Request {
        val accessToken = getAccessToken()
        val original = chain.request()
        val request = original.newBuilder()
        // An empty token leaves the request unchanged. Because addHeader appends, a header already
        // set on the request would be kept alongside this one.
        if (accessToken.isNotEmpty()) {
            val bearer = String.format("Bearer %s", accessToken)
            request.addHeader("Authorization", bearer)
        }
        return request.build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            setToken(
                chain = chain
            )
        )
    }

}
