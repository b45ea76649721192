/*
 * Supplies IImageUploadEndpoints to injection by having an injected Retrofit instance generate an
 * implementation of that interface.
 */
package io.jalroren.flows.imageUploadingFlow.di;

import io.jalroren.flows.imageUploadingFlow.data.IImageUploadEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class ImageUploadingApiProvider implements Provider<IImageUploadEndpoints> {

    private final Retrofit retrofit;

    public ImageUploadingApiProvider(Retrofit retrofit) {
        // A null Retrofit fails here with a NullPointerException at construction, rather than
        // later inside get.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override
    public IImageUploadEndpoints get() {
        // Each get call asks Retrofit for a new proxy; the provider keeps no cached instance.
        Object newApiService = this.retrofit.create(IImageUploadEndpoints.class);
        // Guards against a null result before the cast, throwing instead of returning null.
        Intrinsics.checkNotNullExpressionValue(newApiService, "create(...)");
        return (IImageUploadEndpoints) newApiService;
    }
}
