/*
 * Toothpick factory that creates an OutfitFeedRepo from the feed endpoints, shared view model and
 * URL holder, each looked up in the scope passed to createInstance. getTargetScope returns that
 * scope unchanged and every annotation flag is false, and createInstance constructs a new
 * repository on each call.
 */
package io.jalroren.flows.outfitFeedFlow.data;

import io.jalroren.SharedViewModel;
import io.jalroren.di.models.UrlHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class OutfitFeedRepo__Factory implements Factory<OutfitFeedRepo> {
  @Override
  @SuppressWarnings("unchecked")
  public OutfitFeedRepo createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new OutfitFeedRepo(
        targetScope.getInstance(IOutfitFeedEndpoints.class),
        targetScope.getInstance(SharedViewModel.class),
        targetScope.getInstance(UrlHolder.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
