/*
 * Supplies the messaging endpoints to the injector by asking the injected Retrofit instance to
 * build an implementation of IMessagingEndpoints on each get call.
 */
package io.jalroren.flows.messagingFlow.di.providers;

import io.jalroren.flows.messagingFlow.data.IMessagingEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class MessagingApiProvider implements Provider<IMessagingEndpoints> {
    private final Retrofit retrofit;

    @Override
    public final IMessagingEndpoints get() {
        Object create = this.retrofit.create(IMessagingEndpoints.class);
        // Throws if Retrofit returned null, so get never hands back a null endpoints object.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (IMessagingEndpoints) create;
    }

    public MessagingApiProvider(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }
}
