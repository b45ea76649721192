/*
 * Declares the Retrofit calls behind the uploads list: pages of nonshoppable products for the
 * current user, for a named user or for everyone, the image categories, and the deletion of one
 * product. Relative paths resolve against the Retrofit base URL. The two Call methods send nothing
 * until the caller executes or enqueues the Call. The suspend methods run the request when called
 * and hand back the whole Response for the caller to check.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage.data;

import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.models.ImageCategories;
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.models.UploadsPage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for user uploads. Page number and size are required; null query, category or
 * type ids are left out of the request.
 */
public interface IUploadsEndpoints {
    /**
     * Only this call and getAllUploads accept the type_id filter.
     */
    @GET("products/nonshoppable/")
    fun getUserUploads(@Query("page") page_number: Int, @Query("page_size") pageSize: Int, @Query("q") query: String?, @Query("cat_id") catId: Int?, @Query("type_id") filterId: Int?): Call<UploadsPage>

    /**
     * Same path as getUserUploads, but with no type_id parameter.
     */
    @GET("products/nonshoppable/")
    suspend fun getUserUploadsSuspend(@Query("page") page_number: Int, @Query("page_size") pageSize: Int, @Query("q") query: String?, @Query("cat_id") catId: Int?): Response<UploadsPage>

    /**
     * The path template ends with a space after the slash, which becomes part of the request URL.
     */
    @GET("products/nonshoppable/{username}/ ")
    suspend fun getUploads(@Path("username") userName: String, @Query("page") page_number: Int, @Query("page_size") pageSize: Int, @Query("q") query: String?, @Query("cat_id") catId: Int?): Response<UploadsPage>

    @GET("products/nonshoppable/all/")
    fun getAllUploads(@Query("page") page_number: Int, @Query("page_size") pageSize: Int, @Query("q") query: String?, @Query("cat_id") catId: Int?, @Query("type_id") filterId: Int?): Call<UploadsPage>

    @GET("image-links/categories/")
    suspend fun getImageCategories(): Response<ImageCategories>

    /**
     * A successful delete carries no body, so the response type is Unit.
     */
    @DELETE("products/{id}/")
    suspend fun deleteUpload(@Path("id") itemId: Int): Response<Unit>
}
