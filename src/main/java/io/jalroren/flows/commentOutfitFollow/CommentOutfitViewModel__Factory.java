/*
 * Builds a CommentOutfitViewModel for Toothpick by pulling each of its five constructor
 * dependencies out of the scope handed in, in the order the constructor declares them.
 */
package io.jalroren.flows.commentOutfitFollow;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.commentOutfitFollow.data.CommentOutfitRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class CommentOutfitViewModel__Factory implements Factory<CommentOutfitViewModel> {
  @Override
  public CommentOutfitViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every dependency below is resolved through
    // the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    CommentOutfitViewModel instance =
        new CommentOutfitViewModel(targetScope.getInstance(ErrorHandler.class), targetScope.getInstance(CommentOutfitRepo.class), targetScope.getInstance(SharedViewModel.class), targetScope.getInstance(FirebaseAnalytics.class), targetScope.getInstance(Context.class));
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags here report false, so Toothpick treats the view model as unscoped and uncached,
   * building a fresh one for each request.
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
