/*
 * Constructs a ParentRepository for Toothpick by resolving IParentEndpoints from the requested
 * scope and passing it in. getTargetScope returns its argument and every annotation flag is false,
 * so the repository is tied to no particular scope. Each createInstance call returns a fresh
 * object.
 */
package io.jalroren.flows.itemSelectionFlow.data;

import toothpick.Factory;
import toothpick.Scope;

public final class ParentRepository__Factory implements Factory<ParentRepository> {
  @Override
  public ParentRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    IParentEndpoints iParentEndpoints = targetScope.getInstance(IParentEndpoints.class);
    ParentRepository parentRepository = new ParentRepository(iParentEndpoints);
    return parentRepository;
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
