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
   Object getColors(Continuation<? super Response<ColorsList>> continuation);

   @GET("products/main_categories/")
   Object getCategories(Continuation<? super Response<CategoriesList>> continuation);

   @GET("products/main_sellers/")
   Object getStores(Continuation<? super Response<StoresPage>> continuation);
}
