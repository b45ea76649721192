/*
 * Toothpick factory that constructs the product data source factory and then has the member
 * injector fill its repository from the scope it was given. Because every annotation check returns
 * false, nothing is cached or bound to a scope, so each request builds a fresh instance with its
 * own tab and filters.
 */
package io.jalroren.flows.DiscoverV2Flow.pageDiscoverProduct.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DiscoverV2ProductDataSourceFactory__Factory implements Factory<DiscoverV2ProductDataSourceFactory> {
    /**
     * A single injector instance serves every object this factory creates.
     */
    private MemberInjector<DiscoverV2ProductDataSourceFactory> memberInjector = new DiscoverV2ProductDataSourceFactory__MemberInjector();

    @Override // toothpick.Factory
    public DiscoverV2ProductDataSourceFactory createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        DiscoverV2ProductDataSourceFactory discoverV2ProductDataSourceFactory = new DiscoverV2ProductDataSourceFactory();
        // This must run before the object is used, since getContentSource throws while repository
        // is still null.
        this.memberInjector.inject(discoverV2ProductDataSourceFactory, targetScope);
        return discoverV2ProductDataSourceFactory;
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
