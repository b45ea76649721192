/*
 * Toothpick factory for the product page view model, which uses constructor injection rather than
 * a member injector. createInstance resolves the error handler, the product data source factory,
 * the shared view model and the suggest searcher from the scope it receives, in the order of the
 * constructor's parameters. All annotation checks return false, so no scoping or singleton caching
 * applies and each call yields a new view model.
 */
package io.jalroren.flows.DiscoverV2Flow.pageDiscoverProduct;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.DiscoverV2Flow.pageDiscoverProduct.data.DiscoverV2ProductDataSourceFactory;
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SuggestSearcherNew;

import toothpick.Factory;
import toothpick.Scope;

public final class DiscoverV2ProductViewModel__Factory implements Factory<DiscoverV2ProductViewModel> {
    @Override // toothpick.Factory
    public DiscoverV2ProductViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new DiscoverV2ProductViewModel(targetScope.getInstance(ErrorHandler.class), targetScope.getInstance(DiscoverV2ProductDataSourceFactory.class), targetScope.getInstance(SharedViewModel.class), targetScope.getInstance(SuggestSearcherNew.class));
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        // Returning the caller's scope unchanged means every dependency is looked up in the scope
        // the request came from.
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
