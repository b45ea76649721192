/*
 * Builds a ReactionManager for Toothpick from a ReactionsRepo and the SharedViewModel, both
 * resolved from the scope passed in, which is used unchanged as the target scope. All annotation
 * queries return false, so the factory declares no scope, singleton or releasable handling.
 */
package io.jalroren.flows.reactionsRequestFlow;

import io.jalroren.SharedViewModel;
import io.jalroren.flows.reactionsRequestFlow.data.ReactionsRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class ReactionManager__Factory implements Factory<ReactionManager> {

    @Override
    @SuppressWarnings("unchecked")
    public ReactionManager createInstance(Scope scope) {
        Scope toothpick_injector_targetScope = getTargetScope(scope);
        // The repository is resolved before the shared view model, matching the constructor's
        // parameter order in the call below.
        ReactionsRepo toothpick_injector_param0 = (ReactionsRepo)toothpick_injector_targetScope.getInstance(ReactionsRepo.class);
        SharedViewModel toothpick_injector_param1 = (SharedViewModel)toothpick_injector_targetScope.getInstance(SharedViewModel.class);
        return new ReactionManager(toothpick_injector_param0,toothpick_injector_param1);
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
