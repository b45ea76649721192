/*
 * Creates a RelatedOutfitsDataSourceFactory for Toothpick in two steps: the no-argument
 * constructor, then a member injector that sets repository from the same scope. Injection must
 * follow construction, or getContentSource would find repository unset and throw.
 */
package io.jalroren.flows.outfitFlow.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RelatedOutfitsDataSourceFactory__Factory implements Factory<RelatedOutfitsDataSourceFactory> {
  /**
   * One injector, held per factory object, is reused for every instance created.
   */
  private MemberInjector<RelatedOutfitsDataSourceFactory> memberInjector = new RelatedOutfitsDataSourceFactory__MemberInjector();

  @Override
  public RelatedOutfitsDataSourceFactory createInstance(Scope scope) {
    scope = getTargetScope(scope);
    RelatedOutfitsDataSourceFactory relatedOutfitsDataSourceFactory = new RelatedOutfitsDataSourceFactory();
    // Without this step repository stays null and the new object cannot produce a source.
    memberInjector.inject(relatedOutfitsDataSourceFactory, scope);
    return relatedOutfitsDataSourceFactory;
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
