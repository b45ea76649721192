/*
 * Toothpick factory for ChatsRepo that looks up its four dependencies in one target scope and
 * passes them to the constructor in a fixed order.
 */
package io.jalroren.flows.chatFlow.data;

import android.content.Context;

import io.jalroren.SharedViewModel;
import io.jalroren.di.models.UrlHolder;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Unscoped, so each resolution builds a new repository around the chat endpoints, the URL holder,
 * the shared view model and the context bound in the given scope.
 */
public final class ChatsRepo__Factory implements Factory<ChatsRepo> {
  @Override
  public ChatsRepo createInstance(Scope scope) {
    // The target scope is the one given, so all four lookups run there, and each fails if neither
    // that scope nor its parents bind the type.
    Scope targetScope = getTargetScope(scope);
    IChatsEndpoint endpoints = targetScope.getInstance(IChatsEndpoint.class);
    UrlHolder urlHolder = targetScope.getInstance(UrlHolder.class);
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    Context context = targetScope.getInstance(Context.class);
    // The order must match the ChatsRepo constructor: endpoints, URL holder, shared view model,
    // then context.
    return new ChatsRepo(endpoints, urlHolder, sharedViewModel, context);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope keeps ChatsRepo out of any parent scope.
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
    // Since this and the other flags are false, no instance is kept for reuse.
    return false;
  }
}
