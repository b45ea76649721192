/*
 * Builds one ErrorHandler in its constructor from the injected Context and a fresh
 * MutableLiveData, and returns that same instance from every get call.
 */
package io.jalroren.flows.challengesFlow.di.providers;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import io.jalroren.base.utils.ErrorHandler;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import toothpick.InjectConstructor;

@InjectConstructor
public final class ChallengesErrorHandlerProvider implements Provider<ErrorHandler> {
    private final Context context;
    private final ErrorHandler handler;

    @Override
    public final ErrorHandler get() {
        return this.handler;
    }

    public ChallengesErrorHandlerProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The handler is created eagerly, so each provider instance owns exactly one handler and
        // one live data.
        this.handler = new ErrorHandler(this.context, new MutableLiveData());
    }
}
