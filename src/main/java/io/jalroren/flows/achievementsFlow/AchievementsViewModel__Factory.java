/*
 * Toothpick factory that builds an AchievementsViewModel by resolving its error handler from the
 * scope passed in. Its annotation checks all report false, so the view model is not cached as a
 * singleton or bound to a scope, and each request constructs a new one.
 */
package io.jalroren.flows.achievementsFlow;

import io.jalroren.base.utils.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class AchievementsViewModel__Factory implements Factory<AchievementsViewModel> {
    @Override // toothpick.Factory
    public AchievementsViewModel createInstance(Scope scope) {
        // The lookup goes through getTargetScope, which returns the given scope itself.
        return new AchievementsViewModel(getTargetScope(scope).getInstance(ErrorHandler.class));
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
