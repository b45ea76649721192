/*
 * Toothpick module that makes ICollectionEndpoints injectable in any scope that installs it, with
 * creation left to CollectionsApiProvider. Each call returns a new module.
 */
package io.jalroren.flows.addToCollectionFollow.di

import io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints
import io.jalroren.flows.addToCollectionFollow.di.providers.CollectionsApiProvider
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Requests for ICollectionEndpoints get their instance from CollectionsApiProvider.
 */
fun collectionsModule(): Module = module {
    bind<ICollectionEndpoints>().toProvider(CollectionsApiProvider::class)
}
