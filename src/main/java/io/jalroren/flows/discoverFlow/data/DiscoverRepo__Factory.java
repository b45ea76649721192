/*
 * Builds a DiscoverRepo for Toothpick by resolving the discover endpoints interface,
 * SharedViewModel and an Android Context from the requesting scope and passing them to the
 * constructor in that order. All annotation flags answer false and getTargetScope returns its
 * argument, so the lookups run in whichever scope asked for the repository.
 */
package io.jalroren.flows.discoverFlow.data;

import android.content.Context;

import io.jalroren.SharedViewModel;

import toothpick.Factory;
import toothpick.Scope;

public final class DiscoverRepo__Factory implements Factory<DiscoverRepo> {
    @Override // toothpick.Factory
    public DiscoverRepo createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // IDiscoverEndpoints comes from whatever is bound for that interface in the scope;
        // DiscoverApiProvider is one class that can supply it through Retrofit.
        return new DiscoverRepo((IDiscoverEndpoints) targetScope.getInstance(IDiscoverEndpoints.class), (SharedViewModel) targetScope.getInstance(SharedViewModel.class), (Context) targetScope.getInstance(Context.class));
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
