/*
 * Creates an OnboardBaseViewModel in two steps: the ErrorHandler from the scope goes into the
 * constructor, then a member injector fills the view model's other fields from the same scope.
 * Every annotation flag is false, and the target scope is the caller's own.
 */
package io.jalroren.flows.newUserOnboardFlow.base;

import io.jalroren.base.utils.ErrorHandler;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class OnboardBaseViewModel__Factory implements Factory<OnboardBaseViewModel> {
    private MemberInjector<OnboardBaseViewModel> memberInjector = new OnboardBaseViewModel__MemberInjector();

    @Override
    public OnboardBaseViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
        OnboardBaseViewModel onboardBaseViewModel = new OnboardBaseViewModel(errorHandler);
        // Field injection runs only after the constructor returns, so those fields are still unset
        // while the constructor body executes.
        this.memberInjector.inject(onboardBaseViewModel, targetScope);
        return onboardBaseViewModel;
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
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
