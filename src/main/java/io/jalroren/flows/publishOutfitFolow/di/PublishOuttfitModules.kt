/*
 * Builds a Toothpick module that supplies IPublishOutfitEndpoints through
 * PublishOutfitApiProvider, without the singleton scoping used by the suggest-tag bindings.
 */
package io.jalroren.flows.publishOutfitFolow.di

import io.jalroren.flows.publishOutfitFolow.data.IPublishOutfitEndpoints
import io.jalroren.flows.publishOutfitFolow.di.providers.PublishOutfitApiProvider

import toothpick.config.Module
import toothpick.ktp.binding.module
import toothpick.ktp.binding.bind

fun publishOutfitModule(): Module = module {
    bind<IPublishOutfitEndpoints>().toProvider(PublishOutfitApiProvider::class)
}
