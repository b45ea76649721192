/*
 * Registers the three Discover endpoint interfaces with Toothpick. Each one resolves through its
 * own provider class, and every binding is marked singleton in whichever scope installs this
 * module.
 */
package io.jalroren.flows.DiscoverV2Flow.di

import io.jalroren.flows.DiscoverV2Flow.data.IDiscoverCollectionsEndpoints
import io.jalroren.flows.DiscoverV2Flow.data.IDiscoverImageEndpoints
import io.jalroren.flows.DiscoverV2Flow.data.IDiscoverUsersEndpoints
import io.jalroren.flows.DiscoverV2Flow.di.providers.DiscoverCollectionsApiProvider
import io.jalroren.flows.DiscoverV2Flow.di.providers.DiscoverImagesApiProvider
import io.jalroren.flows.DiscoverV2Flow.di.providers.DiscoverUsersApiProvider
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Endpoints of the Discover pages; one instance of each is shared within the Discover scope.
 */
fun discoverV2Module(): Module = module {
    // Only the interface types are bound, so injection points must ask for these endpoint
    // interfaces rather than a concrete class.
    bind<IDiscoverImageEndpoints>().toProvider(DiscoverImagesApiProvider::class).singleton()
    bind<IDiscoverUsersEndpoints>().toProvider(DiscoverUsersApiProvider::class).singleton()
    bind<IDiscoverCollectionsEndpoints>().toProvider(DiscoverCollectionsApiProvider::class).singleton()
}
