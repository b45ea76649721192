/*
 * Fetches the colour, category and store option lists, each in one parameterless call. Stores come
 * back as a StoresPage, yet no page is requested.
 */
package io.jalroren.flows.filterFlow.data;

import io.jalroren.flows.filterFlow.data.models.categories.CategoriesList;
import io.jalroren.flows.filterFlow.data.models.colors.ColorsList;
import io.jalroren.flows.filterFlow.data.models.stores.StoresPage;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;

/**
 * Retrofit suspend endpoints for the filter option lists. Relative paths resolve against the
 * client's base URL.
 */
public interface IFiltersEndpoints {
   @GET("products/main_colors/")
   suspend fun getColors(): Response<ColorsList>

   @GET("products/main_categories/")
   suspend fun getCategories(): Response<CategoriesList>

   @GET("products/main_sellers/")
   suspend fun getStores(): Response<StoresPage>
}
