/*
 * Supplies the Retrofit implementation of IPublicProfileEndpoints to the injector, taking the
 * Retrofit instance through its injected constructor.
 */
package io.jalroren.flows.profileFlow.di.providers;

import io.jalroren.flows.profileFlow.data.IPublicProfileEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class PublicProfileApiProvider implements Provider<IPublicProfileEndpoints> {
    private final Retrofit retrofit;

    public PublicProfileApiProvider(final Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override
    public final IPublicProfileEndpoints get() {
        // Each get call asks Retrofit for a new proxy of the interface, and the null check throws
        // rather than return null.
        Object create = this.retrofit.create(IPublicProfileEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (IPublicProfileEndpoints) create;
    }
}
