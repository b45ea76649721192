/*
 * Toothpick factory for AuthActivityViewModel. It resolves the error handler, Context, token
 * cache, shared view model and URL holder from the requesting scope and passes them to the
 * constructor. All annotation checks return false, so Toothpick sees the view model as neither
 * singleton, releasable nor scope-bound.
 */
package io.jalroren.flows.authFlow;

import android.content.Context;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.di.models.UrlHolder;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthActivityViewModel__Factory implements Factory<AuthActivityViewModel> {
    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    public AuthActivityViewModel__Factory() {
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
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public AuthActivityViewModel createInstance(final Scope scope) {
        final Scope scope2 = this.getTargetScope(scope);
        // The target scope is resolved once and reused for all five lookups. The arguments are
        // positional, so their order must match the AuthActivityViewModel constructor's parameter
        // order.
        return new AuthActivityViewModel(scope2.getInstance(ErrorHandler.class), scope2.getInstance(Context.class), scope2.getInstance(ITokenCache.class), scope2.getInstance(SharedViewModel.class), scope2.getInstance(UrlHolder.class));
    }

    @Override
    public Scope getTargetScope(final Scope scope) {
        // Lookup stays in the scope passed in rather than moving to another one.
        return scope;
    }
}
