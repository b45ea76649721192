/*
 * Builds a SearchForChatViewModel for Toothpick from four lookups in the caller's scope: an
 * ErrorHandler, a ChatsRepo, a SearchForChatDataSourceFactory and the Android Context, handed to
 * the constructor in that order. getTargetScope returns the scope unchanged, and every annotation
 * flag is false. So each createInstance call creates a new view model, and the factory requests no
 * caching, scoping or release handling.
 */
package io.jalroren.flows.chatFlow.chatUsersSearch;

import android.content.Context;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.chatFlow.chatUsersSearch.data.SearchForChatDataSourceFactory;
import io.jalroren.flows.chatFlow.data.ChatsRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchForChatViewModel__Factory implements Factory<SearchForChatViewModel> {
  @Override
  public SearchForChatViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    ChatsRepo chatsRepo = targetScope.getInstance(ChatsRepo.class);
    SearchForChatDataSourceFactory dataSourceFactory =
        targetScope.getInstance(SearchForChatDataSourceFactory.class);
    // This resolves whatever Context the scope binds under the Context class key.
    Context appContext = targetScope.getInstance(Context.class);
    return new SearchForChatViewModel(errorHandler, chatsRepo, dataSourceFactory, appContext);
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
