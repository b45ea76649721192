/*
 * Toothpick factory for ResetPasswordViewModel that takes the error handler, the reset use case,
 * the context and the token cache from the requesting scope.
 */
package io.jalroren.flows.authFlow.forgotPasswordPage;

import android.content.Context;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;

import toothpick.Factory;
import toothpick.Scope;

public final class ResetPasswordViewModel__Factory implements Factory<ResetPasswordViewModel> {
    @Override
    public ResetPasswordViewModel createInstance(Scope scope) {
        scope = getTargetScope(scope);
        // ResetPasswordUseCase is itself created through the scope, so its own factory runs first
        // and resolves the repository, cache and context before this constructor is called.
        return new ResetPasswordViewModel(scope.getInstance(ErrorHandler.class),
                scope.getInstance(ResetPasswordUseCase.class),
                scope.getInstance(Context.class),
                scope.getInstance(ITokenCache.class));
    }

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
