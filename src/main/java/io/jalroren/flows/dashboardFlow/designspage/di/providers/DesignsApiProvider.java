/*
 * Supplies the designs endpoint interface to Toothpick by asking the injected Retrofit instance to
 * build an implementation of IDesignsEndpoints. The result is not kept, so each get call asks
 * Retrofit again.
 */
package io.jalroren.flows.dashboardFlow.designspage.di.providers;

import io.jalroren.flows.dashboardFlow.designspage.data.IDesignsEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class DesignsApiProvider implements Provider<IDesignsEndpoints> {
    private final Retrofit retrofit;

    public DesignsApiProvider(Retrofit retrofit) {
        // Rejects a null Retrofit with an exception before it is stored, so get never runs against
        // a missing instance.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    public IDesignsEndpoints get() {
        Object create = this.retrofit.create(IDesignsEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (IDesignsEndpoints) create;
    }
}
