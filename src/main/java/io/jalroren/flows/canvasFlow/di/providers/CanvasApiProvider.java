/*
 * Supplies the ICanvasEndpoints implementation by asking the injected Retrofit instance to build a
 * proxy for that interface.
 */
package io.jalroren.flows.canvasFlow.di.providers;

import io.jalroren.flows.canvasFlow.data.ICanvasEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class CanvasApiProvider implements Provider<ICanvasEndpoints> {
    private final Retrofit retrofit;

    public CanvasApiProvider(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override
    public ICanvasEndpoints get() {
        // Each get() call makes a fresh Retrofit proxy, and the null check backs the Kotlin
        // non-null return type.
        Object objCreate = this.retrofit.create(ICanvasEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(objCreate, "create(...)");
        return (ICanvasEndpoints) objCreate;
    }
}
