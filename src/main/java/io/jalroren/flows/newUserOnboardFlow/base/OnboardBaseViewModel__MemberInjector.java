/*
 * Fills three fields of an already built OnboardBaseViewModel, the settings repository, the
 * subscription repository and the shared view model, each looked up in the given scope and
 * overwriting any value the field held.
 */
package io.jalroren.flows.newUserOnboardFlow.base;

import io.jalroren.SharedViewModel;
import io.jalroren.data.SubscriptionRepo;
import io.jalroren.flows.settingFlow.data.SettingsRepo;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OnboardBaseViewModel__MemberInjector implements MemberInjector<OnboardBaseViewModel> {
    @Override
    public void inject(OnboardBaseViewModel target, Scope scope) {
        target.settingsRepository = scope.getInstance(SettingsRepo.class);
        target.subscriptionRepository = scope.getInstance(SubscriptionRepo.class);
        target.sharedViewModel = scope.getInstance(SharedViewModel.class);
    }
}
