/*
 * Fills the injected repository field of a SuggestSearchDataSourceFactory by asking the given
 * scope for its ISuggestSearchRepo binding.
 */
package io.jalroren.flows.itemSelectionFlow.suggestedSearch.data;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SuggestSearchDataSourceFactory__MemberInjector implements MemberInjector<SuggestSearchDataSourceFactory> {

  @Override
  public void inject(SuggestSearchDataSourceFactory target, Scope scope) {
    // Overwrites any repository already set on the target.
    target.repository = (io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.ISuggestSearchRepo) scope.getInstance(io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.ISuggestSearchRepo.class);
  }

}
