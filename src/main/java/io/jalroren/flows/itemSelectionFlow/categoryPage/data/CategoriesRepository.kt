/*
 * Fetches featured collections through the injected endpoints, throwing a Throwable with the raw
 * HTTP message when the call fails.
 */
package io.jalroren.flows.itemSelectionFlow.categoryPage.data

import io.jalroren.flows.itemSelectionFlow.categoryPage.data.models.FeaturedCollections

import toothpick.InjectConstructor

@InjectConstructor
class CategoriesRepository(private val categoryEndpoints: ICategoriesEndpoints) {

    suspend fun getFeaturedCollections(): FeaturedCollections {
        val response = categoryEndpoints.getFeaturedCollections()
        if (!response.isSuccessful)
            throw Throwable(response.raw().message)
        // A successful response with a null body throws NullPointerException here.
        return response.body()!!
    }
}
