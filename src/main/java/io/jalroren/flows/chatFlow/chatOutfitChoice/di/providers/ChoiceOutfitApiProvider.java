/*
 * Supplies the IChoiceOutfitEndPoints interface to Toothpick by asking the injected Retrofit
 * instance to build an implementation of it.
 */
package io.jalroren.flows.chatFlow.chatOutfitChoice.di.providers;

import io.jalroren.flows.chatFlow.chatOutfitChoice.data.IChoiceOutfitEndPoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class ChoiceOutfitApiProvider implements Provider<IChoiceOutfitEndPoints> {
    private final Retrofit retrofit;

    public ChoiceOutfitApiProvider(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override
    public IChoiceOutfitEndPoints get() {
        // Retrofit.create builds a new proxy on each call, so every get() hands out a separate
        // endpoint object. The Kotlin check rejects a null result before the cast.
        Object create = this.retrofit.create(IChoiceOutfitEndPoints.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (IChoiceOutfitEndPoints) create;
    }
}
