/*
 * Toothpick factory for StickersDataSourceFactory, which has a no-argument constructor. The
 * repository field is filled afterwards by the member injector held in a field. No scope,
 * singleton or releasable annotations are reported, so the scope passed in is used directly.
 */
package io.jalroren.flows.itemSelectionFlow.stickersPage.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// TARGET io.jalroren.flows.itemSelectionFlow.stickersPage.data.StickersDataSourceFactory
public final class StickersDataSourceFactory__Factory implements Factory<StickersDataSourceFactory> {
  private MemberInjector<io.jalroren.flows.itemSelectionFlow.stickersPage.data.StickersDataSourceFactory> memberInjector = new StickersDataSourceFactory__MemberInjector();

  @Override
  public StickersDataSourceFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StickersDataSourceFactory stickersDataSourceFactory = new StickersDataSourceFactory();
    // Injection has to come between construction and return, because create on the result throws
    // while repository is still unset.
    memberInjector.inject(stickersDataSourceFactory, targetScope);
    return stickersDataSourceFactory;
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
