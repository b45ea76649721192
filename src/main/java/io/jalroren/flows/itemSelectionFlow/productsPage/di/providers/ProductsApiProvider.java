/*
 * Supplies the products endpoint interface to Toothpick injection. It asks the injected Retrofit
 * instance to build an implementation of IProductsEndpoints whenever get is called.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage.di.providers;

import io.jalroren.flows.itemSelectionFlow.productsPage.data.IProductsEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class ProductsApiProvider implements Provider<IProductsEndpoints> {
    private final Retrofit retrofit;

    public ProductsApiProvider(final Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override
    public final IProductsEndpoints get() {
        // Nothing is cached here, so every get call goes back to Retrofit; the check that follows
        // fails fast if create returns null.
        Object create = this.retrofit.create(IProductsEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (IProductsEndpoints) create;
    }
}
