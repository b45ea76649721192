/*
 * Builds DiscoverUsersDataSourceFactory for Toothpick. The class has no injectable constructor, so
 * createInstance calls the no-argument constructor and then runs the member injector. The injector
 * sets the repository field before the instance is returned. Every annotation flag is false, so
 * the binding is unscoped.
 */
package io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DiscoverUsersDataSourceFactory__Factory implements Factory<DiscoverUsersDataSourceFactory> {
  private MemberInjector<DiscoverUsersDataSourceFactory> memberInjector =
      new DiscoverUsersDataSourceFactory__MemberInjector();

  @Override public DiscoverUsersDataSourceFactory createInstance(Scope scope) {
    scope = getTargetScope(scope);
    DiscoverUsersDataSourceFactory instance = new DiscoverUsersDataSourceFactory();
    // Injection must come before return: getContentSource passes repository on, which is null
    // until this call sets it.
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
