/*
 * Builds a Toothpick module that binds the canvas flow's repository, use case, endpoint interface
 * and draft cache each to its own provider class, so scopes that install it create those types
 * through the providers.
 */
package io.jalroren.flows.canvasFlow.di

import io.jalroren.flows.canvasFlow.CanvasUseCase
import io.jalroren.flows.canvasFlow.data.CanvasRepository
import io.jalroren.flows.canvasFlow.data.ICanvasEndpoints
import io.jalroren.flows.canvasFlow.data.IDraftDataCache
import io.jalroren.flows.canvasFlow.di.providers.CanvasApiProvider
import io.jalroren.flows.canvasFlow.di.providers.CanvasRepositoryProvider
import io.jalroren.flows.canvasFlow.di.providers.CanvasUseCaseProvider
import io.jalroren.flows.canvasFlow.di.providers.DraftDataCacheProvider
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * A new Module is built on every call, so each scope that installs it gets its own set of
 * bindings.
 */
fun canvasModule(): Module = module {
    bind<CanvasRepository>().toProvider(CanvasRepositoryProvider::class)
    bind<CanvasUseCase>().toProvider(CanvasUseCaseProvider::class)
    bind<ICanvasEndpoints>().toProvider(CanvasApiProvider::class)
    bind<IDraftDataCache>().toProvider(DraftDataCacheProvider::class)
}
