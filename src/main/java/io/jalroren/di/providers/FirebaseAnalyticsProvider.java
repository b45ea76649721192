/*
 * Supplies one FirebaseAnalytics instance that is obtained and configured in the constructor;
 * every get call returns that same object.
 */
package io.jalroren.di.providers;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import toothpick.InjectConstructor;

@InjectConstructor
public final class FirebaseAnalyticsProvider implements Provider<FirebaseAnalytics> {
    private final FirebaseAnalytics fierbaseAnalytics;

    @Override
    public FirebaseAnalytics get() {
        return this.fierbaseAnalytics;
    }

    public FirebaseAnalyticsProvider(Context context) {
        super();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        // Collection is switched on once, before the instance is stored and handed out through
        // get.
        analytics.setAnalyticsCollectionEnabled(true);
        this.fierbaseAnalytics = analytics;
    }
}
