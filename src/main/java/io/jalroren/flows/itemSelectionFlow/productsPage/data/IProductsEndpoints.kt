/*
 * Retrofit calls behind the products page: seller lists for the quiz and for the main stores, the
 * main category catalogue, the sellers list, and product search in two forms. The paged search
 * returns a Call, while the discover search suspends; both send the same filter queries to
 * products/. List filters such as color, category and main_seller go out as one repeated query
 * parameter per element, and null arguments are left out of the URL entirely.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage.data;

import io.jalroren.flows.filterFlow.data.models.categories.CategoriesList;
import io.jalroren.flows.filterFlow.data.models.stores.StoresPage;
import io.jalroren.flows.itemSelectionFlow.productsPage.data.models.ProductsPage;
import io.jalroren.flows.itemSelectionFlow.productsPage.data.models.Seller;
import io.jalroren.flows.itemSelectionFlow.productsPage.data.models.SellersPage;


import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface for product listing; paths are relative to the base URL of the Retrofit that
 * creates it.
 */
public interface IProductsEndpoints {

	/**
	 * Methods with a Continuation parameter are suspend functions; Retrofit completes them with
	 * the full Response, so callers check the status themselves.
	 */
	@GET("products/quiz-main-sellers/")
	suspend fun getQuizMainSellers(): Response<List<Seller>>

	/**
	 * Main sellers come back as the filter flow's StoresPage, unlike the quiz sellers, which are a
	 * plain Seller list.
	 */
	@GET("products/main_sellers/")
	suspend fun getMainSellers(): Response<StoresPage>

	/**
	 * Blocking-style Call used by paging; page is an int here, while the suspend variant takes
	 * page as a String.
	 */
	@GET("products/")
	fun getProducts(
			@Query("page") page: Int,
			@Query("page_size") pageSize: Int,
			@Query("q") query: String?,
			@Query("min_price") min_price: String?,
			@Query("max_price") max_price: String?,
			@Query("color") color: List<String>?,
			@Query("category") category: List<String>?,
			@Query("main_seller") main_seller: List<String>?,
			@Query("usage_scoring") usageScoring: Int?): Call<ProductsPage>

	/**
	 * Same path as getProducts, but it sends discover_scoring in place of usage_scoring.
	 */
	@GET("products/")
	suspend fun discoverProductsSuspend(
			@Query("page") page: String?,
			@Query("page_size") pageSize: Int,
			@Query("q") query: String?,
			@Query("min_price") min_price: String?,
			@Query("max_price") max_price: String?,
			@Query("color") color: List<String>?,
			@Query("category") category: List<String>?,
			@Query("main_seller") main_seller: List<String>?,
			@Query("discover_scoring") discoverScoring: Int?): Response<ProductsPage>

	/**
	 * Category catalogue as the filter flow's CategoriesList; its ids are the ones
	 * RegularCategories groups in filtersIds.
	 */
	@GET("products/main_categories/")
	suspend fun getCategories(): Response<CategoriesList>

	/**
	 * Sellers arrive as a SellersPage, separate from the main sellers above.
	 */
	@GET("products/sellers/")
	suspend fun getSellers(): Response<SellersPage>

}
