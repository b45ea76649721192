/*
 * Fills the repository field of a ChoiceOutfitDataSourceFactory with the ChoiceOutfitRepo resolved
 * from the given scope.
 */
package io.jalroren.flows.chatFlow.chatOutfitChoice.data;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ChoiceOutfitDataSourceFactory__MemberInjector implements MemberInjector<ChoiceOutfitDataSourceFactory> {
  @Override
  public void inject(ChoiceOutfitDataSourceFactory target, Scope scope) {
    target.repository = scope.getInstance(ChoiceOutfitRepo.class);
  }
}
