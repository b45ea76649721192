/*
 * Supplies the discover endpoint interface by having the injected Retrofit instance create an
 * implementation of IDiscoverEndpoints on every get call, with nothing cached in this class.
 */
package io.jalroren.flows.discoverFlow.di.providers;

import io.jalroren.flows.discoverFlow.data.IDiscoverEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class DiscoverApiProvider implements Provider<IDiscoverEndpoints> {
    private final Retrofit retrofit;

    public DiscoverApiProvider(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    public IDiscoverEndpoints get() {
        Object create = this.retrofit.create(IDiscoverEndpoints.class);
        // A null result from Retrofit would throw here rather than reach callers.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (IDiscoverEndpoints) create;
    }
}
