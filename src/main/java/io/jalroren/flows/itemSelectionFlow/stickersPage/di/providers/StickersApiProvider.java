/*
 * Supplies the stickers endpoint interface to Toothpick injection. It asks the injected Retrofit
 * instance to build an implementation of IStickersEndpoints whenever get is called.
 */
package io.jalroren.flows.itemSelectionFlow.stickersPage.di.providers;

import io.jalroren.flows.itemSelectionFlow.stickersPage.data.IStickersEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class StickersApiProvider implements Provider<IStickersEndpoints> {
    private final Retrofit retrofit;

    public StickersApiProvider(final Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override
    public final IStickersEndpoints get() {
        // Nothing is cached here, so every get call goes back to Retrofit; the check that follows
        // fails fast if create returns null.
        Object create = this.retrofit.create(IStickersEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (IStickersEndpoints) create;
    }
}
