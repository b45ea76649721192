/*
 * Toothpick factory for AuthInterceptor. It pulls a String, the token cache, Context and the
 * refresh-token endpoint from the requesting scope. No singleton, releasable or scope annotation
 * is reported, so nothing ties the interceptor to a particular scope.
 */
package io.jalroren.flows.authFlow.authUtils;

import android.content.Context;

import io.jalroren.data.IRefreshTokenEndpoint;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthInterceptor__Factory implements Factory<AuthInterceptor> {
    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    public AuthInterceptor__Factory() {
        super();
    }

    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public AuthInterceptor createInstance(final Scope scope) {
        final Scope scope2 = this.getTargetScope(scope);
        // The String is requested by bare class with no name, so whichever unnamed String binding
        // the scope holds becomes the first constructor argument.
        return new AuthInterceptor(scope2.getInstance(String.class), scope2.getInstance(ITokenCache.class), scope2.getInstance(Context.class), scope2.getInstance(IRefreshTokenEndpoint.class));
    }

    @Override
    public Scope getTargetScope(final Scope scope) {
        return scope;
    }
}
