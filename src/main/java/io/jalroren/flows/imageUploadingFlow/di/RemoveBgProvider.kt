/*
 * Supplies Retrofit implementations of IRemoveBgEndpoints for the remove.bg v1.0 API. One Retrofit
 * instance is built lazily on the first get(). Its OkHttp client waits up to 40 seconds to connect
 * and to read. It stamps every request with a JSON Accept header, a fixed User-Agent and a header
 * whose name and value come from string resources. It then logs full bodies with that
 * resource-named header redacted. Each get() asks the shared Retrofit for a new endpoint proxy.
 */
package io.jalroren.flows.imageUploadingFlow.di

import android.content.Context
import com.google.gson.Gson
import io.jalroren.R
import io.jalroren.flows.imageUploadingFlow.data.IRemoveBgEndpoints
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import toothpick.InjectConstructor

@InjectConstructor
class RemoveBgProvider(
    val context: Context
) : Provider<IRemoveBgEndpoints> {

    /**
     * Kotlin's lazy defaults to synchronized initialization, so concurrent first calls to get()
     * still build only one client.
     */
    private val mRetrofit: Retrofit by lazy {
        val interceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
            // Keep the service credential header out of the logs
            redactHeader(context.getString(R.string.remove_bg_caption))
        }

        val okhttpClientBuilder = OkHttpClient.Builder()

        okhttpClientBuilder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
        okhttpClientBuilder.readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)

        // Headers are added rather than set, so a same-named header already on the request stays
        // beside the new one. This interceptor is registered before the logging one, so the logged
        // request already carries the added headers.
        okhttpClientBuilder.addInterceptor {
            it.request()
                .newBuilder()
                .headers(
                    it.request()
                        .headers
                        .newBuilder()
                        .add(ACCEPT_HEADER, ACCEPT_HEADER_HEADER_VALUE)
                        .add(USER_AGENT_HEADER, USER_AGENT_HEADER_VALUE)
                        .add(
                            context.getString(R.string.remove_bg_caption),
                            context.getString(R.string.remove_bg_message)
                        )
                        .build()
                ).build().let(it::proceed)
        }

        okhttpClientBuilder.addInterceptor(interceptor)

        val client = okhttpClientBuilder.build()

        val gson = Gson()

        // The base URL ends with a slash, which Retrofit requires so relative endpoint paths
        // resolve under v1.0/.
        Retrofit.Builder()
            .baseUrl(REMOVE_BG_SERVICE_URL)
            .callFactory(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    override fun get(): IRemoveBgEndpoints =
        mRetrofit.create(IRemoveBgEndpoints::class.java)

    companion object {
        private const val READ_TIME_OUT = 40L
        private const val CONNECT_TIME_OUT = 40L

        private const val REMOVE_BG_SERVICE_URL = "https://api.remove.bg/v1.0/"

        private const val USER_AGENT_HEADER = "User-Agent"
        private const val USER_AGENT_HEADER_VALUE = "android"

        private const val ACCEPT_HEADER = "Accept"
        private const val ACCEPT_HEADER_HEADER_VALUE = "application/json"
    }
}
