/*
 * Creates UserSearchDataSourceFactory instances for Toothpick in two steps: the no-argument
 * constructor runs first, then the member injector fills the repository field. All annotation
 * queries return false, so the type is neither scoped nor a singleton.
 */
package io.jalroren.flows.userSearchFlow.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class UserSearchDataSourceFactory__Factory implements Factory<UserSearchDataSourceFactory> {
  private MemberInjector<UserSearchDataSourceFactory> memberInjector = new UserSearchDataSourceFactory__MemberInjector();

  @Override
  public UserSearchDataSourceFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UserSearchDataSourceFactory userSearchDataSourceFactory = new UserSearchDataSourceFactory();
    // Injection has to finish before the instance is returned, because create() on the result
    // throws while its repository is still unset.
    memberInjector.inject(userSearchDataSourceFactory, targetScope);
    return userSearchDataSourceFactory;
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
