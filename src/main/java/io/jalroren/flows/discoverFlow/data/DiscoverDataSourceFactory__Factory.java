/*
 * Builds DiscoverDataSourceFactory for Toothpick in two steps: the no-argument constructor creates
 * the object, then the member injector fills its repository field from the same scope. Every
 * annotation flag answers false, so no scope, singleton or releasable behaviour is declared.
 */
package io.jalroren.flows.discoverFlow.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DiscoverDataSourceFactory__Factory implements Factory<DiscoverDataSourceFactory> {
    /**
     * One injector per factory, reused for every instance this factory creates.
     */
    private MemberInjector<DiscoverDataSourceFactory> memberInjector = new DiscoverDataSourceFactory__MemberInjector();

    @Override // toothpick.Factory
    public DiscoverDataSourceFactory createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        DiscoverDataSourceFactory discoverDataSourceFactory = new DiscoverDataSourceFactory();
        // Must run before the instance is returned, since the data source factory's create throws
        // while its repository field is still unset.
        this.memberInjector.inject(discoverDataSourceFactory, targetScope);
        return discoverDataSourceFactory;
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
