/*
 * Toothpick factory that builds a JalrorenActivityViewModel from the ErrorHandler,
 * SharedViewModel, Context and ITokenCache instances found in the scope it is handed.
 * getTargetScope returns that scope unchanged. Every annotation check returns false, so the
 * factory marks nothing as singleton, scoped or releasable. Each createInstance call constructs a
 * new view model.
 */
package io.jalroren;

import android.content.Context;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;

import toothpick.Factory;
import toothpick.Scope;

public final class JalrorenActivityViewModel__Factory implements Factory<JalrorenActivityViewModel> {
    @Override
    public JalrorenActivityViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The arguments follow the constructor's parameter order.
        return new JalrorenActivityViewModel(
            targetScope.getInstance(ErrorHandler.class),
            targetScope.getInstance(SharedViewModel.class),
            targetScope.getInstance(Context.class),
            targetScope.getInstance(ITokenCache.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
