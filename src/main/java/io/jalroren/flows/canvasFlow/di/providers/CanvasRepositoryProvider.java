/*
 * Builds a CanvasRepository from an endpoint interface, a token cache and a Context, which are
 * injected once into the provider and reused for every repository it creates.
 */
package io.jalroren.flows.canvasFlow.di.providers;

import android.content.Context;

import io.jalroren.flows.authFlow.authUtils.ITokenCache;
import io.jalroren.flows.canvasFlow.data.CanvasRepository;
import io.jalroren.flows.canvasFlow.data.ICanvasEndpoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import toothpick.InjectConstructor;

@InjectConstructor
public final class CanvasRepositoryProvider implements Provider<CanvasRepository> {
    private final ICanvasEndpoints canvasApi;
    private final ITokenCache cache;
    private final Context context;

    /**
     * Each argument is rejected if null, so a missing value fails here rather than later inside
     * the repository.
     */
    public CanvasRepositoryProvider(ICanvasEndpoints canvasApi, ITokenCache cache, Context context) {
        Intrinsics.checkNotNullParameter(canvasApi, "canvasApi");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(context, "context");
        this.canvasApi = canvasApi;
        this.cache = cache;
        this.context = context;
    }

    @Override
    public CanvasRepository get() {
        // A new repository is built on every call, and all of them share the same three fields.
        return new CanvasRepository(this.canvasApi, this.cache, this.context);
    }
}
