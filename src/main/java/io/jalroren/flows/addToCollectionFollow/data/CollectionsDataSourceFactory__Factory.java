/*
 * Creates CollectionsDataSourceFactory for Toothpick by calling its no-argument constructor and
 * then filling its @Inject field through the member injector with the same scope. Every flag
 * method returns false, so each request gets a new instance that is not bound to any scope.
 */
package io.jalroren.flows.addToCollectionFollow.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CollectionsDataSourceFactory__Factory implements Factory<io.jalroren.flows.addToCollectionFollow.data.CollectionsDataSourceFactory> {
    /**
     * One injector is created per factory and reused for every instance this factory makes.
     */
    private MemberInjector<io.jalroren.flows.addToCollectionFollow.data.CollectionsDataSourceFactory> memberInjector = new io.jalroren.flows.addToCollectionFollow.data.CollectionsDataSourceFactory__MemberInjector();

  @Override
  public io.jalroren.flows.addToCollectionFollow.data.CollectionsDataSourceFactory createInstance(Scope scope) {
    scope = getTargetScope(scope);
    io.jalroren.flows.addToCollectionFollow.data.CollectionsDataSourceFactory collectionsDataSourceFactory = new io.jalroren.flows.addToCollectionFollow.data.CollectionsDataSourceFactory();
    // This has to run before the instance is returned, or a call to create() on it would throw
    // because the repository is unset.
    memberInjector.inject(collectionsDataSourceFactory, scope);
    return collectionsDataSourceFactory;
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
