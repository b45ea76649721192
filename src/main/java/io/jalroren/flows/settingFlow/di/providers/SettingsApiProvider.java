/*
 * Supplies the settings API client for injection: Toothpick builds this provider with a Retrofit
 * instance, and each get() asks Retrofit for an ISettingsEndPoints implementation.
 */
package io.jalroren.flows.settingFlow.di.providers;

import io.jalroren.flows.settingFlow.data.ISettingsEndPoints;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class SettingsApiProvider implements Provider<ISettingsEndPoints> {
    private final Retrofit retrofit;

    public SettingsApiProvider(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override
    public ISettingsEndPoints get() {
        // Each call creates a new proxy, and the check below fails fast if create returned null.
        ISettingsEndPoints create = this.retrofit.create(ISettingsEndPoints.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }
}
