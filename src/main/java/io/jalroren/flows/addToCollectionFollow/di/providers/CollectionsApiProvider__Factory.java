/*
 * Toothpick factory that builds a CollectionsApiProvider by asking the scope it is given for a
 * Retrofit instance. Every annotation query returns false, so the provider is not marked
 * singleton, releasable or scoped.
 */
package io.jalroren.flows.addToCollectionFollow.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class CollectionsApiProvider__Factory implements Factory<CollectionsApiProvider> {
    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    public CollectionsApiProvider__Factory() {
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
    public CollectionsApiProvider createInstance(final Scope scope) {
        // Retrofit is resolved from the target scope, which is the caller's own scope, so
        // whichever Retrofit binding that scope sees is used.
        return new CollectionsApiProvider(this.getTargetScope(scope).getInstance(Retrofit.class));
    }

    @Override
    public Scope getTargetScope(final Scope scope) {
        // Returning the scope unchanged means lookup is never redirected to another scope.
        return scope;
    }
}
