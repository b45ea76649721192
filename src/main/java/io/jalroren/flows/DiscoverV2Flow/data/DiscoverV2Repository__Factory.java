/*
 * Builds a DiscoverV2Repository for the Toothpick injector. It pulls each of the repository's
 * eight constructor dependencies from the scope it is given: five endpoint interfaces, a
 * UrlHolder, the SharedViewModel and the Android Context. The five flag methods all return false,
 * so the factory sets no scoping rule of its own on the repository.
 */
package io.jalroren.flows.DiscoverV2Flow.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
        "rawtypes",
})
public final class DiscoverV2Repository__Factory implements Factory<DiscoverV2Repository> {
    @Override
    public DiscoverV2Repository createInstance(Scope scope) {
        // getTargetScope hands back the same scope, so each dependency is looked up in the
        // caller's scope and then its parents.
        Scope scope2 = getTargetScope(scope);
        // The arguments must stay in the same order as the repository constructor's parameters.
        return new DiscoverV2Repository(
                scope2.getInstance(io.jalroren.flows.itemSelectionFlow.productsPage.data.IProductsEndpoints.class),
                scope2.getInstance(io.jalroren.flows.discoverFlow.data.IDiscoverEndpoints.class),
                scope2.getInstance(io.jalroren.flows.DiscoverV2Flow.data.IDiscoverImageEndpoints.class),
                scope2.getInstance(io.jalroren.flows.DiscoverV2Flow.data.IDiscoverUsersEndpoints.class),
                scope2.getInstance(io.jalroren.flows.DiscoverV2Flow.data.IDiscoverCollectionsEndpoints.class),
                scope2.getInstance(io.jalroren.di.models.UrlHolder.class),
                scope2.getInstance(io.jalroren.SharedViewModel.class),
                scope2.getInstance(android.content.Context.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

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
