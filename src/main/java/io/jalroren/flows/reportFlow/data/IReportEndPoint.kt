/*
 * Declares the Retrofit calls for reporting: fetch the report categories, then post a ReportReason
 * against an outfit or a product by id. All paths are absolute from the host root.
 */
package io.jalroren.flows.reportFlow.data;

import io.jalroren.flows.reportFlow.data.models.OutfitReportResponse;
import io.jalroren.flows.reportFlow.data.models.ProductReportResponse;
import io.jalroren.flows.reportFlow.data.models.ReportCategory;
import io.jalroren.flows.reportFlow.data.models.ReportReason;


import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Suspend endpoints: the Continuation parameters come from Kotlin suspend functions, and the
 * Response wrapper lets callers check HTTP status without an exception being thrown.
 */
public interface IReportEndPoint {
    /**
     * The whole category list comes back in one response, with no paging parameters.
     */
    @GET("/api/outfits/report-types/")
    suspend fun getReports(): Response<List<ReportCategory>>

    /**
     * The outfit id is substituted into the path; the reason is sent as the JSON body.
     */
    @POST("/api/outfits/{outfitId}/report/")
    suspend fun sendOutfitReport(@Path("outfitId") outfitId: Int, @Body reportReason: ReportReason): Response<OutfitReportResponse>

    /**
     * Same shape as the outfit report, but it posts to the products path and returns a
     * product-specific response.
     */
    @POST("/api/products/{productId}/report/")
    suspend fun sendProductReport(@Path("productId") productId: Int, @Body reportReason: ReportReason): Response<ProductReportResponse>
}
