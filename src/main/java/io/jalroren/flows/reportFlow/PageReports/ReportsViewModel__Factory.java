/*
 * Toothpick factory that builds ReportsViewModel from the requesting scope. All annotation flags
 * return false, so the view model is not declared singleton, releasable or scope-bound here.
 */
package io.jalroren.flows.reportFlow.PageReports;

import android.content.Context;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.reportFlow.data.ReportsRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class ReportsViewModel__Factory implements Factory<ReportsViewModel> {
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
    public ReportsViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Dependencies are fetched in constructor order: error handler, reports repository,
        // context. The repository lookup in turn runs ReportsRepo's own factory if it is unscoped.
        return new ReportsViewModel(targetScope.getInstance(ErrorHandler.class), targetScope.getInstance(ReportsRepo.class), targetScope.getInstance(Context.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // No scope redirection; lookups use the caller's scope directly.
        return scope;
    }
}
