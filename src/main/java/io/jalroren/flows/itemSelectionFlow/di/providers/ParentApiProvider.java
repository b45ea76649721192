/*
 * Yields IParentEndpoints for injection by asking the stored Retrofit instance to create an
 * implementation of that interface on each get call.
 */
package io.jalroren.flows.itemSelectionFlow.di.providers;

import io.jalroren.flows.itemSelectionFlow.data.IParentEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class ParentApiProvider implements Provider<IParentEndpoints> {

    private final Retrofit retrofit;

    @Override
    public final IParentEndpoints get() {
        Object create = retrofit.create(IParentEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (IParentEndpoints) create;
    }

    public ParentApiProvider(Retrofit retrofit) {
        // Failing on null at construction means get can call Retrofit without a check.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

}
