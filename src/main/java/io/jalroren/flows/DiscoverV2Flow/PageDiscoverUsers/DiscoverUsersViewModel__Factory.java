/*
 * Creates DiscoverUsersViewModel through constructor injection. The error handler, user data
 * source factory, premium checker, shared view model and suggestion searcher are each looked up in
 * the scope, then passed to the constructor in the order it declares. No member injector runs
 * afterwards, so all of these must resolve in the scope.
 */
package io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.data.DiscoverUsersDataSourceFactory;
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SuggestSearcherNew;
import io.jalroren.flows.subscribeFlow.PremiumChecker;

import toothpick.Factory;
import toothpick.Scope;

public final class DiscoverUsersViewModel__Factory implements Factory<DiscoverUsersViewModel> {
  @Override public DiscoverUsersViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup below resolves in the
    // caller's scope.
    scope = getTargetScope(scope);
    ErrorHandler errorHandler = scope.getInstance(ErrorHandler.class);
    DiscoverUsersDataSourceFactory dataSourceFactory = scope.getInstance(DiscoverUsersDataSourceFactory.class);
    PremiumChecker premiumChecker = scope.getInstance(PremiumChecker.class);
    SharedViewModel sharedViewModel = scope.getInstance(SharedViewModel.class);
    SuggestSearcherNew suggestedSearch = scope.getInstance(SuggestSearcherNew.class);
    return new DiscoverUsersViewModel(errorHandler, dataSourceFactory, premiumChecker, sharedViewModel, suggestedSearch);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation flags return false, so Toothpick treats this as an unscoped, non-singleton
   * binding.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
