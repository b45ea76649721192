/*
 * Toothpick factory that makes ProductsDataSourceFactory with its no-argument constructor, then
 * fills its injected fields through the member injector using the given scope. All annotation
 * flags are false.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProductsDataSourceFactory__Factory implements Factory<ProductsDataSourceFactory> {
	private MemberInjector<ProductsDataSourceFactory> memberInjector = new ProductsDataSourceFactory__MemberInjector();

	@Override
	public ProductsDataSourceFactory createInstance(Scope scope) {
		Scope targetScope = this.getTargetScope(scope);
		ProductsDataSourceFactory productsDataSourceFactory = new ProductsDataSourceFactory();
		// Injection must follow construction. Until it runs, productsApi and likesDistributor are
		// null, and create() on the new object throws.
		this.memberInjector.inject(productsDataSourceFactory, targetScope);
		return productsDataSourceFactory;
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
