/*
 * Declares the Retrofit calls of the notifications screen: a page of notifications addressed by a
 * string key, and a PATCH that marks one notification read.
 */
package io.jalroren.flows.notificationsFlow.data;

import io.jalroren.flows.notificationsFlow.data.models.Notification;
import io.jalroren.flows.notificationsFlow.data.models.NotificationsPage;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Both calls suspend and return the raw Response; a null pageKey leaves the page parameter out of
 * the request.
 */
public interface INotificationsEndpoints {

    /**
     * Pages are addressed by an opaque string key passed as "page"; page_size sets how many
     * notifications one request returns.
     */
    @GET("/api/notifications/")
    suspend fun getNotifications(
        @Query("page") pageKey: String?,
        @Query("page_size") pageSize: Int): Response<NotificationsPage>

    /**
     * A PATCH that marks the notification with this id as read and answers with the updated
     * notification, despite the getter-style name.
     */
    @PATCH("/api/notifications/{id}/read/")
    suspend fun getNotification(
        @Path("id") id: Int): Response<Notification>
}
