/*
 * Toothpick factory that builds ReactionsApiProvider instances. Every annotation query returns
 * false, so the provider is not treated as a singleton, releasable or scope-bound.
 */
package io.jalroren.flows.reactionsRequestFlow.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class ReactionsApiProvider__Factory implements Factory<ReactionsApiProvider> {
    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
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
    public ReactionsApiProvider createInstance(Scope scope) {
        // getTargetScope returns the scope unchanged, so Retrofit must be resolvable from the
        // caller's scope.
        return new ReactionsApiProvider(getTargetScope(scope).getInstance(Retrofit.class));
    }

    /**
     * Identity mapping: the caller's scope is the one used for all lookups.
     */
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
