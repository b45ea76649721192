/*
 * Fetches categories from the products endpoint, checking the response before returning its
 * category list.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage.data

import android.content.Context

import io.jalroren.base.utils.checkAndThrowIfNeed

import toothpick.InjectConstructor

@InjectConstructor
class ProductsRepo(
    private val endpoints: IProductsEndpoints,
    private val context: Context
) {

    suspend fun getCategories() = endpoints.getCategories().run {
        checkAndThrowIfNeed(context, isSuccessNeedBody = true)
        // Reached only when the check above returns without throwing.
        body()!!.categories
    }
}
