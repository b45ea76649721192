/*
 * Constructs a DashboardViewModel from six dependencies resolved by type out of the given
 * Toothpick scope: the error handler, the shared view model, an Android Context, the settings and
 * chats repositories and the token cache. Each type must be bound in this scope or one of its
 * parents. Because all annotation flags are false, the factory does not report the view model as
 * scoped, singleton or releasable.
 */
package io.jalroren.flows.dashboardFlow;

import android.content.Context;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;
import io.jalroren.flows.chatFlow.data.ChatsRepo;
import io.jalroren.flows.settingFlow.data.SettingsRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class DashboardViewModel__Factory implements Factory<DashboardViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public DashboardViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ErrorHandler errorHandler = (ErrorHandler) scope.getInstance(ErrorHandler.class);
    // The shared view model is passed under the likesDistributor name; the designs view model and
    // the designs data-source factory look up the same SharedViewModel class, so they share one
    // object only when the scope binds a single instance.
    SharedViewModel likesDistributor = (SharedViewModel) scope.getInstance(SharedViewModel.class);
    Context context = (Context) scope.getInstance(Context.class);
    SettingsRepo settingsRepo = (SettingsRepo) scope.getInstance(SettingsRepo.class);
    ChatsRepo chatsRepo = (ChatsRepo) scope.getInstance(ChatsRepo.class);
    ITokenCache tokenCache = (ITokenCache) scope.getInstance(ITokenCache.class);
    // Arguments follow the constructor's parameter order, and several have distinct types, so
    // reordering them here would be caught at compile time only where the types differ.
    return new DashboardViewModel(errorHandler,likesDistributor,context,settingsRepo,chatsRepo,tokenCache);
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
