/*
 * Toothpick factory that creates the outfit data source factory with its no-argument constructor
 * and then fills its repository field through the member injector, resolving it from the scope it
 * was called with. Every annotation check answers false, so the result is not scoped, cached as a
 * singleton or releasable, and each request produces a new instance.
 */
package io.jalroren.flows.DiscoverV2Flow.pageDiscoverOutfit.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DiscoverV2OutfitDataSourceFactory__Factory implements Factory<DiscoverV2OutfitDataSourceFactory> {
    /**
     * One injector instance is reused for every object this factory creates.
     */
    private MemberInjector<DiscoverV2OutfitDataSourceFactory> memberInjector = new DiscoverV2OutfitDataSourceFactory__MemberInjector();

    @Override // toothpick.Factory
    public DiscoverV2OutfitDataSourceFactory createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        DiscoverV2OutfitDataSourceFactory discoverV2OutfitDataSourceFactory = new DiscoverV2OutfitDataSourceFactory();
        // Injection has to follow construction, because until it runs repository is null and
        // getContentSource would throw.
        this.memberInjector.inject(discoverV2OutfitDataSourceFactory, targetScope);
        return discoverV2OutfitDataSourceFactory;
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
