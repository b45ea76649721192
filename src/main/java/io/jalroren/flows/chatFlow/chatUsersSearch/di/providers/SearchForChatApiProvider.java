/*
 * Toothpick provider that receives Retrofit through its constructor and hands out
 * ISearchForChatEndPoints proxies built from it; SearchForChatApiProvider__Factory creates the
 * provider itself.
 */
package io.jalroren.flows.chatFlow.chatUsersSearch.di.providers;

import io.jalroren.flows.chatFlow.chatUsersSearch.data.ISearchForChatEndPoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

/**
 * Turns the injected Retrofit into an ISearchForChatEndPoints implementation for the DI graph.
 */
@InjectConstructor
public final class SearchForChatApiProvider implements Provider<ISearchForChatEndPoints> {
    /**
     * Shared by every get() call.
     */
    private final Retrofit retrofit;

    @Override
    public final ISearchForChatEndPoints get() {
        // A new proxy is created on each get() call.
        Object create = this.retrofit.create(ISearchForChatEndPoints.class);
        // Fails fast if Retrofit returns null rather than letting a null reach the injection.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (ISearchForChatEndPoints) create;
    }

    public SearchForChatApiProvider(Retrofit retrofit) {
        // Throws a NullPointerException that names the parameter when the constructor is given a
        // null Retrofit.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }
}
