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
    @GET("products/nonshoppable/")
    Call<UploadsPage> getUserUploads(@Query("page") int page_number, @Query("page_size") int pageSize, @Query("q") String query, @Query("cat_id") Integer catId, @Query("type_id") Integer filterId);

    @GET("products/nonshoppable/")
    Object getUserUploadsSuspend(@Query("page") int page_number, @Query("page_size") int pageSize, @Query("q") String query, @Query("cat_id") Integer catId, Continuation<? super Response<UploadsPage>> $completion);

    /**
     * The path template ends with a space after the slash, which becomes part of the request URL.
     */
    @GET("products/nonshoppable/{username}/ ")
    Object getUploads(@Path("username") String userName, @Query("page") int page_number, @Query("page_size") int pageSize, @Query("q") String query, @Query("cat_id") Integer catId, Continuation<? super Response<UploadsPage>> $completion);

    @GET("products/nonshoppable/all/")
    Call<UploadsPage> getAllUploads(@Query("page") int page_number, @Query("page_size") int pageSize, @Query("q") String query, @Query("cat_id") Integer catId, @Query("type_id") Integer filterId);

    @GET("image-links/categories/")
    Object getImageCategories(Continuation<? super Response<ImageCategories>> $completion);

    /**
     * A successful delete carries no body, so the response type is Unit.
     */
    @DELETE("products/{id}/")
    Object deleteUpload(@Path("id") int itemId, Continuation<? super Response<Unit>> $completion);
}
