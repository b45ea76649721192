/*
 * Supplies the collections endpoint interface to the injector. The injected Retrofit instance
 * builds an implementation each time get is called.
 */
package io.jalroren.flows.DiscoverV2Flow.di.providers;

import io.jalroren.flows.DiscoverV2Flow.data.IDiscoverCollectionsEndpoints;

import javax.inject.Provider;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class DiscoverCollectionsApiProvider implements Provider<IDiscoverCollectionsEndpoints> {
    private final Retrofit retrofit;

    public DiscoverCollectionsApiProvider(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final IDiscoverCollectionsEndpoints get() {
        // Retrofit returns a new proxy on every call, so the binding's scope decides how many
        // instances exist.
        return retrofit.create(IDiscoverCollectionsEndpoints.class);
    }
}
