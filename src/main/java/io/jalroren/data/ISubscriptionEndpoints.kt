/*
 * Checks subscription state with the server through Retrofit. Both calls suspend and yield the raw
 * Response with a SubscriptionStatus body, so the caller reads the HTTP status before using the
 * body.
 */
package io.jalroren.data;

import io.jalroren.data.models.PurchaseToken;
import io.jalroren.data.models.SubscriptionStatus;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Both methods share one path; POST sends a purchase token and GET reads the current status.
 */
public interface ISubscriptionEndpoints {

    @POST("payments/subscription/")
    suspend fun checkPurchase(@Body tokenData: PurchaseToken): Response<SubscriptionStatus>

    @GET("payments/subscription/")
    suspend fun checkSubscription(): Response<SubscriptionStatus>

}
