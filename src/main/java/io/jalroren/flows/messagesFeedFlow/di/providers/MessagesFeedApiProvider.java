/*
 * Supplies the IMessagesFeedEndpoints network API by asking the injected Retrofit instance to
 * implement that interface. Toothpick builds this provider through its single constructor.
 */
package io.jalroren.flows.messagesFeedFlow.di.providers;

import io.jalroren.flows.messagesFeedFlow.data.IMessagesFeedEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class MessagesFeedApiProvider
implements Provider<IMessagesFeedEndpoints> {
    private final Retrofit retrofit;

    /**
     * Retrofit.create returns a new proxy object on each call, so every get() yields a separate
     * endpoints instance backed by the same Retrofit setup.
     */
    public final IMessagesFeedEndpoints get() {
        Object object = this.retrofit.create(IMessagesFeedEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(object, "create(...)");
        return (IMessagesFeedEndpoints)object;
    }

    public MessagesFeedApiProvider(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }
}
