/*
 * Lets Toothpick build FollowDataSourceFactory in two steps: it calls the no-argument constructor,
 * then fills the injected fields through FollowDataSourceFactory__MemberInjector using the
 * requesting scope. Every annotation flag returns false.
 */
package io.jalroren.flows.followingFlow.data.paging;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FollowDataSourceFactory__Factory implements Factory<FollowDataSourceFactory> {
  /**
   * One injector instance is reused for every factory this class creates.
   */
  private MemberInjector<FollowDataSourceFactory> memberInjector = new FollowDataSourceFactory__MemberInjector();

  @Override
  public FollowDataSourceFactory createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // followApi and followingsDistributor are null between construction and the injection on the
    // next line.
    FollowDataSourceFactory followDataSourceFactory = new FollowDataSourceFactory();
    memberInjector.inject(followDataSourceFactory, scope);
    return followDataSourceFactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
