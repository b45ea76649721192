/*
 * Supplies the suggested-search endpoint by asking the injected Retrofit instance to build an
 * implementation of ISuggestSearchEndpoint.
 */
package io.jalroren.flows.itemSelectionFlow.suggestedSearch.di.providers;

import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.ISuggestSearchEndpoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class SuggestSearchApiProvider implements Provider<ISuggestSearchEndpoint> {

    private final Retrofit retrofit;

    public SuggestSearchApiProvider(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final ISuggestSearchEndpoint get() {
        // Each get call creates a new endpoint object from the same Retrofit configuration.
        return retrofit.create(ISuggestSearchEndpoint.class);
    }
}
