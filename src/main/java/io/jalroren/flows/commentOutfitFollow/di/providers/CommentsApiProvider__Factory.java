/*
 * Toothpick factory for CommentsApiProvider: it fetches Retrofit from the requesting scope, since
 * getTargetScope returns that scope unchanged, and hands it to the constructor.
 */
package io.jalroren.flows.commentOutfitFollow.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class CommentsApiProvider__Factory implements Factory<CommentsApiProvider> {
  @Override
  public CommentsApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CommentsApiProvider instance =
        new CommentsApiProvider(targetScope.getInstance(Retrofit.class));
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags report false, so the provider itself is unscoped and is not kept as a singleton
   * or marked releasable.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
