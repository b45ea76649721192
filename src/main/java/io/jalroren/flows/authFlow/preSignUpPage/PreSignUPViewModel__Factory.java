/*
 * Toothpick factory that builds PreSignUPViewModel from the scope's error handler, Google sign-in
 * use case, context and token cache, in constructor order.
 */
package io.jalroren.flows.authFlow.preSignUpPage;

import android.content.Context;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.authFlow.authUtils.GoogleAuthUSeCase;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;

import toothpick.Factory;
import toothpick.Scope;

public final class PreSignUPViewModel__Factory implements Factory<PreSignUPViewModel> {
    @Override
    public PreSignUPViewModel createInstance(Scope scope) {
        scope = getTargetScope(scope);
        // GoogleAuthUSeCase is looked up by its class, so the scope must bind it or let Toothpick
        // build it through its own factory, and any failed lookup stops this creation.
        return new PreSignUPViewModel(scope.getInstance(ErrorHandler.class),
                scope.getInstance(GoogleAuthUSeCase.class),
                scope.getInstance(Context.class),
                scope.getInstance(ITokenCache.class));
    }

    /**
     * The target scope is the caller's own scope.
     */
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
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
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }
}
