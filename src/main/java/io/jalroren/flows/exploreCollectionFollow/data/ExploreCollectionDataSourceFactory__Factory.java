/*
 * Creates an ExploreCollectionDataSourceFactory for Toothpick in two steps: the no-argument
 * constructor, then field injection of its repository through the member injector. The caller's
 * scope serves as the target. All annotation flags return false.
 */
package io.jalroren.flows.exploreCollectionFollow.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ExploreCollectionDataSourceFactory__Factory implements
    Factory<ExploreCollectionDataSourceFactory> {
  private MemberInjector<ExploreCollectionDataSourceFactory> memberInjector = new ExploreCollectionDataSourceFactory__MemberInjector();

  @Override
  public ExploreCollectionDataSourceFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ExploreCollectionDataSourceFactory exploreCollectionDataSourceFactory = new ExploreCollectionDataSourceFactory();
    // Injection must run before the instance is returned, because create() on it throws while the
    // repository field is unset.
    memberInjector.inject(exploreCollectionDataSourceFactory, targetScope);
    return exploreCollectionDataSourceFactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
