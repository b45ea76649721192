/*
 * Provides an UploadsRepository built from the uploads endpoints and an Android Context, both
 * received through constructor injection.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage.di;

import android.content.Context;

import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.IUploadsEndpoints;
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.UploadsRepository;

import javax.inject.Provider;

import toothpick.InjectConstructor;

@InjectConstructor
public final class UploadsRepoProvider implements Provider<UploadsRepository> {
    private final IUploadsEndpoints uploadsApi;
    private final Context context;

    public UploadsRepoProvider(IUploadsEndpoints uploadsApi, Context context) {
        this.uploadsApi = uploadsApi;
        this.context = context;
    }

    /**
     * A new repository is created on every get(); nothing is cached here, so whether callers share
     * one depends on how the provider is bound.
     */
    public final UploadsRepository get() {
        return new UploadsRepository(uploadsApi, context);
    }

}
