/*
 * Tells Toothpick how to build DiscoverApiProvider: the Retrofit binding is fetched from the
 * requesting scope and handed to the constructor. Every annotation query answers false and the
 * target scope is the one passed in, so the provider carries no scope, singleton or releasable
 * settings of its own.
 */
package io.jalroren.flows.discoverFlow.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class DiscoverApiProvider__Factory implements Factory<DiscoverApiProvider> {
    @Override // toothpick.Factory
    public DiscoverApiProvider createInstance(Scope scope) {
        // Constructs a new provider on each createInstance call.
        return new DiscoverApiProvider((Retrofit) getTargetScope(scope).getInstance(Retrofit.class));
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
