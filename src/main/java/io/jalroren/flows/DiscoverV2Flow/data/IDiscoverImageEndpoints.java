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
    Object getAllUploads(
            @Query("page") String pageParam,
            @Query("page_size") int pageSize,
            @Query("q") String q,
            @Query("cat_id") Integer categoryID,
            @Query("type_id") Integer typeID,
            Continuation<? super Response<UploadsPage>> continuation);

    /**
     * This is an empty holder class with no members.
     */
    final class DefaultImpls {}
}
