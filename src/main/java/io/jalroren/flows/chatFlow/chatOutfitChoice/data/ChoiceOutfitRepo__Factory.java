/*
 * Builds a ChoiceOutfitRepo for Toothpick from three lookups in the caller's scope: the outfit
 * endpoints interface, the SharedViewModel and the Android Context, passed to the constructor in
 * that order. Every annotation flag is false, so each createInstance call produces a new
 * repository, and the factory asks for no caching or scope binding.
 */
package io.jalroren.flows.chatFlow.chatOutfitChoice.data;

import android.content.Context;

import io.jalroren.SharedViewModel;

import toothpick.Factory;
import toothpick.Scope;

public final class ChoiceOutfitRepo__Factory implements Factory<ChoiceOutfitRepo> {
  @Override
  public ChoiceOutfitRepo createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    IChoiceOutfitEndPoints endpoints = targetScope.getInstance(IChoiceOutfitEndPoints.class);
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    // This resolves whatever Context the scope binds under the Context class key.
    Context applicationContext = targetScope.getInstance(android.content.Context.class);
    return new ChoiceOutfitRepo(endpoints, sharedViewModel, applicationContext);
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
