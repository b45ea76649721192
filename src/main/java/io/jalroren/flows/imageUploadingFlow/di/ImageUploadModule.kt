/*
 * Builds a Toothpick module in which requests for IImageUploadEndpoints are served by
 * ImageUploadingApiProvider.
 */
package io.jalroren.flows.imageUploadingFlow.di

import io.jalroren.flows.imageUploadingFlow.data.IImageUploadEndpoints
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun imageUploadModule() = module {
    bind<IImageUploadEndpoints>().toProvider(ImageUploadingApiProvider::class)
}
