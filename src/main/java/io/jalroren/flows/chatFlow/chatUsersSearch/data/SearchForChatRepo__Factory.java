/*
 * Builds a SearchForChatRepo for Toothpick from the search endpoints interface, a UrlHolder and
 * the Android Context. Each is looked up in the caller's scope and passed to the constructor in
 * that order. Every annotation flag is false, so each createInstance call yields a new repository
 * rather than a cached one.
 */
package io.jalroren.flows.chatFlow.chatUsersSearch.data;

import android.content.Context;

import io.jalroren.di.models.UrlHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchForChatRepo__Factory implements Factory<SearchForChatRepo> {
  @Override
  public SearchForChatRepo createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ISearchForChatEndPoints endpoints = targetScope.getInstance(ISearchForChatEndPoints.class);
    // UrlHolder is looked up by its class key, so this scope or one of its parents must bind it.
    UrlHolder urlHolder = targetScope.getInstance(UrlHolder.class);
    Context context = targetScope.getInstance(Context.class);
    return new SearchForChatRepo(endpoints, urlHolder, context);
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
