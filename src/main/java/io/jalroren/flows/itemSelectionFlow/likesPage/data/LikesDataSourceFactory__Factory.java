/*
 * Creates a LikesDataSourceFactory for Toothpick with its no-argument constructor. It then fills
 * the object's injected fields through a LikesDataSourceFactory__MemberInjector resolved against
 * the same target scope. All flag methods return false, and each createInstance call yields a new
 * instance.
 */
package io.jalroren.flows.itemSelectionFlow.likesPage.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LikesDataSourceFactory__Factory implements Factory<LikesDataSourceFactory> {
  private MemberInjector<LikesDataSourceFactory> memberInjector = new LikesDataSourceFactory__MemberInjector();

  @Override
  public LikesDataSourceFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LikesDataSourceFactory likesDataSourceFactory = new LikesDataSourceFactory();
    // Injection has to finish before the instance is returned, because create fails while likesApi
    // is unset.
    memberInjector.inject(likesDataSourceFactory, targetScope);
    return likesDataSourceFactory;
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
