/*
 * Supplies the designs endpoint interface to the injector by having the Retrofit instance passed
 * to the constructor build an implementation of it. Each get() call goes to Retrofit again, and
 * nothing is cached here.
 */
package io.jalroren.flows.profileFlow.publicProfileDesignsPage.di.providers;

import io.jalroren.flows.profileFlow.publicProfileDesignsPage.data.IPublicProfileDesignsEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class PublicDesignsApiProvider implements Provider<IPublicProfileDesignsEndpoints> {
    private final Retrofit retrofit;

    @Override
    public final IPublicProfileDesignsEndpoints get() {
        Object create = retrofit.create(IPublicProfileDesignsEndpoints.class);
        // The result from Retrofit is checked so that a null fails at this point with a
        // NullPointerException rather than being handed on.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (IPublicProfileDesignsEndpoints) create;
    }

    public PublicDesignsApiProvider(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }
}
