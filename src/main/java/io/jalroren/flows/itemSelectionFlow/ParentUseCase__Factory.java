/*
 * Builds a ParentUseCase for Toothpick from the ParentRepository resolved in the requesting scope.
 */
package io.jalroren.flows.itemSelectionFlow;

import io.jalroren.flows.itemSelectionFlow.data.ParentRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ParentUseCase__Factory implements Factory<ParentUseCase> {
  @Override
  public ParentUseCase createInstance(Scope scope) {
    // The repository comes from the same scope the use case was requested in, because
    // getTargetScope returns its argument.
    ParentRepository repo = getTargetScope(scope).getInstance(ParentRepository.class);
    return new ParentUseCase(repo);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each flag returns false, so the use case has no scope, singleton or releasable annotation for
   * Toothpick to honour.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
