/*
 * Toothpick factory that builds ReportsRepo from the report endpoint interface and the context in
 * the requesting scope. Every annotation flag returns false, so the repository is not treated as
 * singleton, releasable or scoped.
 */
package io.jalroren.flows.reportFlow.data;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class ReportsRepo__Factory implements Factory<ReportsRepo> {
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
    public ReportsRepo createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Endpoint comes before context to match the constructor order; both must be bound in the
        // scope.
        return new ReportsRepo(targetScope.getInstance(IReportEndPoint.class), targetScope.getInstance(Context.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The caller's scope is used as is.
        return scope;
    }
}
