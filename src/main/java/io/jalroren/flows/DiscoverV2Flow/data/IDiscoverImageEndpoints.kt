/*
 * Pages through all non-shoppable uploads, with optional search text and optional category and
 * type filters. The suspend call returns the raw Response for the caller to check.
 */
package io.jalroren.flows.DiscoverV2Flow.data;

import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.models.UploadsPage;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IDiscoverImageEndpoints {
    /**
     * The category and type filters are boxed Integers. Retrofit leaves a null query value out of
     * the URL, so passing null means no filter.
     */
    @GET("products/nonshoppable/all/")
    suspend fun getAllUploads(
            @Query("page") pageParam: String?,
            @Query("page_size") pageSize: Int,
            @Query("q") q: String?,
            @Query("cat_id") categoryID: Int?,
            @Query("type_id") typeID: Int?): Response<UploadsPage>

    /**
     * This is an empty holder class with no members.
     */
    class DefaultImpls {}
}
