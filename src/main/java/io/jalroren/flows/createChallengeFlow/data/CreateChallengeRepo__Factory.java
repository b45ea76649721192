/*
 * Builds a CreateChallengeRepo by pulling its three dependencies (the endpoint interface, an
 * Android Context and the UrlHolder) from the given Toothpick scope and passing them to the
 * constructor in that order. All five annotation queries return false, so the factory reports no
 * scope, singleton or releasable annotation for the repository.
 */
package io.jalroren.flows.createChallengeFlow.data;

import android.content.Context;

import io.jalroren.di.models.UrlHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateChallengeRepo__Factory implements Factory<CreateChallengeRepo> {
  @Override
  @SuppressWarnings("unchecked")
  public CreateChallengeRepo createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup starts from the scope the
    // caller passed in and falls back to its parents.
    scope = getTargetScope(scope);
    ICreateChallengeEndPoints createChallengeApi = (ICreateChallengeEndPoints) scope.getInstance(ICreateChallengeEndPoints.class);
    Context context = (Context) scope.getInstance(Context.class);
    UrlHolder urlHolder = (UrlHolder) scope.getInstance(UrlHolder.class);
    return new CreateChallengeRepo(createChallengeApi,context,urlHolder);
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
