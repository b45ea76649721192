/*
 * Builds the Toothpick module that binds the token cache, the token-refresh endpoint, an OkHttp
 * Interceptor and Retrofit to provider classes. Every binding uses providesSingleton, so each
 * provider's get runs once per scope and every injection receives that same instance.
 */
package io.jalroren.di

import io.jalroren.data.IRefreshTokenEndpoint
import io.jalroren.di.providers.AuthInterceptorProvider
import io.jalroren.di.providers.RetrofitProvider
import io.jalroren.di.providers.TokenCacheProvider
import io.jalroren.di.providers.TokenRefreshEndpointProvider
import io.jalroren.flows.authFlow.authUtils.ITokenCache
import okhttp3.Interceptor
import retrofit2.Retrofit
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun restModule(): Module =
    module {
        bind<ITokenCache>().toProvider(TokenCacheProvider::class).providesSingleton()
        bind<IRefreshTokenEndpoint>().toProvider(TokenRefreshEndpointProvider::class).providesSingleton()

        bind<Interceptor>().toProvider(AuthInterceptorProvider::class).providesSingleton()

        bind<Retrofit>().toProvider(RetrofitProvider::class).providesSingleton()
    }
