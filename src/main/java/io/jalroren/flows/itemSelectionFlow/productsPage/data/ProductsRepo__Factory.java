/*
 * Toothpick factory that builds ProductsRepo from the products endpoints and an Android Context,
 * both looked up in the scope it is given. The annotation flags all return false.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage.data;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class ProductsRepo__Factory implements Factory<ProductsRepo> {

	@Override
	public ProductsRepo createInstance(Scope scope) {
		Scope targetScope = this.getTargetScope(scope);
		IProductsEndpoints productsApi = targetScope.getInstance(IProductsEndpoints.class);
		// The Context comes from the same scope as the endpoints, so the repo gets whichever
		// Context that scope is bound to.
		Context context = targetScope.getInstance(Context.class);
		return new ProductsRepo(productsApi, context);
	}

	@Override
	public Scope getTargetScope(Scope scope) {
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
