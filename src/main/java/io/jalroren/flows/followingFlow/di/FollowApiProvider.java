/*
 * Supplies the follow endpoints to Toothpick injection: each get call asks the injected Retrofit
 * instance to build an IFollowEndpoints implementation. FollowDataSourceFactory receives it
 * through field injection.
 */
package io.jalroren.flows.followingFlow.di;

import io.jalroren.flows.followingFlow.data.IFollowEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class FollowApiProvider implements Provider<IFollowEndpoints> {
    private final Retrofit retrofit;

    public FollowApiProvider(Retrofit retrofit) {
        // A null Retrofit is rejected at construction instead of failing later in get.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override // javax.inject.Provider
    public final IFollowEndpoints get() {
        // No result is cached, so each get asks Retrofit to create the implementation again.
        Object create = this.retrofit.create(IFollowEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (IFollowEndpoints) create;
    }
}
