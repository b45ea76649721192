/*
 * Builds the Retrofit implementation of IRefreshTokenEndpoint on its own OkHttp client rather than
 * injecting the Retrofit or Interceptor bound in restModule. As a result, only the header and
 * logging interceptors below act on refresh calls. It needs just UrlHolder for the base URL, and
 * each get call builds a new client, Gson and Retrofit.
 */
package io.jalroren.di.providers

import com.google.gson.Gson
import io.jalroren.data.IRefreshTokenEndpoint
import io.jalroren.di.models.UrlHolder
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import toothpick.InjectConstructor

@InjectConstructor
class TokenRefreshEndpointProvider(
    private val urlHolder: UrlHolder
) : Provider<IRefreshTokenEndpoint> {

    companion object {
        private const val ACCEPT_HEADER: String = "Accept"

        private const val ACCEPT_HEADER_HEADER_VALUE: String = "application/json; version=1.1"

        private const val USER_AGENT_HEADER: String = "User-Agent"

        private const val USER_AGENT_HEADER_VALUE: String = "android"
    }

    override fun get(): IRefreshTokenEndpoint {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // Bodies of this endpoint carry tokens, so only request lines are logged.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

        val gson = Gson()

        // Connect and read each wait up to 40 seconds, and the write timeout stays at OkHttp's
        // default. The header interceptor is added before the logger, so logged requests already
        // carry its headers.
        val okHttpBuilder = OkHttpClient.Builder()
            .connectTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val original = chain.request()
                val requestBuilder = original.newBuilder()
                // add appends rather than replaces, so a request that already sets Accept or
                // User-Agent is sent with both values.
                val headers =
                    original.headers.newBuilder()
                        .add(
                            ACCEPT_HEADER,
                            ACCEPT_HEADER_HEADER_VALUE,
                        ).add(
                            USER_AGENT_HEADER,
                            USER_AGENT_HEADER_VALUE,
                        ).build()

                requestBuilder.headers(headers)
                chain.proceed(requestBuilder.build())
            }
            .addInterceptor(httpLoggingInterceptor)

        val retrofit = Retrofit.Builder()
            .baseUrl(urlHolder.jalrorenBaseUrl)
            .client(okHttpBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        return retrofit.create(IRefreshTokenEndpoint::class.java)
    }
}
