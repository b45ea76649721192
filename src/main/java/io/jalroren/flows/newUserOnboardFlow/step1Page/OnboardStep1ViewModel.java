/*
 * View model for the first onboarding step that holds which onboarding route comes next, and
 * inherits its injected repositories from OnboardBaseViewModel.
 */
package io.jalroren.flows.newUserOnboardFlow.step1Page;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.newUserOnboardFlow.OnboardRouter;
import io.jalroren.flows.newUserOnboardFlow.base.OnboardBaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import toothpick.InjectConstructor;

@InjectConstructor
public final class OnboardStep1ViewModel extends OnboardBaseViewModel {
    /**
     * Starts at STEP_2_PAGE until setNextPageRout replaces it; the setter stores any value as
     * given, null included.
     */
    private OnboardRouter.OnboardRout nextPageRout = OnboardRouter.OnboardRout.STEP_2_PAGE;

    public OnboardStep1ViewModel(ErrorHandler errorHandler) {
        super(errorHandler);
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
    }

    public final OnboardRouter.OnboardRout getNextPageRout() {
        return this.nextPageRout;
    }

    public final void setNextPageRout(OnboardRouter.OnboardRout onboardRout) {
        this.nextPageRout = onboardRout;
    }
}
