/*
 * Supplies the challenge endpoint interface to the dependency container by asking the injected
 * Retrofit instance to build an implementation of it whenever get is called.
 */
package io.jalroren.flows.challengeFollow.di.providers;

import io.jalroren.flows.challengeFollow.data.IChallengeEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class ChallengeApiProvider implements Provider<IChallengeEndpoints> {

    private final Retrofit retrofit;

    public ChallengeApiProvider(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override
    public final IChallengeEndpoints get() {
        // Each call asks Retrofit for a fresh proxy, and this class keeps no cached copy between
        // calls.
        Object endpoints = this.retrofit.create(IChallengeEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(endpoints, "create(...)");
        return (IChallengeEndpoints)endpoints;
    }
}
