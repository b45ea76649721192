/*
 * Supplies the uploads endpoint interface by having the constructor-injected Retrofit instance
 * implement it.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage.di;

import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.IUploadsEndpoints;

import javax.inject.Provider;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class UploadsApiProvider implements Provider<IUploadsEndpoints> {
    private final Retrofit retrofit;


    public UploadsApiProvider(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Retrofit.create runs on every get(), so each call returns a new proxy rather than a cached
     * one.
     */
    public final IUploadsEndpoints get() {
        IUploadsEndpoints createdRetrofitApi = retrofit.create(IUploadsEndpoints.class);
        return createdRetrofitApi;
    }
}
