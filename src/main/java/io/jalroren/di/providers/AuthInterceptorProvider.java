/*
 * Supplies the OkHttp interceptor for the dependency container: the constructor only stores the
 * token cache, URL holder, context and refresh-token endpoint, and each get call builds a new
 * AuthInterceptor from those four values.
 */
package io.jalroren.di.providers;

import android.content.Context;

import io.jalroren.data.IRefreshTokenEndpoint;
import io.jalroren.di.models.UrlHolder;
import io.jalroren.flows.authFlow.authUtils.AuthInterceptor;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;

import javax.inject.Provider;

import okhttp3.Interceptor;

import toothpick.InjectConstructor;

@InjectConstructor
public final class AuthInterceptorProvider implements Provider<Interceptor> {
    private final ITokenCache tokenCache;
    private final UrlHolder urlHolder;
    private final Context context;
    private final IRefreshTokenEndpoint refreshTokenClient;


    @Override
    public Interceptor get() {
        // The base URL is read from the holder on every call rather than once at construction, so
        // each interceptor receives whatever the holder returns at the moment it is built.
        return new AuthInterceptor(this.urlHolder.getJalrorenBaseUrl(), this.tokenCache, this.context, this.refreshTokenClient);
    }

    public AuthInterceptorProvider(ITokenCache tokenCache,
                                   UrlHolder urlHolder,
                                   Context context,
                                   IRefreshTokenEndpoint refreshTokenClient) {
        super();
        this.tokenCache = tokenCache;
        this.urlHolder = urlHolder;
        this.context = context;
        this.refreshTokenClient = refreshTokenClient;
    }
}
