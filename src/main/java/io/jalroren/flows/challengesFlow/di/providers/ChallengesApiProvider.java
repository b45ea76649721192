/*
 * Supplies the challenges endpoint interface to the dependency container. It asks the injected
 * Retrofit instance to build an implementation of that interface whenever get is called.
 */
package io.jalroren.flows.challengesFlow.di.providers;

import io.jalroren.flows.challengesFlow.data.IChallengesEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class ChallengesApiProvider implements Provider<IChallengesEndpoints> {

    private final Retrofit retrofit;

    public ChallengesApiProvider(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override
    public final IChallengesEndpoints get() {
        // Retrofit returns a new proxy on each call, and this provider stores none of them.
        Object endpoints = this.retrofit.create(IChallengesEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(endpoints, "create(...)");
        return (IChallengesEndpoints)endpoints;
    }
}
