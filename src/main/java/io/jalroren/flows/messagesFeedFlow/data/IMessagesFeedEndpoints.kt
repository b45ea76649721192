/*
 * Declares the single Retrofit call for a page of the messages feed; its path starts with a slash,
 * so Retrofit resolves it from the host root rather than the base URL path.
 */
package io.jalroren.flows.messagesFeedFlow.data;

import io.jalroren.flows.messagesFeedFlow.data.models.MessagesFeedPage;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IMessagesFeedEndpoints {
    /**
     * The page number goes out as the "page" query parameter, and the call suspends until the
     * Response arrives.
     */
    @GET(value="/api/messages/")
    suspend fun getMessages(@Query(value="page") page: Int): Response<MessagesFeedPage>
}
