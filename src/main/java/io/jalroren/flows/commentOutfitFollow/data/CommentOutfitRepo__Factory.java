/*
 * Lets Toothpick construct CommentOutfitRepo by resolving the endpoint interface, the URL holder
 * and an Android Context from the requesting scope and passing them straight to the constructor.
 */
package io.jalroren.flows.commentOutfitFollow.data;

import android.content.Context;

import io.jalroren.di.models.UrlHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class CommentOutfitRepo__Factory implements Factory<CommentOutfitRepo> {
  @Override
  public CommentOutfitRepo createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CommentOutfitRepo instance =
        new CommentOutfitRepo(targetScope.getInstance(ICommentOutfitEndPoint.class), targetScope.getInstance(UrlHolder.class), targetScope.getInstance(Context.class));
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every annotation flag false, no scope or singleton caching applies, and each request
   * yields a new repo.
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
