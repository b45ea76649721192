/*
 * Supplies IChatsEndpoint to Toothpick by asking the injected Retrofit to implement the interface.
 * The generated factory builds this provider with the scope's Retrofit. Every endpoint proxy it
 * returns therefore uses that Retrofit's base URL, client and converters.
 */
package io.jalroren.flows.chatFlow.di.providers;

import io.jalroren.flows.chatFlow.data.IChatsEndpoint;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

/**
 * Turns the injected Retrofit into an IChatsEndpoint implementation for the DI graph.
 */
@InjectConstructor
public final class ChatMessagingApiProvider implements Provider<IChatsEndpoint> {
    private final Retrofit retrofit;

    @Override
    public final IChatsEndpoint get() {
        // A new proxy is created on each get() call.
        Object create = this.retrofit.create(IChatsEndpoint.class);
        // Fails fast if Retrofit returns null rather than letting a null reach the injection.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (IChatsEndpoint) create;
    }

    public ChatMessagingApiProvider(Retrofit retrofit) {
        // A null Retrofit throws here at construction, even when called from Java.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }
}
