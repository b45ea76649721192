/*
 * Fills the repository field of a ReactionHistoryDataSourceFactory with the ReactionsRepo resolved
 * from the given scope, replacing any earlier value of that field.
 */
package io.jalroren.flows.reactionHistoryFlow.data;

import io.jalroren.flows.reactionsRequestFlow.data.ReactionsRepo;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ReactionHistoryDataSourceFactory__MemberInjector implements MemberInjector<ReactionHistoryDataSourceFactory> {

    @Override
    public void inject(ReactionHistoryDataSourceFactory target, Scope scope) {
        Object targetObject = target;
    		Scope scope1 = scope;

        ((ReactionHistoryDataSourceFactory)targetObject).repository = (ReactionsRepo)scope1.getInstance(ReactionsRepo.class);
    }
}
