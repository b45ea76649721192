/*
 * Creates a ParentApiProvider for Toothpick from the Retrofit instance resolved in the scope it is
 * given. Every flag method answers false and getTargetScope keeps the incoming scope, so no scope
 * or singleton rule applies to the provider. createInstance builds a new provider per call.
 */
package io.jalroren.flows.itemSelectionFlow.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class ParentApiProvider__Factory implements Factory<ParentApiProvider> {
  @Override
  public ParentApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    ParentApiProvider parentApiProvider = new ParentApiProvider(retrofit);
    return parentApiProvider;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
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
