/*
 * Turns the injected Retrofit into an ISubscriptionEndpoints implementation. Each get() call asks
 * Retrofit for a new proxy, and all of these proxies share that Retrofit's client and base URL.
 */
package io.jalroren.di.providers;

import io.jalroren.data.ISubscriptionEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class SubscriptionApiProvider implements Provider<ISubscriptionEndpoints> {
    private final Retrofit retrofit;

    @Override
    public final ISubscriptionEndpoints get() {
        Object create = retrofit.create(ISubscriptionEndpoints.class);
        // Kotlin check that the result is non-null before the cast.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (ISubscriptionEndpoints) create;
    }

    public SubscriptionApiProvider(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }
}
