/*
 * Supplies the profile endpoints by asking the injected Retrofit instance to implement that
 * interface.
 */
package io.jalroren.di.providers;

import io.jalroren.data.IProfileEndpoints;

import javax.inject.Provider;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class ProfileApiProvider implements Provider<IProfileEndpoints> {
    private final Retrofit retrofit;

    @Override
    public IProfileEndpoints get() {
        // Retrofit.create runs on each get call, and its result is held as Object, so the cast
        // restores the interface type.
        Object endpoints = this.retrofit.create(IProfileEndpoints.class);
        return (IProfileEndpoints) endpoints;
    }

    public ProfileApiProvider(Retrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }
}
