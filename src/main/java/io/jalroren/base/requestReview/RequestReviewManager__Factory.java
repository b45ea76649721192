/*
 * Tells the Toothpick injector how to build a RequestReviewManager. Every annotation check returns
 * false, so no scope or singleton handling applies and each createInstance call makes a new
 * manager. The Context it needs is fetched from the scope it is given, which getTargetScope
 * returns unchanged.
 */
package io.jalroren.base.requestReview;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class RequestReviewManager__Factory implements Factory<RequestReviewManager> {
    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public RequestReviewManager createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Needs a Context binding reachable from this scope.
        Object context = targetScope.getInstance(Context.class);
        return new RequestReviewManager((Context) context);
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
