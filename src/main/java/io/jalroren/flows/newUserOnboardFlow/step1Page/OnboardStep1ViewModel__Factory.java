/*
 * Builds an OnboardStep1ViewModel for Toothpick: the ErrorHandler from the requesting scope goes
 * into the constructor, then the base class's member injector sets the inherited repository and
 * shared view model fields. All annotation flags report false, and getTargetScope returns the
 * scope unchanged.
 */
package io.jalroren.flows.newUserOnboardFlow.step1Page;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.newUserOnboardFlow.base.OnboardBaseViewModel;
import io.jalroren.flows.newUserOnboardFlow.base.OnboardBaseViewModel__MemberInjector;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class OnboardStep1ViewModel__Factory implements Factory<OnboardStep1ViewModel> {
    /**
     * Typed on the base class, so only fields declared in OnboardBaseViewModel are injected, and
     * OnboardStep1ViewModel's own state keeps its constructor-time values.
     */
    private MemberInjector<OnboardBaseViewModel> memberInjector = new OnboardBaseViewModel__MemberInjector();

    @Override
    public OnboardStep1ViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
        OnboardStep1ViewModel onboardStep1ViewModel = new OnboardStep1ViewModel(errorHandler);
        // Must come after construction because it writes into the object that already exists.
        this.memberInjector.inject(onboardStep1ViewModel, targetScope);
        return onboardStep1ViewModel;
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
