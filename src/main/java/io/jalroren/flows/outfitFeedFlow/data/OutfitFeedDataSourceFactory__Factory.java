/*
 * Toothpick factory that builds OutfitFeedDataSourceFactory in two steps: a plain constructor
 * call, then field injection through a member injector held by this factory. The scope passed in
 * is used unchanged, and all annotation queries return false.
 */
package io.jalroren.flows.outfitFeedFlow.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class OutfitFeedDataSourceFactory__Factory implements Factory<OutfitFeedDataSourceFactory> {
  private MemberInjector<OutfitFeedDataSourceFactory> memberInjector = new OutfitFeedDataSourceFactory__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public OutfitFeedDataSourceFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OutfitFeedDataSourceFactory outfitFeedDataSourceFactory = new OutfitFeedDataSourceFactory();
    // Without this step repository stays null and getContentSource throws; feedType and feedId
    // keep their defaults either way.
    memberInjector.inject(outfitFeedDataSourceFactory, targetScope);
    return outfitFeedDataSourceFactory;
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
