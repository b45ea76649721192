/*
 * Builds PublicProfileRepository for the Toothpick injector by resolving its four constructor
 * dependencies from the scope it is given and passing them in order. All five annotation flags
 * return false, so Toothpick is told the class carries no scope, singleton or releasable marking.
 */
package io.jalroren.flows.profileFlow.data;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for io.jalroren.flows.profileFlow.data.PublicProfileRepository. */
public final class PublicProfileRepository__Factory implements Factory<io.jalroren.flows.profileFlow.data.PublicProfileRepository> {

  @SuppressWarnings("uncheck")
  @Override public io.jalroren.flows.profileFlow.data.PublicProfileRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Argument order must match the repository constructor: UrlHolder, endpoints, Context, then
    // SharedViewModel. Each getInstance call fails if no binding for that type is reachable from
    // the scope.
    io.jalroren.flows.profileFlow.data.PublicProfileRepository instance = new io.jalroren.flows.profileFlow.data.PublicProfileRepository(
        targetScope.getInstance(io.jalroren.di.models.UrlHolder.class),
        targetScope.getInstance(io.jalroren.flows.profileFlow.data.IPublicProfileEndpoints.class),
        targetScope.getInstance(android.content.Context.class),
        targetScope.getInstance(io.jalroren.SharedViewModel.class)
    );
    return instance;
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
  public boolean hasProvidesReleasableAnnotation() {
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
