/*
 * Builds a SettingsChatViewModel for the Toothpick injector from the error handler, chats
 * repository and Android Context found in the scope it is given. All of its annotation flags
 * return false, so no instance is kept as a singleton or bound to a scope.
 */
package io.jalroren.flows.settingFlow.pageChatSettings;

import android.content.Context;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.chatFlow.data.ChatsRepo;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public  final class SettingsChatViewModel__Factory implements Factory<SettingsChatViewModel> {
  @Override
  public SettingsChatViewModel createInstance(Scope scope) {
    // The target scope is the given scope itself, so each dependency resolves from the caller's
    // scope chain.
    @SuppressWarnings("deprecation") Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    ChatsRepo chatsRepo = targetScope.getInstance(ChatsRepo.class);
    Context context = targetScope.getInstance(Context.class);
    // Arguments follow the constructor order: error handler, repository, context.
    SettingsChatViewModel settingsChatViewModel = new SettingsChatViewModel(errorHandler, chatsRepo, context);
    return settingsChatViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
