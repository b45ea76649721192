/*
 * Supplies the filter endpoints to Toothpick injection: each get call asks the injected Retrofit
 * instance to build an IFiltersEndpoints implementation, and the provider keeps no copy of it.
 */
package io.jalroren.flows.filterFlow.di;

import io.jalroren.flows.filterFlow.data.IFiltersEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class FiltersApiProvider implements Provider<IFiltersEndpoints> {
    private final Retrofit retrofit;

    public FiltersApiProvider(Retrofit retrofit) {
        // A null Retrofit is rejected here at construction, so get never runs without one.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override // javax.inject.Provider
    public final IFiltersEndpoints get() {
        Object create = this.retrofit.create(IFiltersEndpoints.class);
        // The check throws if create returned null, so callers receive a non-null implementation.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (IFiltersEndpoints) create;
    }
}
