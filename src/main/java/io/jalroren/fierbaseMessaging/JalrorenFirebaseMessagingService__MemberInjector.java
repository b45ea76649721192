/*
 * Fills the two field-injected dependencies of JalrorenFirebaseMessagingService, the token cache
 * and the shared view model, by looking each up in the given scope.
 */
package io.jalroren.fierbaseMessaging;

import io.jalroren.SharedViewModel;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class JalrorenFirebaseMessagingService__MemberInjector implements MemberInjector<JalrorenFirebaseMessagingService> {
  @Override public void inject(JalrorenFirebaseMessagingService target, Scope scope) {
    target.cache = scope.getInstance(ITokenCache.class);
    target.sharedViewModel = scope.getInstance(SharedViewModel.class);
  }
}
