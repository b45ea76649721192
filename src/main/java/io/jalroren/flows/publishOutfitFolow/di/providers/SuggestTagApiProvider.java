package io.jalroren.flows.publishOutfitFolow.di.providers;

import io.jalroren.flows.publishOutfitFolow.data.ISuggestTagEndpoint;

import javax.inject.Provider;

import okio._Util;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class SuggestTagApiProvider implements Provider<ISuggestTagEndpoint> {
    private final Retrofit retrofit;

    public SuggestTagApiProvider(Retrofit retrofit) {
        _Util.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override
    public ISuggestTagEndpoint get() {
        // The result is checked non-null before the cast.
        Object api = this.retrofit.create(ISuggestTagEndpoint.class);
        _Util.checkNotNullExpressionValue(api, "create(...)");
        return (ISuggestTagEndpoint)api;
    }
}
