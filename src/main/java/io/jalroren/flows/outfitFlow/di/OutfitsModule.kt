/*
 * Registers a Toothpick module that binds IOutfitEndpoints to OutfitApiProvider, so every
 * injection of that interface is built by the provider.
 */
package io.jalroren.flows.outfitFlow.di

import io.jalroren.flows.outfitFlow.data.IOutfitEndpoints
import io.jalroren.flows.outfitFlow.di.providers.OutfitApiProvider
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun outfitModule(): Module = module {
    bind<IOutfitEndpoints>().toProvider(OutfitApiProvider::class)
}
