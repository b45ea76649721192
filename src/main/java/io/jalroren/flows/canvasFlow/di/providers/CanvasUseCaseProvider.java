/*
 * Provides a CanvasUseCase built from a CanvasRepository and an IDraftDataCache, both of which are
 * injected into the provider.
 */
package io.jalroren.flows.canvasFlow.di.providers;

import io.jalroren.flows.canvasFlow.CanvasUseCase;
import io.jalroren.flows.canvasFlow.data.CanvasRepository;
import io.jalroren.flows.canvasFlow.data.IDraftDataCache;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import toothpick.InjectConstructor;

@InjectConstructor
public final class CanvasUseCaseProvider implements Provider<CanvasUseCase> {
    private final IDraftDataCache draftCache;
    private final CanvasRepository repo;

    public CanvasUseCaseProvider(CanvasRepository repo, IDraftDataCache draftCache) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(draftCache, "draftCache");
        this.repo = repo;
        this.draftCache = draftCache;
    }

    @Override
    public CanvasUseCase get() {
        // Every get() call makes a new use case, but all of them share the same repository and
        // draft cache held by this provider.
        return new CanvasUseCase(this.repo, this.draftCache);
    }
}
