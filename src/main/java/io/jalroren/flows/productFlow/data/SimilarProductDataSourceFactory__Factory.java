/*
 * Builds a SimilarProductDataSourceFactory for Toothpick in two steps: it calls the no-argument
 * constructor, then the member injector sets the repository from the same scope. Every annotation
 * flag is false, so nothing is cached and each request returns a new, separately injected factory.
 */
package io.jalroren.flows.productFlow.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SimilarProductDataSourceFactory__Factory implements Factory<SimilarProductDataSourceFactory> {


  private MemberInjector<SimilarProductDataSourceFactory> memberInjector = new SimilarProductDataSourceFactory__MemberInjector();

  @Override
  public SimilarProductDataSourceFactory createInstance(Scope scope) {
    scope = getTargetScope(scope);
    SimilarProductDataSourceFactory targetSimilarProductDataSourceFactory = new SimilarProductDataSourceFactory();
    // Skipping this step would leave the repository null, and getContentSource would then throw.
    memberInjector.inject(targetSimilarProductDataSourceFactory, scope);
    return targetSimilarProductDataSourceFactory;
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
