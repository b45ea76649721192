/*
 * Lets Toothpick build an OutfitDataSourceFactory in two steps. It calls the no-argument
 * constructor, then the member injector fills the injected fields from the same scope. Every
 * annotation flag is false, so nothing is cached and each request gets a new factory.
 */
package io.jalroren.flows.productFlow.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class OutfitDataSourceFactory__Factory implements Factory<OutfitDataSourceFactory> {


  private MemberInjector<OutfitDataSourceFactory> memberInjector = new OutfitDataSourceFactory__MemberInjector();

  @Override
  public OutfitDataSourceFactory createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Construction must come before injection, because the object has no dependencies until inject
    // sets its fields.
    OutfitDataSourceFactory targetOutfitDataSourceFactory = new OutfitDataSourceFactory();
    memberInjector.inject(targetOutfitDataSourceFactory, scope);
    return targetOutfitDataSourceFactory;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
