/*
 * Creates ViewCollectionDataSourceFactory instances for Toothpick in two steps. It first calls the
 * no-argument constructor, then fills the @Inject fields through
 * ViewCollectionDataSourceFactory__MemberInjector using the same scope. Every flag method returns
 * false, so each request yields a new, uncached object.
 */
package io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ViewCollectionDataSourceFactory__Factory implements Factory<ViewCollectionDataSourceFactory> {
  /**
   * One injector is held per factory and reused for every instance it creates.
   */
  private MemberInjector<ViewCollectionDataSourceFactory> memberInjector =
      new ViewCollectionDataSourceFactory__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public ViewCollectionDataSourceFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ViewCollectionDataSourceFactory viewCollectionDataSourceFactory = new ViewCollectionDataSourceFactory();
    // Injection has to follow construction. The caller gets the object only after repository and
    // likesDistributor have been assigned from the scope.
    memberInjector.inject(viewCollectionDataSourceFactory, targetScope);
    return viewCollectionDataSourceFactory;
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
