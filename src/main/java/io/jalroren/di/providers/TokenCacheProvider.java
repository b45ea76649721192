/*
 * Supplies ITokenCache as a TokenCache built from the injected Context and Gson.
 */
package io.jalroren.di.providers;

import android.content.Context;

import com.google.gson.Gson;

import io.jalroren.flows.authFlow.authUtils.ITokenCache;
import io.jalroren.flows.authFlow.authUtils.TokenCache;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import toothpick.InjectConstructor;

@InjectConstructor
public final class TokenCacheProvider implements Provider<ITokenCache> {
    private final Context context;
    private final Gson gson;

    /**
     * Each call returns a new TokenCache, and the instances share only the Context and Gson held
     * by this provider.
     */
    @Override
    public final ITokenCache get() {
        return new TokenCache(context, gson);
    }

    public TokenCacheProvider(Context context, Gson gson) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.context = context;
        this.gson = gson;
    }
}
