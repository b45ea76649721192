/*
 * Toothpick factory that builds SignUpViewModel from three scope lookups: the error handler, the
 * sign-up use case and the context.
 */
package io.jalroren.flows.authFlow.signUpPage;

import android.content.Context;
import io.jalroren.base.utils.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class SignUpViewModel__Factory implements Factory<SignUpViewModel> {
    @Override
    public SignUpViewModel createInstance(Scope scope) {
        scope = getTargetScope(scope);
        // Unlike the sign-in and password reset view models, this one gets no token cache, because
        // SignUpUseCase receives it through its own factory.
        return new SignUpViewModel(scope.getInstance(ErrorHandler.class),
                scope.getInstance(SignUpUseCase.class),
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
