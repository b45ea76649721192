/*
 * Builds an OutfitRepository for Toothpick from four scope lookups: a UrlHolder, the outfit
 * endpoints, the SharedViewModel and an Android Context. Every annotation flag is false, so each
 * call constructs a new repository instead of reusing one.
 */
package io.jalroren.flows.outfitFlow.data;

import android.content.Context;

import io.jalroren.SharedViewModel;
import io.jalroren.di.models.UrlHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class OutfitRepository__Factory implements Factory<OutfitRepository> {

  @Override
  public OutfitRepository createInstance(Scope scope) {
    // Lookups start from the caller's scope, because getTargetScope hands it back unchanged.
    scope = getTargetScope(scope);
    UrlHolder urlHolder = scope.getInstance(UrlHolder.class);
    IOutfitEndpoints iOutfitEndpoints = scope.getInstance(IOutfitEndpoints.class);
    SharedViewModel sharedViewModel = scope.getInstance(SharedViewModel.class);
    Context context = scope.getInstance(Context.class);
    // Arguments follow the constructor's order: urlHolder, endpoints, shared view model, context.
    OutfitRepository outfitRepository = new OutfitRepository(urlHolder, iOutfitEndpoints, sharedViewModel, context);
    return outfitRepository;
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
