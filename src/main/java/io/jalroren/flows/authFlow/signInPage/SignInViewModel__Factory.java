/*
 * Toothpick factory that creates SignInViewModel with the error handler, the sign-in use case, the
 * context, the Google sign-in use case and the token cache from the scope.
 */
package io.jalroren.flows.authFlow.signInPage;

import android.content.Context;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.authFlow.authUtils.GoogleAuthUSeCase;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;

import toothpick.Factory;
import toothpick.Scope;

public final class SignInViewModel__Factory implements Factory<SignInViewModel> {
    @Override
    public SignInViewModel createInstance(Scope scope) {
        scope = getTargetScope(scope);
        // The SignInUseCase factory declares no scope, so unless a module binds it, each view
        // model built here gets its own use case instance.
        return new SignInViewModel(scope.getInstance(ErrorHandler.class),
                scope.getInstance(SignInUseCase.class),
                scope.getInstance(Context.class),
                scope.getInstance(GoogleAuthUSeCase.class),
                scope.getInstance(ITokenCache.class));
    }

    /**
     * Keeping the caller's scope lets bindings local to a page reach every argument.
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
