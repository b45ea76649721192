/*
 * Supplies IPublishOutfitEndpoints by asking the injected Retrofit instance to create a proxy for
 * that interface. Each call to get asks Retrofit for a new proxy, so whether callers share one
 * depends on how the binding is scoped.
 */
package io.jalroren.flows.publishOutfitFolow.di.providers;

import io.jalroren.flows.publishOutfitFolow.data.IPublishOutfitEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class PublishOutfitApiProvider implements Provider<IPublishOutfitEndpoints> {
    private final Retrofit retrofit;

    @Override
    public IPublishOutfitEndpoints get() {
        Object api = this.retrofit.create(IPublishOutfitEndpoints.class);
        // Retrofit.create is a Java method, so this check enforces the non-null return type before
        // the cast.
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        return (IPublishOutfitEndpoints)api;
    }

    public PublishOutfitApiProvider(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }
}
