/*
 * Toothpick provider that turns the injected Retrofit instance into an implementation of the
 * reactions endpoint interface. Each get() call asks Retrofit to build the interface; no result is
 * kept in this class.
 */
package io.jalroren.flows.reactionsRequestFlow.di.providers;

import io.jalroren.flows.reactionsRequestFlow.data.IReactionsEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class ReactionsApiProvider implements Provider<IReactionsEndpoints> {
    private final Retrofit retrofit;

    public ReactionsApiProvider(Retrofit retrofit) {
        // Rejects a null Retrofit at construction with an exception naming the parameter, rather
        // than failing later in get().
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override
    public IReactionsEndpoints get() {
        Object create = this.retrofit.create(IReactionsEndpoints.class);
        // Guards the platform-typed Retrofit result before the cast.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (IReactionsEndpoints) create;
    }
}
