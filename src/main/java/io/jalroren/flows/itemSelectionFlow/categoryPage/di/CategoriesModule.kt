/*
 * Builds the Toothpick module for the category page: the endpoints come from
 * CategoriesApiProvider, and the suggest-search tag and target are bound to fixed values.
 */
package io.jalroren.flows.itemSelectionFlow.categoryPage.di

import io.jalroren.flows.itemSelectionFlow.categoryPage.CategoriesViewModel
import io.jalroren.flows.itemSelectionFlow.categoryPage.data.ICategoriesEndpoints
import io.jalroren.flows.itemSelectionFlow.categoryPage.di.providers.CategoriesApiProvider
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.ISuggestSearcher
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SearchTarget

import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun categoriesModule() = module {
    bind<ICategoriesEndpoints>().toProvider(CategoriesApiProvider::class).singleton()

    // Anything injecting ISuggestSearcher.Tag in this scope gets this literal.
    bind<ISuggestSearcher.Tag>().toInstance {
        ISuggestSearcher.Tag("io.jalroren.flows.itemSelectionFlow.categoryPage.CategoriesViewModel.SuggestSearch")
    }

    // Uses the view model's own constant, so injected targets match it.
    bind<SearchTarget>().toInstance { CategoriesViewModel.SUGGEST_SEARCH_TARGET }
}
