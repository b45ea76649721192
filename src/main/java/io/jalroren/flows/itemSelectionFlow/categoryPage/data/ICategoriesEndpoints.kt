/*
 * Retrofit interface with a single suspend call that returns the featured collections as a raw
 * Response whose status callers must check.
 */
package io.jalroren.flows.itemSelectionFlow.categoryPage.data;

import io.jalroren.flows.itemSelectionFlow.categoryPage.data.models.FeaturedCollections;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;

public interface ICategoriesEndpoints {

    /**
     * Relative path; it resolves against the Retrofit base URL. The continuation parameter makes
     * this a Kotlin suspend call returning the raw Response.
     */
    @GET("site_content/featured_collections/")
    suspend fun getFeaturedCollections(): Response<FeaturedCollections>
}
