/*
 * Toothpick factory for ProductsViewModel. It looks up five dependencies in the scope it is handed
 * and passes them to the constructor in this order: error handler, data source factory, shared
 * view model, suggest searcher and products repo. Every annotation flag returns false.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.itemSelectionFlow.productsPage.data.ProductsDataSourceFactory;
import io.jalroren.flows.itemSelectionFlow.productsPage.data.ProductsRepo;
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SuggestSearcherNew;

import toothpick.Factory;
import toothpick.Scope;

public final class ProductsViewModel__Factory implements Factory<ProductsViewModel> {

	@Override
	public ProductsViewModel createInstance(Scope scope) {
		Scope targetScope = this.getTargetScope(scope);
		// All five lookups run before construction, so the view model is built only after every
		// dependency has been resolved from the same scope.
		ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
		ProductsDataSourceFactory dataSourceFactory = targetScope.getInstance(ProductsDataSourceFactory.class);
		SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
		SuggestSearcherNew suggestSearcher = targetScope.getInstance(SuggestSearcherNew.class);
		ProductsRepo productsRepo = targetScope.getInstance(ProductsRepo.class);
		return new ProductsViewModel(errorHandler, dataSourceFactory, sharedViewModel, suggestSearcher, productsRepo);
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// With no scope annotation, dependencies come from the scope passed in, not from a named
		// ancestor.
		return scope;
	}

	@Override
	public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasReleasableAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasSingletonAnnotation() {
		return false;
	}
}
