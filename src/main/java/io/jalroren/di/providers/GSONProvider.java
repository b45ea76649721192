/*
 * Supplies a single Gson built with GsonBuilder defaults in the constructor; every get call
 * returns that same instance.
 */
package io.jalroren.di.providers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Provider;

import toothpick.InjectConstructor;

@InjectConstructor
public final class GSONProvider implements Provider<Gson> {
    private final Gson gson;

    @Override
    public Gson get() {
        return this.gson;
    }

    public GSONProvider() {
        GsonBuilder builder = new GsonBuilder();
        this.gson = builder.create();
    }
}
