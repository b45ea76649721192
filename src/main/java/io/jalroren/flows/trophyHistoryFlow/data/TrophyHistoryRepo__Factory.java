/*
 * Creates a TrophyHistoryRepo from the public profile endpoints and a Context, both resolved from
 * the requesting scope. The endpoints are asked for by interface type, so any bound implementation
 * is used, such as one from ApiProvider.
 */
package io.jalroren.flows.trophyHistoryFlow.data;

import android.content.Context;

import io.jalroren.flows.profileFlow.data.IPublicProfileEndpoints;

import toothpick.Factory;
import toothpick.Scope;

public final class TrophyHistoryRepo__Factory implements Factory<TrophyHistoryRepo> {

  @Override
  public TrophyHistoryRepo createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    IPublicProfileEndpoints api = targetScope.getInstance(IPublicProfileEndpoints.class);
    Context context = targetScope.getInstance(Context.class);
    return new TrophyHistoryRepo(api, context);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // No annotation flag is set, so each request for the repository produces a new one unless a
    // binding caches it.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
