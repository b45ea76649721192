/*
 * A Toothpick module that binds IBackgroundsEndPoints to BackgroundsApiProvider, so anything that
 * injects that interface gets whatever the provider supplies.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage.di

import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.IBackgroundsEndPoints
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.di.providers.BackgroundsApiProvider

import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun backgroundsModule() : Module = module {
    bind<IBackgroundsEndPoints>().toProvider(BackgroundsApiProvider::class)
}
