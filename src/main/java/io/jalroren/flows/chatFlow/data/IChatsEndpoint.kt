/*
 * Declares the chat HTTP calls for Retrofit. They cover paging through chats and messages,
 * creating chats, changing members, archiving or leaving a chat, sending messages and marking them
 * read, reading stats, reading and writing the chat config, checking who can be messaged, and
 * activating the chat API. Each suspend call returns a Response, so callers read the status and
 * body themselves instead of catching HTTP errors. Chat ids are strings placed in the path.
 */
package io.jalroren.flows.chatFlow.data

import io.jalroren.flows.chatFlow.data.models.ChatMessage
import io.jalroren.flows.chatFlow.data.models.requestModels.ChatConfig
import io.jalroren.flows.chatFlow.data.models.requestModels.ComposeCreateChatData
import io.jalroren.flows.chatFlow.data.models.requestModels.MessageBody
import io.jalroren.flows.chatFlow.data.models.requestModels.SimpleCreateChatData
import io.jalroren.flows.chatFlow.data.models.requestModels.UsersList
import io.jalroren.flows.chatFlow.data.models.responseModels.CanMessageModel
import io.jalroren.flows.chatFlow.data.models.responseModels.ChatFeedPage
import io.jalroren.flows.chatFlow.data.models.responseModels.ChatMessagesPage
import io.jalroren.flows.chatFlow.data.models.responseModels.ChatsStats
import io.jalroren.flows.messagesFeedFlow.data.models.ChatData
import io.jalroren.flows.messagesFeedFlow.data.models.ChatMember

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Chat REST API. Every call goes through ChatsRepo.requestWitchCheck, which activates the chats
 * API and retries once on a 403.
 */
interface IChatsEndpoint {

    /**
     * The page value is a string, and Retrofit drops it from the query when it is null.
     */
    @GET("/api/chats/")
    suspend fun getActiveChatsFeed(
            @Query("page") pageId: String?,
            @Query("page_size") pageSize: Int): Response<ChatFeedPage>

    @GET("/api/chats/{chat_id}/")
    suspend fun getChatData(@Path("chat_id") chatId: String): Response<ChatData>

    /**
     * createChat and createComposeChat both return ChatData; they differ in body type and path.
     */
    @POST("/api/chats/")
    suspend fun createChat(@Body data: SimpleCreateChatData): Response<ChatData>

    @POST("/api/chats/compose/")
    suspend fun createComposeChat(@Body data: ComposeCreateChatData): Response<ChatData>

    /**
     * Adding members reuses the SimpleCreateChatData body type of createChat.
     */
    @POST("/api/chats/{chat_id}/members/")
    suspend fun addMembersToChat(
            @Path("chat_id") chatId: String,
            @Body data: SimpleCreateChatData): Response<ChatData>

    /**
     * A member is removed by username in the path.
     */
    @DELETE("/api/chats/{chat_id}/members/{username}/")
    suspend fun removeMemberFromChat(
            @Path("chat_id") chatId: String,
            @Path("username") memberName: String): Response<ChatData>

    @POST("/api/chats/{chat_id}/archive/")
    suspend fun archiveChat(@Path("chat_id") chatId: String): Response<ChatData>

    @POST("/api/chats/{chat_id}/leave/")
    suspend fun leaveChat(@Path("chat_id") chatId: String): Response<ChatData>

    @GET("/api/chats/{chat_id}/members/")
    suspend fun getChatMembers(@Path("chat_id") chatId: String): Response<List<ChatMember>>

    /**
     * Messages page by cursor instead of page number; a null cursor is left out of the query.
     */
    @GET("/api/chats/{chat_id}/messages/")
    suspend fun getChatMessages(
            @Path("chat_id") chatId: String,
            @Query("page_size") pageSize: Int,
            @Query("cursor") cursor: String?): Response<ChatMessagesPage>

    @POST("/api/chats/{chat_id}/messages/")
    suspend fun sendMessageToChat(
            @Path("chat_id") chatId: String,
            @Body body: MessageBody): Response<ChatMessage>

    /**
     * Response<Any> leaves the body untyped, so no model is read from it here.
     */
    @POST("/api/chats/{chat_id}/messages/read/")
    suspend fun markAllMessagesRead(@Path("chat_id") chatId: String): Response<Any>

    @GET("/api/chats/stats/")
    suspend fun getChatsStats(): Response<ChatsStats>

    @GET("/api/chats/config/")
    suspend fun getChatsConfig(): Response<ChatConfig>

    /**
     * The PUT sends a whole ChatConfig and returns a ChatConfig.
     */
    @PUT("/api/chats/config/")
    suspend fun setChatsConfig(@Body config: ChatConfig): Response<ChatConfig>

    /**
     * The users to check go in the request body, which is why this check is a POST.
     */
    @POST("/api/chats/can-message/")
    suspend fun checkCanMessageTo(@Body users: UsersList): Response<List<CanMessageModel>>

    /**
     * Sends no body, and the response is left untyped.
     */
    @POST("/api/chats/activate/")
    suspend fun activateChatsApi(): Response<Any>
}
