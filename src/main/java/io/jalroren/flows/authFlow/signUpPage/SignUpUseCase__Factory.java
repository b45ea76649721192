/*
 * Toothpick factory for SignUpUseCase, which takes the same four dependencies as the sign-in use
 * case: the auth repository, the token cache, the context and Firebase Analytics.
 */
package io.jalroren.flows.authFlow.signUpPage;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;
import io.jalroren.flows.authFlow.data.AuthRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SignUpUseCase__Factory implements Factory<SignUpUseCase> {
    @Override
    public SignUpUseCase createInstance(Scope scope) {
        scope = getTargetScope(scope);
        // The lookups run from the caller's scope up through its parents, so a binding in the
        // sign-up scope wins over one in a parent scope.
        return new SignUpUseCase(scope.getInstance(AuthRepository.class),
                scope.getInstance(ITokenCache.class),
                scope.getInstance(Context.class),
                scope.getInstance(FirebaseAnalytics.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * No annotation flags are set, so the instance is neither cached in a scope nor released.
     */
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
