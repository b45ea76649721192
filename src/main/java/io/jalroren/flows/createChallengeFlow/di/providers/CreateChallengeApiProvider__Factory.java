/*
 * Creates CreateChallengeApiProvider instances for Toothpick, resolving the single Retrofit
 * dependency from the requesting scope. Every flag method returns false, so the factory reports no
 * scope, singleton or releasable annotation for the provider.
 */
package io.jalroren.flows.createChallengeFlow.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateChallengeApiProvider__Factory implements Factory<CreateChallengeApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public CreateChallengeApiProvider createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The lookup is by class only, so whichever Retrofit is bound nearest in the scope chain
    // decides which base configuration the endpoints use.
    Retrofit retrofit = (Retrofit) scope.getInstance(Retrofit.class);
    return new CreateChallengeApiProvider(retrofit);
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
