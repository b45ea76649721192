/*
 * Toothpick provider that turns the injected Retrofit instance into an implementation of the
 * collection endpoints interface, calling Retrofit.create each time get is called.
 */
package io.jalroren.flows.addToCollectionFollow.di.providers;

import io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class CollectionsApiProvider implements Provider<ICollectionEndpoints> {
    private final Retrofit retrofit;

    @Override
    public final ICollectionEndpoints get() {
        final Object create = retrofit.create(ICollectionEndpoints.class);
        // Throws if create returned null, so callers never receive a null endpoints object from
        // the cast.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (ICollectionEndpoints) create;
    }

    public CollectionsApiProvider(final Retrofit retrofit) {
        // Rejects a null Retrofit at construction, so get never dereferences null.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }
}
