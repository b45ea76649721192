/*
 * Builds a DiscoverV2OutfitViewModel for the Toothpick injector. Its four constructor dependencies
 * come from the requesting scope: an ErrorHandler, an outfit data source factory, the
 * SharedViewModel and a SuggestSearcherNew. The flag methods all return false, so the factory adds
 * no scope, singleton or releasable rule of its own.
 */
package io.jalroren.flows.DiscoverV2Flow.pageDiscoverOutfit;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
        "rawtypes",
})
public final class DiscoverV2OutfitViewModel__Factory implements Factory<DiscoverV2OutfitViewModel> {
    @Override
    public DiscoverV2OutfitViewModel createInstance(Scope scope) {
        // The scope is not swapped for another, so each dependency must be bound in the caller's
        // scope or one of its parents.
        Scope scope2 = getTargetScope(scope);
        // The argument order follows the view model constructor and must change with it.
        return new DiscoverV2OutfitViewModel(
                scope2.getInstance(io.jalroren.base.utils.ErrorHandler.class),
                scope2.getInstance(io.jalroren.flows.DiscoverV2Flow.pageDiscoverOutfit.data.DiscoverV2OutfitDataSourceFactory.class),
                scope2.getInstance(io.jalroren.SharedViewModel.class),
                scope2.getInstance(io.jalroren.flows.itemSelectionFlow.suggestedSearch.SuggestSearcherNew.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    // False here and in the four flags below means that scoping is left to how the view model is
    // bound.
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
