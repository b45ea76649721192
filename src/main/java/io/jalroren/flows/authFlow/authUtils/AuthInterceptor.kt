/*
 * Adds the cached token as an Authorization header to each request whose URL contains baseUrl, and
 * recovers from 401 replies. A 401 is handled under one lock: with no saved token the buffered 401
 * is returned; an expired token is refreshed at once; a live token is retried once and refreshed
 * only if it is rejected again. refreshToken writes the new token into the shared cache before
 * proceedAuth reads it. A failed refresh clears the token and opens AuthActivity.
 */
package io.jalroren.flows.authFlow.authUtils

import android.content.Context
import android.content.Intent

import io.jalroren.data.IRefreshTokenEndpoint
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.data.models.APIToken
import io.jalroren.flows.authFlow.data.models.RefreshData

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

import okhttp3.Interceptor
import okhttp3.Response

import toothpick.InjectConstructor

@InjectConstructor
class AuthInterceptor(private val baseUrl: String,
                      private val cache: ITokenCache,
                      private val context: Context,
                      private val refreshTokenClient: IRefreshTokenEndpoint
) : Interceptor {

    /**
     * Serializes 401 handling, so concurrent requests refresh one at a time. A thread waiting here
     * may find the token already replaced and, if it is not expired, simply retries with it.
     */
    private val lock = ReentrantLock()

    override fun intercept(chain: Interceptor.Chain): Response =
        try {
            val request = chain.request()
            // The match is a plain substring test on the full URL; other requests pass through
            // untouched.
            if (request.url.toString().contains(baseUrl)) {

                val newResponse = try {
                    proceedAuth(chain)
                } catch (e: IOException) {
                    e.printStackTrace()
                    // A network failure on the first attempt reaches callers as
                    // UnknownHostException.
                    throw UnknownHostException()
                }

                if (newResponse.code == 401) {
                    // Retry with the current token, refreshing it if it is expired or still rejected
                    lock.withLock {
                        // The first 401 body is copied into memory and then closed before any
                        // retry; the copy is what may be returned below as the result.
                        val bufferedResponse = newResponse.newBuilder()
                            .body(newResponse.peekBody(Long.MAX_VALUE)).build()
                        newResponse.close()

                        // An empty saved token means there is no session, so the 401 is returned
                        // without any refresh.
                        if (cache.savedToken.isNotEmpty()) {
                            if (cache.isTokenExpired) {
                                refreshToken(chain, bufferedResponse)
                            } else {
                                try {
                                    val resp = proceedAuth(chain)
                                    if (resp.code == 401) {
                                        // The second 401 is closed before the refresh call so its
                                        // connection is freed; a failed refresh returns the
                                        // buffered first 401 instead.
                                        resp.close()
                                        refreshToken(chain, bufferedResponse)
                                    } else {
                                        resp
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    throw UnknownHostException()
                                }
                            }
                        } else bufferedResponse
                    }
                } else newResponse
            } else chain.proceed(request)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            // An OutOfMemoryError anywhere above reaches OkHttp callers as a
            // SocketTimeoutException, which is an IOException subtype.
            throw SocketTimeoutException()
        }



    /**
     * Rebuilds the current request with the token read from the cache at call time, so after a
     * refresh it sends the new value. add appends, leaving any existing Authorization header in
     * place.
     */
    fun proceedAuth(chain: Interceptor.Chain): Response =
        chain.request().run {
            chain.proceed(newBuilder().headers(headers.newBuilder().apply {
                add(AUTH_HEADER, cache.savedToken)
            }.build()).build())
        }


    /**
     * Calls the refresh endpoint synchronously on the interceptor thread. A thrown exception, a
     * null body or a body that is not an APIToken all lead to the fallback branch at the end.
     */
    fun refreshToken(chain: Interceptor.Chain, response: Response): Response =
        (runCatching { refreshTokenClient.refreshToken(RefreshData(cache.refresh)).execute() }
            .getOrElse {
                it.printStackTrace()
                null
            }
            ?.body() as? APIToken)
            ?.let {
                if (it.access?.isNotEmpty() == true) {

                    // For access "abc" the cache now holds "JWT abc", the same form proceedAuth
                    // sends.
                    cache.savedToken =
                        "$TOKEN_PREFIX${it.access}"

                    cache.refresh = it.refresh
                    proceedAuth(chain)
                } else {

                    cache.savedToken = ""
                    // NEW_TASK lets the login screen start from this context, which need not be an
                    // Activity.
                    context.startActivity(Intent(context, AuthActivity::class.java)
                        .apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    )
                    response
                }
            }
            ?: run {
                cache.savedToken = ""
                context.startActivity(Intent(context, AuthActivity::class.java)
                    .apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )
                response
            }

    companion object {
        private const val AUTH_HEADER = "Authorization"
        private const val TOKEN_PREFIX = "JWT "
    }
}
