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

import okio._Util;

import toothpick.InjectConstructor;

/**
 * Builds one SharedViewModel when the provider is constructed and hands back that same instance on
 * every get().
 */
@InjectConstructor
public final class SharedViewModelProvider implements Provider<SharedViewModel> {
    private final SharedViewModel sharedViewModel;

    @Override
    public final SharedViewModel get() {
        return sharedViewModel;
    }

    public SharedViewModelProvider(ErrorHandler errorHandler, ProfileRepository profileRepository, NotificationSocketObserver notificationsSocketObserver, Context context, UrlHolder urlHolder, ISubscriptionEndpoints subscriptionEndpoint, FirebaseAnalytics analytics, ITokenCache cache) {
        _Util.checkNotNullParameter(errorHandler, "errorHandler");
        _Util.checkNotNullParameter(profileRepository, "profileRepository");
        _Util.checkNotNullParameter(notificationsSocketObserver, "notificationsSocketObserver");
        _Util.checkNotNullParameter(context, "context");
        _Util.checkNotNullParameter(urlHolder, "urlHolder");
        _Util.checkNotNullParameter(subscriptionEndpoint, "subscriptionEndpoint");
        _Util.checkNotNullParameter(analytics, "analytics");
        _Util.checkNotNullParameter(cache, "cache");
        SharedViewModel model = new SharedViewModel(errorHandler, profileRepository, notificationsSocketObserver, context, urlHolder, analytics, cache);
        // The subscription repo gets the model itself, so the model and repo refer to each other;
        // it must be assigned before billing is built.
        model.subscriptionRepository = new SubscriptionRepo(subscriptionEndpoint, model, context);

        // Reading this static field forces JalrorenBilling's class to initialize before its
        // constructor runs.
        Object delegatedProperties = JalrorenBilling.$$delegatedProperties;
        SubscriptionRepo subscriptionRepo = model.subscriptionRepository;
        // Always non-null right after the assignment above; the else branch only throws if that
        // assignment is ever removed or moved.
        if (subscriptionRepo != null) {

            model.billing = new JalrorenBilling(context, subscriptionRepo);
        } else {
            _Util.throwUninitializedPropertyAccessException("subscriptionRepository");
            throw null;
        }
        this.sharedViewModel = model;
    }
}
