/*
 * Toothpick factory for ResetPasswordUseCase that resolves the auth repository, the token cache
 * and the Android context from the requesting scope and passes them to the constructor in that
 * order.
 */
package io.jalroren.flows.authFlow.forgotPasswordPage;

import android.content.Context;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;
import io.jalroren.flows.authFlow.data.AuthRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * All annotation flags below are false, so the use case is unscoped and a new instance is built
 * for each request.
 */
public final class ResetPasswordUseCase__Factory implements Factory<ResetPasswordUseCase> {
    @Override
    public ResetPasswordUseCase createInstance(Scope scope) {
        scope = getTargetScope(scope);
        // The argument order must match the constructor, and a missing binding for any of the
        // three makes the whole creation fail.
        return new ResetPasswordUseCase(scope.getInstance(AuthRepository.class),
                scope.getInstance(ITokenCache.class),
                scope.getInstance(Context.class));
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
