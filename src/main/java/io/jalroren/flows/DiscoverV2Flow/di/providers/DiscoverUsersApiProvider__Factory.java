/*
 * Creates a DiscoverUsersApiProvider for the Toothpick injector, taking its one dependency,
 * Retrofit, from the scope that asks for it.
 */
package io.jalroren.flows.DiscoverV2Flow.di.providers;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
        "rawtypes",
})
public final class DiscoverUsersApiProvider__Factory implements Factory<DiscoverUsersApiProvider> {
    @Override
    public DiscoverUsersApiProvider createInstance(Scope scope) {
        // The scope passed in is used as is, so Retrofit has to be reachable from that scope or a
        // parent.
        Scope scope2 = getTargetScope(scope);
        return new DiscoverUsersApiProvider(
                scope2.getInstance(retrofit2.Retrofit.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    // These flags all return false, which means the provider has no scope, singleton or releasable
    // annotation to apply.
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
