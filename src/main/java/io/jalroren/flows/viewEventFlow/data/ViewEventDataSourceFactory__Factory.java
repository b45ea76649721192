/*
 * Creates ViewEventDataSourceFactory instances for Toothpick in two steps: the no-argument
 * constructor runs first, then the member injector fills the repository field. All annotation
 * queries return false, so the type is neither scoped nor a singleton.
 */
package io.jalroren.flows.viewEventFlow.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ViewEventDataSourceFactory__Factory implements Factory<ViewEventDataSourceFactory> {
  private MemberInjector<ViewEventDataSourceFactory> memberInjector = new ViewEventDataSourceFactory__MemberInjector();

  @Override
  public ViewEventDataSourceFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ViewEventDataSourceFactory viewEventDataSourceFactory = new ViewEventDataSourceFactory();
    // Injection has to finish before the instance is returned, because getContentSource throws
    // while the repository is still unset.
    memberInjector.inject(viewEventDataSourceFactory, targetScope);
    return viewEventDataSourceFactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
