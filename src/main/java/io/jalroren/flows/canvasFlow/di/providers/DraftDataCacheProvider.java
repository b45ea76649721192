package io.jalroren.flows.canvasFlow.di.providers;

import android.content.Context;

import com.google.gson.Gson;

import io.jalroren.flows.canvasFlow.data.DraftDataCache;
import io.jalroren.flows.canvasFlow.data.IDraftDataCache;

import javax.inject.Provider;

import okio._Util;

import toothpick.InjectConstructor;

/**
 * Provides the draft cache through its interface type. Each get() returns a new DraftDataCache.
 */
@InjectConstructor
public final class DraftDataCacheProvider implements Provider<IDraftDataCache> {
    private final Context context;
    private final Gson gson;

    public DraftDataCacheProvider(Context context, Gson gson) {
        _Util.checkNotNullParameter(context, "context");
        _Util.checkNotNullParameter(gson, "gson");
        this.context = context;
        this.gson = gson;
    }

    @Override
    public IDraftDataCache get() {
        // Mask 4 sets bit 2, which tells the Kotlin default-arguments constructor to use the
        // default for the third (String) parameter; the null here is ignored.
        return new DraftDataCache(this.context, this.gson, null, 4, null);
    }
}
