/*
 * Supplies the notifications endpoint interface by letting the injected Retrofit instance generate
 * an implementation of INotificationsEndpoints.
 */
package io.jalroren.flows.notificationsFlow.di.providers;

import io.jalroren.flows.notificationsFlow.data.INotificationsEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class NotificationApiProvider implements Provider<INotificationsEndpoints> {
    private final Retrofit retrofit;

    public NotificationApiProvider(
        Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override
    public final INotificationsEndpoints get() {
        // Each get call asks Retrofit for a new implementation; the null check turns an unexpected
        // null into a Kotlin exception before the cast.
        Object create = this.retrofit.create(INotificationsEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (INotificationsEndpoints) create;
    }
}
