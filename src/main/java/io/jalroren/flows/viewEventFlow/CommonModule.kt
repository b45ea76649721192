/*
 * Toothpick module that binds IDiscoverEndpoints to DiscoverApiProvider, so a scope that installs
 * it gets its endpoints from that provider.
 */
package io.jalroren.flows.viewEventFlow

import io.jalroren.flows.discoverFlow.data.IDiscoverEndpoints
import io.jalroren.flows.discoverFlow.di.providers.DiscoverApiProvider
import toothpick.config.Module
import kotlin.reflect.KClass

/**
 * The scope of a screen (named by its class) that pages outfits through DiscoverRepo: the discover
 * endpoints its data source reads.
 */
class CommonModule(screen: KClass<*>) : Module() {
    init {
        bind(IDiscoverEndpoints::class.java).toProvider(DiscoverApiProvider::class.java)
    }
}
