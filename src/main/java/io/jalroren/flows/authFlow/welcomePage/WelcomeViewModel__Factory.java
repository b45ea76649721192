/*
 * Toothpick factory for WelcomeViewModel, whose only dependency, the error handler, comes from the
 * scope passed in.
 */
package io.jalroren.flows.authFlow.welcomePage;

import io.jalroren.base.utils.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class WelcomeViewModel__Factory implements Factory<WelcomeViewModel> {
    @Override
    public WelcomeViewModel createInstance(Scope scope) {
        scope = getTargetScope(scope);
        // The welcome scope also holds the page's Bundle from WelcomeModule, but this view model
        // does not take it.
        return new WelcomeViewModel(scope.getInstance(ErrorHandler.class));
    }

    /**
     * Returns the caller's scope unchanged.
     */
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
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
    public boolean hasReleasableAnnotation() {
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
}
