/*
 * Creates ChoiceOutfitDataSourceFactory instances for Toothpick in two ordered steps: the
 * no-argument constructor, then field injection through the held member injector, which sets
 * repository from the scope. Every annotation flag returns false, so each createInstance call
 * yields a separate, unscoped instance.
 */
package io.jalroren.flows.chatFlow.chatOutfitChoice.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ChoiceOutfitDataSourceFactory__Factory implements Factory<ChoiceOutfitDataSourceFactory> {
  private MemberInjector<ChoiceOutfitDataSourceFactory> memberInjector = new ChoiceOutfitDataSourceFactory__MemberInjector();

  @Override
  public ChoiceOutfitDataSourceFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ChoiceOutfitDataSourceFactory choiceOutfitDataSourceFactory = new ChoiceOutfitDataSourceFactory();
    // This must run before the object is returned. Without it, repository stays null and
    // getContentSource throws.
    memberInjector.inject(choiceOutfitDataSourceFactory, targetScope);
    return choiceOutfitDataSourceFactory;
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
}
