/*
 * Toothpick factory for AuthRepository. It fetches the auth endpoints and an Android Context from
 * the scope it is given and passes them to the constructor. Its annotation queries all return
 * false, so the repository is not declared singleton, releasable or scoped.
 */
package io.jalroren.flows.authFlow.data;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthRepository__Factory implements Factory<AuthRepository> {
    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    public AuthRepository__Factory() {
        super();
    }

    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public AuthRepository createInstance(final Scope scope) {
        final Scope scope2 = this.getTargetScope(scope);
        // The endpoints come before the Context, matching the constructor's positional parameter
        // order.
        return new AuthRepository(scope2.getInstance(IAuthEndpoints.class), scope2.getInstance(Context.class));
    }

    @Override
    public Scope getTargetScope(final Scope scope) {
        // Dependencies are looked up directly in the caller's scope.
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
