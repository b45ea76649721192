/*
 * Builds a ChatSocketClient for Toothpick, taking its error handler, token cache, URL holder,
 * Gson, shared view model and context from the scope it is given. Every singleton and scope flag
 * is false, so Toothpick keeps no shared instance and each request constructs a separate client.
 */
package io.jalroren.flows.chatFlow.chatMessaging.data;

import android.content.Context;

import com.google.gson.Gson;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.di.models.UrlHolder;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatSocketClient__Factory implements Factory<ChatSocketClient> {
  @Override
  @SuppressWarnings("unchecked")
  public ChatSocketClient createInstance(Scope scope) {
    // Resolution happens in the caller's scope, which getTargetScope passes back unchanged.
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // The token cache is requested by its interface type, so the scope's bound implementation is
    // the one used.
    ITokenCache tokenCache = targetScope.getInstance(ITokenCache.class);
    UrlHolder urlHolder = targetScope.getInstance(UrlHolder.class);
    Gson gson = targetScope.getInstance(Gson.class);
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    Context context = targetScope.getInstance(Context.class);
    return new ChatSocketClient(errorHandler, tokenCache, urlHolder, gson, sharedViewModel, context);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
