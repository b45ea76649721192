/*
 * Builds a SettingsMainViewModel for the Toothpick injector. It needs seven dependencies: error
 * handler, token cache, settings repository, Google sign-in client, Android Context, search-query
 * cache and SharedViewModel. createInstance resolves all of them from the scope returned by
 * getTargetScope, which is the given scope. Every annotation flag returns false, so no instance is
 * kept as a singleton or tied to a scope.
 */
package io.jalroren.flows.settingFlow.pageMain;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import io.jalroren.SharedViewModel;
import io.jalroren.base.searchQueryCache.ISearchQueryCache;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;
import io.jalroren.flows.settingFlow.data.SettingsRepo;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public  final class SettingsMainViewModel__Factory implements Factory<SettingsMainViewModel> {
  @Override
  public SettingsMainViewModel createInstance(Scope scope) {
    @SuppressWarnings("deprecation") Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    ITokenCache iTokenCache = targetScope.getInstance(ITokenCache.class);
    SettingsRepo settingsRepo = targetScope.getInstance(SettingsRepo.class);
    // GoogleSignInClient is a Play services type that is looked up by class, so the scope chain
    // must bind it for this lookup to succeed.
    GoogleSignInClient googleSignInClient = targetScope.getInstance(GoogleSignInClient.class);
    Context context = targetScope.getInstance(Context.class);
    // The search-query cache is requested by its interface, so the scope decides which
    // implementation this view model receives.
    ISearchQueryCache iSearchQueryCache = targetScope.getInstance(ISearchQueryCache.class);
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    // The seven arguments must stay in the constructor's order; the interface-typed ones are
    // distinct types, so a mix-up fails at compile time.
    SettingsMainViewModel settingsMainViewModel = new SettingsMainViewModel(errorHandler, iTokenCache, settingsRepo, googleSignInClient, context, iSearchQueryCache, sharedViewModel);
    return settingsMainViewModel;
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
