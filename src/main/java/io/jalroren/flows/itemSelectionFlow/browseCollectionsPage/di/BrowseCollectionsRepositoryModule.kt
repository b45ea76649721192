/*
 * Binds BrowseCollectionsRepo to itself as a singleton, so every injection within the scope shares
 * one repo.
 */
package io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.di

import io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.data.BrowseCollectionsRepo
import toothpick.ktp.binding.module

fun BrowseCollectionsRepoModule() = module {
    bind(BrowseCollectionsRepo::class.java).to(BrowseCollectionsRepo::class.java).singleton()
}
