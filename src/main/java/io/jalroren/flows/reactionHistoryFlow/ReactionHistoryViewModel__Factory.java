/*
 * Builds a ReactionHistoryViewModel for Toothpick by resolving its error handler, shared view
 * model and reaction history data source factory from the scope it is given, then passing them to
 * the constructor. The scope is used unchanged, and every annotation query answers false, so the
 * factory declares no scoping or singleton behaviour of its own.
 */
package io.jalroren.flows.reactionHistoryFlow;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.reactionHistoryFlow.data.ReactionHistoryDataSourceFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ReactionHistoryViewModel__Factory implements Factory<ReactionHistoryViewModel> {

    @Override
    @SuppressWarnings("unchecked")
    public ReactionHistoryViewModel createInstance(Scope scope) {
        Scope toothpick_injector_targetScope = getTargetScope(scope);
        // The three lookups follow the constructor's parameter order, and the unchecked casts are
        // covered by the warning suppression on this method.
        ErrorHandler toothpick_injector_param0 = (ErrorHandler)toothpick_injector_targetScope.getInstance(ErrorHandler.class);
        SharedViewModel toothpick_injector_param1 = (SharedViewModel)toothpick_injector_targetScope.getInstance(SharedViewModel.class);
        ReactionHistoryDataSourceFactory toothpick_injector_param2 = (ReactionHistoryDataSourceFactory)toothpick_injector_targetScope.getInstance(ReactionHistoryDataSourceFactory.class);
        return new ReactionHistoryViewModel(toothpick_injector_param0,toothpick_injector_param1,toothpick_injector_param2);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
    		Scope targetScope = scope;
    			return targetScope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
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
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
