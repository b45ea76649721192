/*
 * Lists the user's own outfits page by page and deletes one by id. getDesigns is not suspend: it
 * returns a Call the caller must execute or enqueue. deleteDesign suspends, and its Response<Unit>
 * carries no body.
 */
package io.jalroren.flows.dashboardFlow.designspage.data;

import io.jalroren.flows.dashboardFlow.designspage.data.models.DesignsPage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so they resolve under the Retrofit base URL path.
 */
public interface IDesignsEndpoints {
   @DELETE("outfits/{id}/")
   suspend fun deleteDesign(@Path("id") id: Int): Response<Unit>
   @GET("outfits/my/")
   fun getDesigns(@Query("complete") complete: Boolean,@Query("page") page: Int,@Query("page_size") pageSize: Int): Call<DesignsPage>
}
