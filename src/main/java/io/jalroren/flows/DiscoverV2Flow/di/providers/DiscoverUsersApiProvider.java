/*
 * Supplies the users endpoint interface to the injector. The injected Retrofit instance builds an
 * implementation on each get call.
 */
package io.jalroren.flows.DiscoverV2Flow.di.providers;

import io.jalroren.flows.DiscoverV2Flow.data.IDiscoverUsersEndpoints;

import javax.inject.Provider;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class DiscoverUsersApiProvider implements Provider<IDiscoverUsersEndpoints> {
    private final Retrofit retrofit;

    public DiscoverUsersApiProvider(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final IDiscoverUsersEndpoints get() {
        // Each call gives a new Retrofit proxy, so reuse depends on how this provider is bound.
        return retrofit.create(IDiscoverUsersEndpoints.class);
    }
}
