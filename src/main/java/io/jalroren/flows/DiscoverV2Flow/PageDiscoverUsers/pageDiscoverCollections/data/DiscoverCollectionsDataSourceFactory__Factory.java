/*
 * Builds DiscoverCollectionsDataSourceFactory for Toothpick. createInstance calls the no-argument
 * constructor and runs the member injector so the repository field is set before the instance is
 * returned. Every annotation flag answers false and the target scope is the caller's own, so the
 * binding is unscoped.
 */
package io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.pageDiscoverCollections.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DiscoverCollectionsDataSourceFactory__Factory implements Factory<DiscoverCollectionsDataSourceFactory> {
  private MemberInjector<DiscoverCollectionsDataSourceFactory> memberInjector =
      new DiscoverCollectionsDataSourceFactory__MemberInjector();

  @Override public DiscoverCollectionsDataSourceFactory createInstance(Scope scope) {
    scope = getTargetScope(scope);
    DiscoverCollectionsDataSourceFactory instance = new DiscoverCollectionsDataSourceFactory();
    // Must come before return, because getContentSource hands repository to each new page source.
    memberInjector.inject(instance, scope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
