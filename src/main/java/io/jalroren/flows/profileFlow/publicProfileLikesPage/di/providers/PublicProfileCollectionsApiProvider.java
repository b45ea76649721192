/*
 * Provides the collections endpoint interface by asking the constructor-supplied Retrofit instance
 * to create an implementation of it. Retrofit is called again on every get().
 */
package io.jalroren.flows.profileFlow.publicProfileLikesPage.di.providers;

import io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class PublicProfileCollectionsApiProvider implements Provider<ICollectionEndpoints> {
    private final Retrofit retrofit;

    @Override
    public final ICollectionEndpoints get() {
        Object create = retrofit.create(ICollectionEndpoints.class);
        // Retrofit's result is checked for null here, so a missing result fails at this point
        // instead of at a later call.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (ICollectionEndpoints) create;
    }

    public PublicProfileCollectionsApiProvider(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }
}
