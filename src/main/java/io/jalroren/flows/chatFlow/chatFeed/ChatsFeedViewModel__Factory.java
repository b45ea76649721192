/*
 * Builds a ChatsFeedViewModel for the Toothpick injector by taking its five dependencies from the
 * scope it is given and passing them to the constructor. All the scope-related flags report false,
 * so Toothpick treats the type as unscoped and makes a new view model on each request.
 */
package io.jalroren.flows.chatFlow.chatFeed;

import android.content.Context;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.chatFlow.chatFeed.data.ChatsFeedDataSourceFactory;
import io.jalroren.flows.chatFlow.data.ChatsRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatsFeedViewModel__Factory implements Factory<ChatsFeedViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public ChatsFeedViewModel createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so every dependency below is resolved from
    // the caller's scope and its parents.
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    ChatsFeedDataSourceFactory chatsFeedDataSourceFactory = targetScope.getInstance(ChatsFeedDataSourceFactory.class);
    ChatsRepo chatsRepo = targetScope.getInstance(ChatsRepo.class);
    Context context = targetScope.getInstance(Context.class);
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    // Arguments go in the constructor's declared order.
    return new ChatsFeedViewModel(errorHandler, chatsFeedDataSourceFactory, chatsRepo, context, sharedViewModel);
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
