/*
 * Supplies the likes endpoints to the injector by having the injected Retrofit build an
 * ILikesEndpoints implementation; nothing is kept here, so every get call goes back to
 * Retrofit.create.
 */
package io.jalroren.flows.itemSelectionFlow.likesPage.di.providers;

import io.jalroren.flows.itemSelectionFlow.likesPage.data.ILikesEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class LikesApiProvider implements Provider<ILikesEndpoints> {

	private final Retrofit retrofit;

	@Override
	public final ILikesEndpoints get() {
		Object endpoints = this.retrofit.create(ILikesEndpoints.class);
		// A null from Retrofit fails here with this message rather than reaching Kotlin callers.
		Intrinsics.checkNotNullExpressionValue(endpoints, "create(...)");
		return (ILikesEndpoints)endpoints;
	}

	public LikesApiProvider(Retrofit retrofit) {
		Intrinsics.checkNotNullParameter(retrofit, "retrofit");
		this.retrofit = retrofit;
	}
}
