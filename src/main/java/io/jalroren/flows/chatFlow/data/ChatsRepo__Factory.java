package io.jalroren.flows.chatFlow.data;

import android.content.Context;

import io.jalroren.SharedViewModel;
import io.jalroren.di.models.UrlHolder;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds ChatsRepo from the chat endpoints (bound by chatsModule) and the root bindings. Not
 * scoped, so each screen's scope gets its own repository.
 */
public final class ChatsRepo__Factory implements Factory<ChatsRepo> {
  @Override
  public ChatsRepo createInstance(Scope scope) {
    scope = getTargetScope(scope);
    IChatsEndpoint endpoints = scope.getInstance(IChatsEndpoint.class);
    UrlHolder urlHolder = scope.getInstance(UrlHolder.class);
    SharedViewModel sharedViewModel = scope.getInstance(SharedViewModel.class);
    Context context = scope.getInstance(Context.class);
    return new ChatsRepo(endpoints, urlHolder, sharedViewModel, context);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
