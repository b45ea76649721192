/*
 * The context passed in is bound as an instance, so lookups in this scope get the dialog's context
 * rather than one from a parent scope.
 */
package io.jalroren.flows.canvasFlow.cropBgPage

import android.content.Context
import io.jalroren.flows.canvasFlow.data.CanvasRepository
import io.jalroren.flows.canvasFlow.data.ICanvasEndpoints
import io.jalroren.flows.canvasFlow.di.providers.CanvasApiProvider
import io.jalroren.flows.canvasFlow.di.providers.CanvasRepositoryProvider
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Scope of the background crop dialog: the dialog's context and the canvas REST API and
 * repository that CropBgViewModel uses for background removal.
 */
class CropBgModule(context: Context) : Module() {
    init {
        bind<Context>().toInstance(context)
        bind<ICanvasEndpoints>().toProvider(CanvasApiProvider::class)
        // The endpoints and the repository each come from a provider class, so they are built in
        // those providers rather than here.
        bind<CanvasRepository>().toProvider(CanvasRepositoryProvider::class)
    }
}
