/*
 * Tells Toothpick how to build a DesignsApiProvider: createInstance fetches the Retrofit binding
 * from the scope and hands it to the constructor. Every annotation query answers false, so the
 * provider declares no scope, singleton or releasable handling of its own.
 */
package io.jalroren.flows.dashboardFlow.designspage.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class DesignsApiProvider__Factory implements Factory<DesignsApiProvider> {
    @Override // toothpick.Factory
    public DesignsApiProvider createInstance(Scope scope) {
        // A new provider is built on each call; Retrofit is its only dependency, so the target
        // scope is used inline.
        return new DesignsApiProvider((Retrofit) getTargetScope(scope).getInstance(Retrofit.class));
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
