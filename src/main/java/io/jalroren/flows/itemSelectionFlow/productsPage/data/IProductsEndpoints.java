package io.jalroren.flows.itemSelectionFlow.productsPage.data;

import io.jalroren.flows.filterFlow.data.models.categories.CategoriesList;
import io.jalroren.flows.filterFlow.data.models.stores.StoresPage;
import io.jalroren.flows.itemSelectionFlow.productsPage.data.models.ProductsPage;
import io.jalroren.flows.itemSelectionFlow.productsPage.data.models.Seller;
import io.jalroren.flows.itemSelectionFlow.productsPage.data.models.SellersPage;

import java.util.List;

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
	Object getQuizMainSellers(Continuation<? super Response<List<Seller>>> $completion);

	@GET("products/main_sellers/")
	Object getMainSellers(Continuation<? super Response<StoresPage>> $completion);

	/**
	 * Blocking-style Call used by paging; page is an int here, while the suspend variant takes
	 * page as a String.
	 */
	@GET("products/")
	Call<ProductsPage> getProducts(
			@Query("page") int page,
			@Query("page_size") int pageSize,
			@Query("q") String query,
			@Query("min_price") String min_price,
			@Query("max_price") String max_price,
			@Query("color") List<String> color,
			@Query("category") List<String> category,
			@Query("main_seller") List<String> main_seller,
			@Query("usage_scoring") Integer usageScoring
	);

	/**
	 * Same path as getProducts, but it sends discover_scoring in place of usage_scoring.
	 */
	@GET("products/")
	Object discoverProductsSuspend(
			@Query("page") String page,
			@Query("page_size") int pageSize,
			@Query("q") String query,
			@Query("min_price") String min_price,
			@Query("max_price") String max_price,
			@Query("color") List<String> color,
			@Query("category") List<String> category,
			@Query("main_seller") List<String> main_seller,
			@Query("discover_scoring") Integer discoverScoring,
			Continuation<? super Response<ProductsPage>> $completion
	);

	@GET("products/main_categories/")
	Object getCategories(Continuation<? super Response<CategoriesList>> $completion);

	@GET("products/sellers/")
	Object getSellers(Continuation<? super Response<SellersPage>> $completion);

}
