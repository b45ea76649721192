/*
 * Builds one SharedViewModel at construction time, wires its subscription and billing objects,
 * then hands out that same instance from every get() call on this provider.
 */
package io.jalroren.di.providers;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.jalroren.SharedViewModel;
import io.jalroren.JalrorenBilling;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.data.ISubscriptionEndpoints;
import io.jalroren.data.NotificationSocketObserver;
import io.jalroren.data.ProfileRepository;
import io.jalroren.data.SubscriptionRepo;
import io.jalroren.di.models.UrlHolder;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import toothpick.InjectConstructor;

@InjectConstructor
public final class SharedViewModelProvider implements Provider<SharedViewModel> {
    private final SharedViewModel sharedViewModel;

    @Override
    public final SharedViewModel get() {
        return sharedViewModel;
    }

    /**
     * Eight dependencies are null-checked in order, and subscriptionEndpoint goes only to
     * SubscriptionRepo, not to the SharedViewModel constructor.
     */
    public SharedViewModelProvider(ErrorHandler errorHandler, ProfileRepository profileRepository, NotificationSocketObserver notificationsSocketObserver, Context context, UrlHolder urlHolder, ISubscriptionEndpoints subscriptionEndpoint, FirebaseAnalytics analytics, ITokenCache cache) {
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(notificationsSocketObserver, "notificationsSocketObserver");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(urlHolder, "urlHolder");
        Intrinsics.checkNotNullParameter(subscriptionEndpoint, "subscriptionEndpoint");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(cache, "cache");
        // subscriptionRepository and billing are set only once the model exists, so they are not
        // yet assigned while SharedViewModel's constructor runs.
        SharedViewModel model = new SharedViewModel(errorHandler, profileRepository, notificationsSocketObserver, context, urlHolder, analytics, cache);
        // SubscriptionRepo receives the model itself, so the repository and the model reference
        // each other. This step must happen before billing, which needs the repository.
        model.subscriptionRepository = new SubscriptionRepo(subscriptionEndpoint, model, context);

        // Reads the field back, and a null would throw the uninitialized-property exception naming
        // subscriptionRepository instead of reaching JalrorenBilling.
        SubscriptionRepo subscriptionRepo = model.subscriptionRepository;
        if (subscriptionRepo != null) {

            model.billing = new JalrorenBilling(context, subscriptionRepo);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionRepository");
            throw null;
        }
        this.sharedViewModel = model;
    }
}
