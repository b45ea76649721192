/*
 * Wires the uploads screen for Toothpick. The endpoints interface comes from UploadsApiProvider as
 * a single shared instance. The repository comes from its provider without a singleton scope. A
 * fixed tag and the view model's search target are bound for suggested search.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage.di

import io.jalroren.flows.itemSelectionFlow.suggestedSearch.ISuggestSearcher
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SearchTarget
import io.jalroren.flows.itemSelectionFlow.uploadsPage.UploadsViewModel
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.IUploadsEndpoints
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.UploadsRepository
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun uploadsModule() = module {
    bind<IUploadsEndpoints>().toProvider(UploadsApiProvider::class).singleton()
    // Without singleton(), the provider is asked again for each injection, unlike the endpoints
    // above.
    bind<UploadsRepository>().toProvider(UploadsRepoProvider::class)
    bind<ISuggestSearcher.Tag>().toInstance { ISuggestSearcher.Tag("io.jalroren.flows.itemSelectionFlow.uploadsPage.UploadsViewModel.SuggestSearch") }
    bind<SearchTarget>().toInstance { UploadsViewModel.SUGGEST_SEARCH_TARGET }
}
