/*
 * Creates a DiscoverCollectionsApiProvider for the Toothpick injector, taking the Retrofit
 * instance it needs from the scope that asks for it.
 */
package io.jalroren.flows.DiscoverV2Flow.di.providers;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
        "rawtypes",
})
public final class DiscoverCollectionsApiProvider__Factory implements Factory<DiscoverCollectionsApiProvider> {
    @Override
    public DiscoverCollectionsApiProvider createInstance(Scope scope) {
        // The target scope is the given scope itself, so Retrofit must be bound there or in a
        // parent scope.
        Scope scope2 = getTargetScope(scope);
        return new DiscoverCollectionsApiProvider(
                scope2.getInstance(retrofit2.Retrofit.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    // All five flag methods return false: the provider carries no scope, singleton or releasable
    // annotation, and the factory places no scoping rule on its instances.
    @Override
    public boolean hasScopeAnnotation() {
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

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
