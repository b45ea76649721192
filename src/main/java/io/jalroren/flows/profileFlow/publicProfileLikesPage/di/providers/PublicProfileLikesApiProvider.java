/*
 * Hands out the liked-items endpoint interface by having the injected Retrofit instance build an
 * implementation of it. The work is repeated on each get() call, and no result is kept.
 */
package io.jalroren.flows.profileFlow.publicProfileLikesPage.di.providers;

import io.jalroren.flows.profileFlow.publicProfileLikesPage.data.IPublicProfileLikedEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class PublicProfileLikesApiProvider implements Provider<IPublicProfileLikedEndpoints> {
    private final Retrofit retrofit;

    @Override
    public final IPublicProfileLikedEndpoints get() {
        Object create = retrofit.create(IPublicProfileLikedEndpoints.class);
        // The null check turns a null from Retrofit into an immediate NullPointerException before
        // the cast and return.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (IPublicProfileLikedEndpoints) create;
    }

    public PublicProfileLikesApiProvider(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }
}
