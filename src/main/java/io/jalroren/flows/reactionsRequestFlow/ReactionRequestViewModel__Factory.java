/*
 * Builds a ReactionRequestViewModel for Toothpick by resolving five dependencies from the given
 * scope: an error handler, the reactions repository, a subscription repository, Firebase Analytics
 * and the shared view model. The scope is returned unchanged as the target scope, and each
 * annotation query answers false, so the view model is not declared scoped, singleton or
 * releasable.
 */
package io.jalroren.flows.reactionsRequestFlow;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.data.SubscriptionRepo;
import io.jalroren.flows.reactionsRequestFlow.data.ReactionsRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class ReactionRequestViewModel__Factory implements Factory<ReactionRequestViewModel> {

    @Override
    @SuppressWarnings("unchecked")
    public ReactionRequestViewModel createInstance(Scope scope) {
        Scope toothpick_injector_targetScope = getTargetScope(scope);
        // Each lookup is stored in a variable numbered by its constructor position, and the call
        // below passes them in that order.
        ErrorHandler toothpick_injector_param0 = (ErrorHandler)toothpick_injector_targetScope.getInstance(ErrorHandler.class);
        ReactionsRepo toothpick_injector_param1 = (ReactionsRepo)toothpick_injector_targetScope.getInstance(ReactionsRepo.class);
        SubscriptionRepo toothpick_injector_param2 = (SubscriptionRepo)toothpick_injector_targetScope.getInstance(SubscriptionRepo.class);
        FirebaseAnalytics toothpick_injector_param3 = (FirebaseAnalytics)toothpick_injector_targetScope.getInstance(FirebaseAnalytics.class);
        SharedViewModel toothpick_injector_param4 = (SharedViewModel)toothpick_injector_targetScope.getInstance(SharedViewModel.class);
        return new ReactionRequestViewModel(toothpick_injector_param0,toothpick_injector_param1,toothpick_injector_param2,toothpick_injector_param3,toothpick_injector_param4);
    }

    /**
     * Returning the scope it is given means dependencies are resolved from the caller's scope,
     * with no narrowing to a named scope.
     */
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
