/*
 * Builds an EditCollectionViewModel for Toothpick from two dependencies resolved in the requesting
 * scope, an ErrorHandler and an EditCollectionRepo, passed to the constructor in that order. All
 * five annotation queries return false and getTargetScope returns the scope it receives, so
 * resolution stays in the caller's scope and no scope, singleton or releasable handling is
 * declared.
 */
package io.jalroren.flows.editCollectionFlow;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.editCollectionFlow.data.EditCollectionRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class EditCollectionViewModel__Factory implements Factory<EditCollectionViewModel> {
    @Override // toothpick.Factory
    public EditCollectionViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Each call constructs a new view model; if the constructor's parameter order changes,
        // this argument list must change with it.
        return new EditCollectionViewModel((ErrorHandler) targetScope.getInstance(ErrorHandler.class), (EditCollectionRepo) targetScope.getInstance(EditCollectionRepo.class));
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
