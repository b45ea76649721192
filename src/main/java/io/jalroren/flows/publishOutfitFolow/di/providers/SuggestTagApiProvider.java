/*
 * Supplies ISuggestTagEndpoint by having the injected Retrofit build a proxy for it, the same way
 * PublishOutfitApiProvider does for the publish endpoints; SuggestTagRepoProvider takes the
 * result.
 */
package io.jalroren.flows.publishOutfitFolow.di.providers;

import io.jalroren.flows.publishOutfitFolow.data.ISuggestTagEndpoint;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class SuggestTagApiProvider implements Provider<ISuggestTagEndpoint> {
    private final Retrofit retrofit;

    public SuggestTagApiProvider(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override
    public ISuggestTagEndpoint get() {
        Object api = this.retrofit.create(ISuggestTagEndpoint.class);
        // This check guards the Java-typed result before the cast.
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        return (ISuggestTagEndpoint)api;
    }
}
