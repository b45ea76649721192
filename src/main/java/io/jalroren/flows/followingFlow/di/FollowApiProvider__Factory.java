/*
 * Lets Toothpick build FollowApiProvider: createInstance reads Retrofit from the requesting scope
 * and passes it to the constructor. Every annotation flag returns false, so no singleton,
 * releasable or scope annotation is reported for the provider.
 */
package io.jalroren.flows.followingFlow.di;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class FollowApiProvider__Factory implements Factory<FollowApiProvider> {
  @Override
  public FollowApiProvider createInstance(Scope scope) {
    // The target scope is the requesting scope unchanged, so the Retrofit lookup on the next line
    // starts from there.
    scope = getTargetScope(scope);
    Object param1 = scope.getInstance(Retrofit.class);
    return new FollowApiProvider((Retrofit) param1);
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
