/*
 * Supplies Toothpick with the outfit feed endpoints by having the injected Retrofit build an
 * IOutfitFeedEndpoints implementation. Each get call runs create again.
 */
package io.jalroren.flows.outfitFeedFlow.di.providers;

import io.jalroren.flows.outfitFeedFlow.data.IOutfitFeedEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class OutfitFeedApiProvider implements Provider<IOutfitFeedEndpoints> {
    private final Retrofit retrofit;

    public OutfitFeedApiProvider(Retrofit retrofit) {
        // A null Retrofit fails here, at construction, rather than later inside get.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override
    public final IOutfitFeedEndpoints get() {
        Object create = retrofit.create(IOutfitFeedEndpoints.class);
        // Checks that create did not return null before the cast.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (IOutfitFeedEndpoints) create;
    }
}
