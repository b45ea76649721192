/*
 * Builds DesignsDataSourceFactory instances for Toothpick by calling the no-argument constructor
 * and then running the member injector to fill the designsApi and likesDistributor fields from the
 * same scope. The injection must happen before the object is returned, because create on the
 * result throws while either field is unset.
 */
package io.jalroren.flows.dashboardFlow.designspage.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DesignsDataSourceFactory__Factory implements Factory<DesignsDataSourceFactory> {
  /**
   * One injector per factory object, reused for every instance this factory builds.
   */
  private MemberInjector<DesignsDataSourceFactory> memberInjector = new DesignsDataSourceFactory__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public DesignsDataSourceFactory createInstance(Scope scope) {
    scope = getTargetScope(scope);
    DesignsDataSourceFactory designsDataSourceFactory = new DesignsDataSourceFactory();
    memberInjector.inject(designsDataSourceFactory, scope);
    return designsDataSourceFactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
