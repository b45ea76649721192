/*
 * Builds the Toothpick module that binds the suggested-search endpoint and repository interfaces
 * to their providers.
 */
package io.jalroren.flows.itemSelectionFlow.suggestedSearch.di

import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.ISuggestSearchEndpoint
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.ISuggestSearchRepo
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.di.providers.SuggestSearchApiProvider
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.di.providers.SuggestSearchRepoProvider

import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun suggestSearchModule() = module {
    // Marked singleton, so every injection in the scope that installs this module shares one
    // endpoint.
    bind<ISuggestSearchEndpoint>().toProvider(SuggestSearchApiProvider::class).singleton()
    // Not marked singleton, so the provider may supply a new repo for each injection.
    bind<ISuggestSearchRepo>().toProvider(SuggestSearchRepoProvider::class)
}
