/*
 * Fills the two injected fields of ProductsDataSourceFactory, the products endpoints and the
 * shared view model, from the given scope.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage.data;

import io.jalroren.SharedViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProductsDataSourceFactory__MemberInjector implements MemberInjector<ProductsDataSourceFactory> {

	@Override
	public void inject(ProductsDataSourceFactory target, Scope scope) {
		target.productsApi = scope.getInstance(IProductsEndpoints.class);
		target.likesDistributor = scope.getInstance(SharedViewModel.class);
	}
}
