/*
 * Toothpick factory that builds ReportViewModel by pulling its three dependencies from the
 * requesting scope. All annotation flags are false, so it carries no singleton, releasable or
 * scope binding of its own.
 */
package io.jalroren.flows.reportFlow.PageReport;

import android.content.Context;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class ReportViewModel__Factory implements Factory<ReportViewModel> {
    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public ReportViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Arguments follow the constructor order error handler, context, shared view model. Each
        // type must be bound in the scope, or the lookup fails.
        return new ReportViewModel(targetScope.getInstance(ErrorHandler.class), targetScope.getInstance(Context.class), targetScope.getInstance(SharedViewModel.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returned unchanged, so resolution happens in whatever scope invoked the factory.
        return scope;
    }
}
