/*
 * Builds the Toothpick module for the products page: the endpoints interface comes from
 * ProductsApiProvider and is held as a singleton. The suggest-search tag and target are bound to
 * fixed values.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage.di

import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsViewModel
import io.jalroren.flows.itemSelectionFlow.productsPage.data.IProductsEndpoints
import io.jalroren.flows.itemSelectionFlow.productsPage.di.providers.ProductsApiProvider
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.ISuggestSearcher
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SearchTarget
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun productsModule(): Module {
    return module {
        bind<IProductsEndpoints>().toProvider(ProductsApiProvider::class).singleton()

        // The tag string names the products view model's suggest search, so searcher state bound
        // under it belongs to this page.
        bind<ISuggestSearcher.Tag>().toInstance {
            ISuggestSearcher.Tag("io.jalroren.flows.itemSelectionFlow.productsPage.ProductsViewModel.SuggestSearch")
        }
        bind<SearchTarget>().toInstance { ProductsViewModel.SUGGEST_SEARCH_TARGET }
    }
}
