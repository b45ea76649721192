/*
 * Supplies the image endpoint interface to the injector. The injected Retrofit instance builds an
 * implementation on each get call.
 */
package io.jalroren.flows.DiscoverV2Flow.di.providers;

import io.jalroren.flows.DiscoverV2Flow.data.IDiscoverImageEndpoints;

import javax.inject.Provider;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class DiscoverImagesApiProvider implements Provider<IDiscoverImageEndpoints> {
    private final Retrofit retrofit;

    public DiscoverImagesApiProvider(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final IDiscoverImageEndpoints get() {
        // Each call gives a new Retrofit proxy, so reuse depends on how this provider is bound.
        return retrofit.create(IDiscoverImageEndpoints.class);
    }
}
