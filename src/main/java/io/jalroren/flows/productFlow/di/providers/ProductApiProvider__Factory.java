/*
 * Lets Toothpick build a ProductApiProvider: createInstance resolves a Retrofit from the scope and
 * passes it to the constructor. Every flag method returns false, so the provider is tied to no
 * scope annotation and is neither singleton nor releasable.
 */
package io.jalroren.flows.productFlow.di.providers;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ProductApiProvider__Factory implements Factory<io.jalroren.flows.productFlow.di.providers.ProductApiProvider> {

  @Override public io.jalroren.flows.productFlow.di.providers.ProductApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    io.jalroren.flows.productFlow.di.providers.ProductApiProvider productApiProvider = new io.jalroren.flows.productFlow.di.providers.ProductApiProvider(targetScope.getInstance(retrofit2.Retrofit.class));
    return productApiProvider;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Works in the caller's own scope, so Retrofit must be resolvable from it or its parents.
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

}
