/*
 * Builds a GroupChatSettingsViewModel for Toothpick from four dependencies resolved in the scope
 * it receives. All scope and singleton flags return false, so each request yields a new view model
 * rather than a cached one.
 */
package io.jalroren.flows.chatFlow.chatGroupChatSetting;

import android.content.Context;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.chatFlow.data.ChatsRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class GroupChatSettingsViewModel__Factory implements Factory<GroupChatSettingsViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public GroupChatSettingsViewModel createInstance(Scope scope) {
    // The target scope is the caller's own scope, since getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    ChatsRepo chatsRepo = targetScope.getInstance(ChatsRepo.class);
    Context context = targetScope.getInstance(Context.class);
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    // Argument order follows the constructor: error handler, repository, context, then shared view
    // model.
    return new GroupChatSettingsViewModel(errorHandler, chatsRepo, context, sharedViewModel);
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
