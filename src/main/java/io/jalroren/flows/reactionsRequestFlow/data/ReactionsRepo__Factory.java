/*
 * Builds a ReactionsRepo for Toothpick by resolving its endpoint interface, an Android Context,
 * the shared view model and a URL holder from the given scope, then passing them to the
 * constructor in that order. The scope is used unchanged, and every annotation query returns
 * false, so the factory declares no scoping.
 */
package io.jalroren.flows.reactionsRequestFlow.data;

import android.content.Context;

import io.jalroren.SharedViewModel;
import io.jalroren.di.models.UrlHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class ReactionsRepo__Factory implements Factory<ReactionsRepo> {

    @Override
    @SuppressWarnings("unchecked")
    public ReactionsRepo createInstance(Scope scope) {
        Scope toothpick_injector_targetScope = getTargetScope(scope);
        IReactionsEndpoints toothpick_injector_param0 = (IReactionsEndpoints)toothpick_injector_targetScope.getInstance(IReactionsEndpoints.class);
        // The Context is whatever the scope binds for Context; this factory does not choose
        // between application and activity contexts.
        Context toothpick_injector_param1 = (Context)toothpick_injector_targetScope.getInstance(Context.class);
        SharedViewModel toothpick_injector_param2 = (SharedViewModel)toothpick_injector_targetScope.getInstance(SharedViewModel.class);
        UrlHolder toothpick_injector_param3 = (UrlHolder)toothpick_injector_targetScope.getInstance(UrlHolder.class);
        return new ReactionsRepo(toothpick_injector_param0,toothpick_injector_param1,toothpick_injector_param2,toothpick_injector_param3);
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
