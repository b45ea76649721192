/*
 * Supplies the block-user endpoints by asking the injected Retrofit instance to implement that
 * interface.
 */
package io.jalroren.di.providers;

import io.jalroren.data.IBlockUserEndpoints;

import javax.inject.Provider;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class BlockUserApiProvider implements Provider<IBlockUserEndpoints> {
    private final Retrofit retrofit;

    @Override
    public IBlockUserEndpoints get() {
        // Retrofit.create is called on every get call, and its result is held as Object, so the
        // cast restores the interface type.
        Object endpoints = this.retrofit.create(IBlockUserEndpoints.class);
        return (IBlockUserEndpoints) endpoints;
    }

    public BlockUserApiProvider(Retrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }
}
