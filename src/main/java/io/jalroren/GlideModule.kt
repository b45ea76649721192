/*
 * Makes Glide fetch GlideUrl models as InputStreams through an OkHttp client with 20-second read,
 * write and connect timeouts and body-level logging. Glide invokes registerComponents during its
 * initialization, replacing its default network loader.
 */
package io.jalroren

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule

import java.io.InputStream
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class GlideModule : AppGlideModule() {
    companion object {
        private const val DEFAULT_TIMEOUT_SECONDS = 20L
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val logger: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
            // BODY logs headers and full bodies, so each downloaded image's bytes are logged too.
            level = HttpLoggingInterceptor.Level.BODY
        }
        val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder().apply {
            readTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            writeTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            connectTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            // Added as an application interceptor, so it logs each call once rather than each
            // network attempt.
            interceptors().add(logger)
        }
        // Load network images through the OkHttp client configured above.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClientBuilder.build()))
    }
}
