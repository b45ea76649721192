/*
 * Builds a Toothpick module in which every injection of IDiscoverEndpoints is obtained through
 * DiscoverApiProvider.
 */
package io.jalroren.flows.discoverFlow.di

import io.jalroren.flows.discoverFlow.data.IDiscoverEndpoints
import io.jalroren.flows.discoverFlow.di.providers.DiscoverApiProvider
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun discoverModule() = module {
    bind<IDiscoverEndpoints>().toProvider(DiscoverApiProvider::class)
}
