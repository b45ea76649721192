/*
 * Declares the Retrofit calls of one message thread: fetching a thread root by id, posting a new
 * message and marking a message seen, all under the absolute /api/messages/ path.
 */
package io.jalroren.flows.messagingFlow.data;

import io.jalroren.flows.messagesFeedFlow.data.models.Message;
import io.jalroren.flows.messagesFeedFlow.data.models.MessageId;
import io.jalroren.flows.messagesFeedFlow.data.models.NewMessage;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Suspend-style Retrofit calls, each returning the whole HTTP Response so callers can check the
 * status themselves.
 */
public interface IMessagingEndpoints {
    /**
     * threadId fills the path segment, so thread 42 requests /api/messages/42/.
     */
    @GET("/api/messages/{threadId}/")
    suspend fun getMessages(@Path("threadId") threadId: Int): Response<Message>

    /**
     * The NewMessage goes out as the request body through the Retrofit converter, and the reply is
     * read as a Message.
     */
    @POST("/api/messages/")
    suspend fun sendMessage(@Body newMessage: NewMessage): Response<Message>

    /**
     * The reply body type is left as Object.
     */
    @POST("/api/messages/mark_seen/")
    suspend fun markSeen(@Body messageId: MessageId): Response<Any>
}
