/*
 * Gives Toothpick the outfit endpoints by asking the injected Retrofit to create an
 * IOutfitEndpoints implementation. Every get call runs create again.
 */
package io.jalroren.flows.outfitFlow.di.providers;

import io.jalroren.flows.outfitFlow.data.IOutfitEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class OutfitApiProvider implements Provider<IOutfitEndpoints> {
    private final Retrofit retrofit;

    public OutfitApiProvider(Retrofit retrofit) {
        // A null Retrofit throws here, before the field is assigned.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override
    public final IOutfitEndpoints get() {
        Object create = retrofit.create(IOutfitEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (IOutfitEndpoints) create;
    }
}
