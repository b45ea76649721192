/*
 * Toothpick factory for GoogleAuthUSeCase. It gathers the auth repository, token cache, Google
 * sign-in client and Firebase Analytics instance from the requesting scope. Every annotation query
 * answers false, so the use case is treated as an unscoped, non-singleton type.
 */
package io.jalroren.flows.authFlow.authUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.jalroren.flows.authFlow.data.AuthRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GoogleAuthUSeCase__Factory implements Factory<GoogleAuthUSeCase> {
    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    public GoogleAuthUSeCase__Factory() {
        super();
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public GoogleAuthUSeCase createInstance(final Scope scope) {
        final Scope scope2 = this.getTargetScope(scope);
        // All four dependencies come from the single target scope resolved just above. They are
        // passed in the order the GoogleAuthUSeCase constructor expects.
        return new GoogleAuthUSeCase(scope2.getInstance(AuthRepository.class), scope2.getInstance(ITokenCache.class), scope2.getInstance(GoogleSignInClient.class), scope2.getInstance(FirebaseAnalytics.class));
    }

    @Override
    public Scope getTargetScope(final Scope scope) {
        // This identity mapping keeps resolution in the scope Toothpick passes in.
        return scope;
    }
}
