/*
 * Builds CollectionsRepository for Toothpick by passing it an ICollectionEndpoints resolved from
 * the requesting scope. Every flag method returns false, so the repository is not cached or tied
 * to one scope, and each request builds a new one.
 */
package io.jalroren.flows.addToCollectionFollow.data;

import toothpick.Factory;
import toothpick.Scope;

public final class CollectionsRepository__Factory implements Factory<io.jalroren.flows.addToCollectionFollow.data.CollectionsRepository> {

  @Override
  public io.jalroren.flows.addToCollectionFollow.data.CollectionsRepository createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // An ICollectionEndpoints binding must be reachable from this scope for the lookup to succeed.
    return new io.jalroren.flows.addToCollectionFollow.data.CollectionsRepository(scope.getInstance(io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints.class));
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
}
