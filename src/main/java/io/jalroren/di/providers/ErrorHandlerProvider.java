/*
 * Supplies ErrorHandler instances built around the injected context.
 */
package io.jalroren.di.providers;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import io.jalroren.base.utils.ErrorHandler;

import javax.inject.Provider;

import toothpick.InjectConstructor;

@InjectConstructor
public final class ErrorHandlerProvider implements Provider<ErrorHandler> {
    private final Context context;

    @Override
    public ErrorHandler get() {
        // Every get call pairs the handler with its own new MutableLiveData, so handlers from
        // separate calls share no live data.
        return new ErrorHandler(this.context, new MutableLiveData());
    }

    public ErrorHandlerProvider(Context context) {
        super();
        this.context = context;
    }
}
