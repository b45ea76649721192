/*
 * Supplies IDraftDataCache by constructing a new DraftDataCache from an injected Context and Gson
 * instance each time get() is called.
 */
package io.jalroren.flows.canvasFlow.di.providers;

import android.content.Context;

import com.google.gson.Gson;

import io.jalroren.flows.canvasFlow.data.DraftDataCache;
import io.jalroren.flows.canvasFlow.data.IDraftDataCache;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import toothpick.InjectConstructor;

@InjectConstructor
public final class DraftDataCacheProvider implements Provider<IDraftDataCache> {
    private final Context context;
    private final Gson gson;

    public DraftDataCacheProvider(Context context, Gson gson) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.context = context;
        this.gson = gson;
    }

    /**
     * Unlike DraftDataCache__Factory, this path never reads a String from the scope, so any bound
     * String has no effect here.
     */
    @Override
    public IDraftDataCache get() {
        // The overload without the file name uses the default preferences file.
        return new DraftDataCache(this.context, this.gson);
    }
}
