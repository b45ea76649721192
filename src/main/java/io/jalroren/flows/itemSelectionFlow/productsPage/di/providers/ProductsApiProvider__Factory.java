/*
 * Toothpick factory that builds a ProductsApiProvider by taking the Retrofit binding from the
 * scope it is given and passing it to the constructor. Every annotation query returns false, so
 * the factory reports no scope, singleton or releasable marking for the provider.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage.di.providers;

import toothpick.Factory;
import toothpick.Scope;

// TARGET io.jalroren.flows.itemSelectionFlow.productsPage.di.providers.ProductsApiProvider
public final class ProductsApiProvider__Factory implements Factory<ProductsApiProvider> {
  @Override
  public ProductsApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    retrofit2.Retrofit param0 = (retrofit2.Retrofit)targetScope.getInstance(retrofit2.Retrofit.class);
    ProductsApiProvider productsApiProvider = new ProductsApiProvider(param0);
    return productsApiProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope passed in is used as is, which matches hasScopeAnnotation returning false.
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
