/*
 * Supplies the report API client for injection: Toothpick builds this provider with a Retrofit
 * instance, and each get() asks Retrofit for an IReportEndPoint implementation.
 */
package io.jalroren.flows.reportFlow.di;

import io.jalroren.flows.reportFlow.data.IReportEndPoint;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class ReportApiProvider implements Provider<IReportEndPoint> {
    private final Retrofit retrofit;

    public ReportApiProvider(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override
    public IReportEndPoint get() {
        // Each call creates a new proxy, and the check that follows fails fast if create returned
        // null.
        IReportEndPoint create = this.retrofit.create(IReportEndPoint.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }
}
