/*
 * Builds the Toothpick module for the browse-collections scope, binding the collections endpoints
 * to their provider and the repo as a scope singleton.
 */
package io.jalroren.flows.itemSelectionFlow.browseCollectionsPage

import io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints
import io.jalroren.flows.addToCollectionFollow.di.providers.CollectionsApiProvider
import io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.data.BrowseCollectionsRepo
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Bindings of the browse-collections scope: the collections endpoints, and one shared repo per
 * scope so its isUserHasCollection state is the same for every reader.
 */
fun BrowseCollectionsFragmentModule(): Module = module {
    // The endpoints instance is built by CollectionsApiProvider, so its Retrofit setup lives
    // there.
    bind<ICollectionEndpoints>().toProvider(CollectionsApiProvider::class)
    // singleton() keeps one instance per opened scope; without it every injection point would get
    // its own repo.
    bind(BrowseCollectionsRepo::class.java).to(BrowseCollectionsRepo::class.java).singleton()
}
