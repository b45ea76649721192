/*
 * Builds a DiscoverViewModel for Toothpick by resolving three constructor dependencies from the
 * requesting scope and passing them in order: ErrorHandler, DiscoverDataSourceFactory and
 * SharedViewModel. Every annotation flag answers false, so the type declares no scope, singleton
 * or releasable behaviour.
 */
package io.jalroren.flows.discoverFlow;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.discoverFlow.data.DiscoverDataSourceFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class DiscoverViewModel__Factory implements Factory<DiscoverViewModel> {
    @Override // toothpick.Factory
    public DiscoverViewModel createInstance(Scope scope) {
        // Resolved once and reused for all three lookups; because getTargetScope returns its
        // argument, this is the scope passed in.
        Scope targetScope = getTargetScope(scope);
        // The argument order must match the DiscoverViewModel constructor, and each cast relies on
        // the scope returning an instance of the class it was asked for.
        return new DiscoverViewModel((ErrorHandler) targetScope.getInstance(ErrorHandler.class), (DiscoverDataSourceFactory) targetScope.getInstance(DiscoverDataSourceFactory.class), (SharedViewModel) targetScope.getInstance(SharedViewModel.class));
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
