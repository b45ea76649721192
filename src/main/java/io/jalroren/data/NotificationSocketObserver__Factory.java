/*
 * Toothpick factory that builds a new NotificationSocketObserver by resolving its four
 * dependencies from the given scope and passing them in constructor order.
 */
package io.jalroren.data;

import com.google.gson.Gson;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.di.models.UrlHolder;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationSocketObserver__Factory implements Factory<NotificationSocketObserver> {
  @Override public NotificationSocketObserver createInstance(Scope scope) {
    // getTargetScope returns its argument, so lookups run against the caller's scope as is.
    Scope targetScope = getTargetScope(scope);
    UrlHolder urlHolder = targetScope.getInstance(UrlHolder.class);
    ITokenCache tokenCache = targetScope.getInstance(ITokenCache.class);
    Gson gson = targetScope.getInstance(Gson.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    return new NotificationSocketObserver(urlHolder, tokenCache, gson, errorHandler);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every annotation flag false, Toothpick treats the class as unscoped and does not cache
   * it, so each injection builds a separate observer.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
