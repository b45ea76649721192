/*
 * Supplies ICategoriesEndpoints for injection by having the injected Retrofit instance build an
 * implementation of that interface. The constructor stores Retrofit, and get calls create on it
 * each time it runs.
 */
package io.jalroren.flows.itemSelectionFlow.categoryPage.di.providers;

import io.jalroren.flows.itemSelectionFlow.categoryPage.data.ICategoriesEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class CategoriesApiProvider implements Provider<ICategoriesEndpoints> {

    private final Retrofit retrofit;

    @Override
    public final ICategoriesEndpoints get() {
        Object create = retrofit.create(ICategoriesEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (ICategoriesEndpoints) create;
    }

    public CategoriesApiProvider(Retrofit retrofit) {
        // Rejecting a null Retrofit here lets get use the field without a check.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }
}
