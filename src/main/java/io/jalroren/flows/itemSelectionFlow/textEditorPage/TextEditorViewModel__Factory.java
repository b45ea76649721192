/*
 * Creates TextEditorViewModel for Toothpick, passing it an error handler, an Android Context and a
 * premium checker taken from the requesting scope.
 */
package io.jalroren.flows.itemSelectionFlow.textEditorPage;

import android.content.Context;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.subscribeFlow.PremiumChecker;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
public final class TextEditorViewModel__Factory implements Factory<TextEditorViewModel> {

  @Override
  public TextEditorViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each of the three dependencies is looked up in this scope before the view model is built, so
    // all of them must be bound there or in a parent.
    return new TextEditorViewModel(
        targetScope.getInstance(ErrorHandler.class),
        targetScope.getInstance(Context.class),
        targetScope.getInstance(PremiumChecker.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The same scope that made the request is used for the lookups.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // With every flag false, each request yields a fresh, unscoped view model.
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
