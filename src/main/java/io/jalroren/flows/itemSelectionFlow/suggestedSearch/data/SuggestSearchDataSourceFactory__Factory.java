/*
 * Creates SuggestSearchDataSourceFactory instances for Toothpick. It calls the no-arg constructor,
 * then fills the @Inject repository field from the scope before returning the object.
 */
package io.jalroren.flows.itemSelectionFlow.suggestedSearch.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
public final class SuggestSearchDataSourceFactory__Factory implements Factory<SuggestSearchDataSourceFactory> {
  /**
   * One member injector is kept per factory and reused for every instance it creates.
   */
  private MemberInjector<SuggestSearchDataSourceFactory> memberInjector = new SuggestSearchDataSourceFactory__MemberInjector();

  @Override
  public SuggestSearchDataSourceFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SuggestSearchDataSourceFactory suggestSearchDataSourceFactory =  new SuggestSearchDataSourceFactory();
    // Until this runs the repository field is still null, so the object is only returned after
    // injection.
    memberInjector.inject(suggestSearchDataSourceFactory, targetScope);
    return suggestSearchDataSourceFactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used as is, because the class declares no scope of its own.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // With every flag false, instances are neither scoped, cached as singletons nor releasable.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

}
