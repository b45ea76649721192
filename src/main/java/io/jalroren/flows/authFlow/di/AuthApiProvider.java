/*
 * Toothpick provider that turns the scope's Retrofit into an IAuthEndpoints implementation, and
 * SignUpModule binds the endpoints to it.
 */
package io.jalroren.flows.authFlow.di;

import io.jalroren.flows.authFlow.data.IAuthEndpoints;

import javax.inject.Provider;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

/**
 * Creates the auth endpoints from the app's Retrofit instance, like the other API providers.
 */
@InjectConstructor
public final class AuthApiProvider implements Provider<IAuthEndpoints> {
    private final Retrofit retrofit;

    @Override
    public IAuthEndpoints get() {
        // Each call to get builds a new Retrofit proxy, and nothing is cached here.
        return this.retrofit.create(IAuthEndpoints.class);
    }

    public AuthApiProvider(Retrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }
}
