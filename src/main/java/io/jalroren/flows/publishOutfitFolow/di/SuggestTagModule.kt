/*
 * Builds a Toothpick module for tag suggestions in the publish-outfit flow. The endpoint and
 * repository come from their providers as singletons, while the searcher tag and search target are
 * bound to fixed values, so anything injecting them in this scope gets the publish view model's
 * target.
 */
package io.jalroren.flows.publishOutfitFolow.di

import io.jalroren.flows.itemSelectionFlow.suggestedSearch.ISuggestSearcher
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SearchTarget
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.ISuggestSearchRepo
import io.jalroren.flows.publishOutfitFolow.PublishOutfitViewModel
import io.jalroren.flows.publishOutfitFolow.data.ISuggestTagEndpoint
import io.jalroren.flows.publishOutfitFolow.di.providers.SuggestTagApiProvider
import io.jalroren.flows.publishOutfitFolow.di.providers.SuggestTagRepoProvider

import toothpick.config.Module
import toothpick.ktp.binding.module
import toothpick.ktp.binding.bind

fun suggestTagInPublishModule(): Module = module {
    // With singleton(), each provider is used once per scope and every injection point then shares
    // that one endpoint or repository.
    bind<ISuggestTagEndpoint>().toProvider(SuggestTagApiProvider::class).singleton()
    bind<ISuggestSearchRepo>().toProvider(SuggestTagRepoProvider::class).singleton()
    bind<ISuggestSearcher.Tag>().toInstance { ISuggestSearcher.Tag("io.jalroren.flows.publishOutfitFolow.PublishOutfitViewModel.SuggestTag") }
    bind<SearchTarget>().toInstance { PublishOutfitViewModel.SUGGEST_SEARCH_TARGET }
}
