/*
 * Provider that Toothpick constructs with a Retrofit instance and that turns it into an
 * implementation of the public profile endpoints interface.
 */
package io.jalroren.flows.trophyHistoryFlow.di.providers;

import io.jalroren.flows.profileFlow.data.IPublicProfileEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class ApiProvider implements Provider<IPublicProfileEndpoints> {
    private final Retrofit retrofit;

    @Override
    public final IPublicProfileEndpoints get() {
        // Each get call asks Retrofit for a new proxy rather than reusing one, and a null result
        // throws NullPointerException.
        Object endpoints = this.retrofit.create(IPublicProfileEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(endpoints, "create(...)");
        return (IPublicProfileEndpoints) endpoints;
    }

    public ApiProvider(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }
}
