/*
 * Creates a DesignsRepository for Toothpick by resolving the designs endpoint interface from the
 * requesting scope and passing it to the constructor. All annotation flags are false, so this
 * factory does not mark the repository as scoped, singleton or releasable, and repeated requests
 * can each yield a new instance.
 */
package io.jalroren.flows.dashboardFlow.designspage.data;

import toothpick.Factory;
import toothpick.Scope;

public final class DesignsRepository__Factory implements Factory<DesignsRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public DesignsRepository createInstance(Scope scope) {
    scope = getTargetScope(scope);
    IDesignsEndpoints designsApi = (IDesignsEndpoints) scope.getInstance(IDesignsEndpoints.class);
    return new DesignsRepository(designsApi);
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
