/*
 * Hands Toothpick an IProductEndpoints implementation built by the injected Retrofit instance from
 * that interface's declarations.
 */
package io.jalroren.flows.productFlow.di.providers;

import io.jalroren.flows.productFlow.data.IProductEndpoints;

import javax.inject.Provider;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class ProductApiProvider implements Provider<IProductEndpoints> {
    private final Retrofit retrofit;

    public ProductApiProvider(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final IProductEndpoints get() {
        // Asks Retrofit again on every call; nothing is cached in this provider.
        return retrofit.create(IProductEndpoints.class);
    }
}
