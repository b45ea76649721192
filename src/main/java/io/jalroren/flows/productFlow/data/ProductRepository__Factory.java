/*
 * Lets Toothpick create a ProductRepository. It looks up the remote endpoints, the shared view
 * model and an Android Context in the given scope, then passes them to the constructor in that
 * order. getTargetScope keeps the caller's scope. Every annotation flag is false, so no instance
 * is cached and each request builds a new repository.
 */
package io.jalroren.flows.productFlow.data;

import toothpick.Factory;
import toothpick.Scope;

public final class ProductRepository__Factory implements Factory<ProductRepository> {


  @Override
  public ProductRepository createInstance(Scope scope) {

    scope = getTargetScope(scope);
    // A type the scope cannot supply makes getInstance fail before the repository is constructed.
    io.jalroren.flows.productFlow.data.IProductEndpoints iProductEndpoints = (io.jalroren.flows.productFlow.data.IProductEndpoints)scope.getInstance(io.jalroren.flows.productFlow.data.IProductEndpoints.class);
    io.jalroren.SharedViewModel sharedViewModel = (io.jalroren.SharedViewModel)scope.getInstance(io.jalroren.SharedViewModel.class);
    android.content.Context context = (android.content.Context)scope.getInstance(android.content.Context.class);
    return new ProductRepository(
        iProductEndpoints
        , sharedViewModel
        , context
    );
  }



  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }



  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
