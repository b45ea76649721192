/*
 * Lets Toothpick create a BrowseCollectionsDataSourceFactory: it calls the no-argument constructor
 * and then fills the injected fields through a member injector, with the caller's scope as the
 * lookup scope. All annotation queries answer false, so each request yields a new instance.
 */
package io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class BrowseCollectionsDataSourceFactory__Factory implements Factory<BrowseCollectionsDataSourceFactory> {
  private MemberInjector<BrowseCollectionsDataSourceFactory> memberInjector = new BrowseCollectionsDataSourceFactory__MemberInjector();

  @Override
  public BrowseCollectionsDataSourceFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BrowseCollectionsDataSourceFactory browseCollectionsDataSourceFactory = new BrowseCollectionsDataSourceFactory();
    // Injection must follow construction; without it repository and likesDistributor stay null and
    // create throws.
    memberInjector.inject(browseCollectionsDataSourceFactory, targetScope);
    return browseCollectionsDataSourceFactory;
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
