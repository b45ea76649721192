/*
 * Wraps the chat REST endpoints and turns server responses into UI models for the chat screens.
 * Every call goes through requestWitchCheck, which runs the request against IChatsEndpoint, can
 * repeat it once after activating chats, and passes the final response to checkAndThrowIfNeed
 * before any body is read. Mappers take the image base URL from UrlHolder and the current user
 * name from SharedViewModel. getChatMessages and generatePageWitchMessages share two fields: the
 * chat last loaded and its next cursor.
 */
package io.jalroren.flows.chatFlow.data

import android.annotation.SuppressLint
import android.content.Context
import io.jalroren.SharedViewModel
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.InvalidChatException
import io.jalroren.base.jalrorenExceptions.responseExceptions.pagingExceptions.InvalidPageException
import io.jalroren.base.utils.checkAndThrowIfNeed
import io.jalroren.base.utils.runSuspend
import io.jalroren.di.models.UrlHolder
import io.jalroren.flows.chatFlow.data.models.ChatMessage
import io.jalroren.flows.chatFlow.data.models.requestModels.ChatConfig
import io.jalroren.flows.chatFlow.data.models.requestModels.ComposeCreateChatData
import io.jalroren.flows.chatFlow.data.models.requestModels.MessageBody
import io.jalroren.flows.chatFlow.data.models.requestModels.SimpleCreateChatData
import io.jalroren.flows.chatFlow.data.models.responseModels.CanMessageModel
import io.jalroren.flows.chatFlow.data.models.responseModels.ChatMessagesPage
import io.jalroren.flows.chatFlow.data.models.responseModels.ChatsStats
import io.jalroren.flows.chatFlow.data.models.requestModels.CreateChatData
import io.jalroren.flows.chatFlow.data.models.requestModels.UsersList
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatStatsUiModel
import io.jalroren.flows.chatFlow.data.models.uiModels.UiChatConfig
import io.jalroren.flows.chatFlow.data.models.uiModels.UiChatConfig.Companion.toUiChatConfig
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.messagesFeedFlow.data.models.ChatData
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatDataUiModel
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatDataUiModel.Companion.toChatDataUiModel
import retrofit2.Response
import toothpick.InjectConstructor
import java.io.Serializable

/**
 * One instance keeps the message-feed cache across calls, so callers that share it share the
 * cached chat id and cursor.
 */
@InjectConstructor
@SuppressLint("StaticFieldLeak")
class ChatsRepo(
    private val endpoints: IChatsEndpoint,

    internal val urlHolder: UrlHolder,
    internal val sharedViewModel: SharedViewModel,
    internal val context: Context
) {
    /**
     * Id of the chat whose messages were last loaded; compared in generatePageWitchMessages to
     * decide whether the cached cursor applies.
     */
    private var currentChatId: String? = null

    /**
     * Next-page cursor from the most recent successful getChatMessages; it is valid only together
     * with currentChatId and is replaced on every successful load.
     */
    private var savedNextCursorForMessagesFeed: String? = null

    suspend fun markChatAsRead(chatId: String) {
        requestWitchCheck { this.markChatAsRead(chatId) }
    }

    /**
     * Each element of the response body goes through toChatMemberUi, so the result has one UI item
     * per member the server returns.
     */
    suspend fun getChatMembers(chatId: String) =
        run {
            requestWitchCheck {
                getChatMembersResponse(chatId)
            }
        }.body()!!
            .runSuspend {
                map { toChatMemberUi(it) }
            }

    /**
     * The body is cast to ChatData and mapped like the other chat-returning calls, with the same
     * image URL, "-1" argument and user name, falling back to an empty name.
     */
    suspend fun leaveChat(chatId: String) =
        run {
            requestWitchCheck {
                leaveChatResponse(chatId)
            }
        }.run { this.body()!! as ChatData }
            .run { toChatDataUiModel(context, urlHolder.jalrorenBaseImagesUrl, "-1", sharedViewModel.getUserName() ?: "") }

    suspend fun addMembersToChat(chatId: String, data: SimpleCreateChatData) =
        run {
            requestWitchCheck {
                addMembersToChat(chatId, data)
            }
        }.body()!!
            .runSuspend {
                toChatDataUiModel(context, urlHolder.jalrorenBaseImagesUrl, "-1", sharedViewModel.getUserName() ?: "")
            }

    suspend fun removeMemberFromChat(chatId: String, memberId: String) =
        run {
            requestWitchCheck {
                removeMemberFromChat(chatId, memberId)
            }
        }.body()!!
            .runSuspend {
                toChatDataUiModel(context, urlHolder.jalrorenBaseImagesUrl, "-1", sharedViewModel.getUserName() ?: "")
            }

    /**
     * The request type follows the runtime type of data: ComposeCreateChatData uses
     * CreateComposeChatRequest, and every other CreateChatData uses CreateChatRequest. Both
     * responses are mapped to the same ChatDataUiModel.
     */
    suspend fun createChat(data: CreateChatData) =
        run {
            if (data is ComposeCreateChatData)
                requestWitchCheck { CreateComposeChatRequest(data)(this) }
            else
                requestWitchCheck { CreateChatRequest(data)(this) }
        }.run { this.body()!! as ChatData }.run {
            toChatDataUiModel(
                context, urlHolder.jalrorenBaseImagesUrl,
                "-1",
                sharedViewModel.getUserName() ?: ""
            )
        }

    suspend fun archiveChat(chatId: String) =
        run {
            requestWitchCheck {
                ArchiveChatRequest(chatId)(this)
            }
        }.run { this.body()!! as ChatData }
            .run {
                toChatDataUiModel(
                    context,
                    urlHolder.jalrorenBaseImagesUrl,
                    "-1",
                    sharedViewModel.getUserName() ?: ""
                )
            }

    /**
     * An empty userId returns false without a network call.
     */
    suspend fun isCurrentUserCanMessageTo(userId: String): Boolean {
        if (userId.isEmpty()) return false
        val result = requestWitchCheck { isCurrentUserCanMessageToResponse(userId) }
            .run{ this.body()!! as List<CanMessageModel> }
            .run(CanMessageModel.Companion::getUsersWhoBlockMe)
        // The answer is false only when the target id is among the users returned by
        // getUsersWhoBlockMe. For example, asking about "u7" when that list is ["u7"] gives false,
        // while an empty list gives true.
        if(result.contains(userId)) return false
        return true
    }

    /**
     * Each element of userIds is sent through toString, so any element type is accepted. The
     * result is the list of ids from getUsersWhoBlockMe, cast to Serializable.
     */
    suspend fun whichOfThemBlockCurrentUser(userIds: ArrayList<*>): Serializable =
        run {
            requestWitchCheck { checkCanMessageTo(UsersList(userIds.map { it.toString() })) }
        }.run { this.body()!! as List<CanMessageModel> }
            .run(CanMessageModel.Companion::getUsersWhoBlockMe) as Serializable

    suspend fun getChatData(chatId: String) =
        run {
            requestWitchCheck { ChatDataRequest(chatId)(this) }
        }.run { this.body()!! as ChatData }
            .run { toChatDataUiModel(context, urlHolder.jalrorenBaseImagesUrl, "-1", sharedViewModel.getUserName() ?: "") }

    /**
     * A null cursor becomes "1" for both the request and ActiveChatsFeedMapper, so the first page
     * and an explicit "1" behave the same. The mapper also receives this repository.
     */
    suspend fun getActiveChatsFeed(
        cursor: String? = null,
        pageSize: Int
    ): Any = run { requestWitchCheck { ActiveChatsFeedRequest(cursor ?: "1", pageSize)(this) } }
        .body()!!.runSuspend { ActiveChatsFeedMapper(
            this@ChatsRepo,
            cursor ?: "1"
        )(this) }


    /**
     * Null counters in ChatsStats become 0. For example, chats = 5 with unreadMessages = null
     * gives ChatStatsUiModel(5, 0).
     */
    suspend fun getChatsStats() =
        run {
            requestWitchCheck { getChatsStatsResponse() }
        }.body()!!
            .run { this as ChatsStats }.run { ChatStatsUiModel(this.chats ?: 0, this.unreadMessages ?: 0) }

    suspend fun getChatsConfig() =
        run {
            requestWitchCheck { getChatsConfigResponse() }
        }.body()!!
            .run { this as ChatConfig }.run { toUiChatConfig() }


    /**
     * Only the server name of messageReceivePreference is sent. The returned value is the config
     * echoed in the response, mapped back to UiChatConfig.
     */
    suspend fun setChatsConfig(config: UiChatConfig) =
        run {
            requestWitchCheck { setChatsConfig(ChatConfig(config.messageReceivePreference.serverName)) }
        }.body()!!.run { this as ChatConfig }.run { toUiChatConfig() }

    @Throws(InvalidChatException::class, InvalidPageException::class)
    suspend fun getChatMessages(
        chatId: String,
        pageSize: Int,
        cursor: String? = null
    ): UiItemPage {
        // An empty id fails before any request, with InvalidPageException rather than
        // InvalidChatException.
        if (chatId.isEmpty()) throw InvalidPageException()
        // An id equal to this literal marker is rejected with InvalidChatException without
        // contacting the server.
        if (chatId == "io.jalroren.flows.chatFlow.chatMessaging.ChatMessagingViewModel.invalidChat") throw InvalidChatException()
        val page = requestWitchCheck { getChatMessagesResponse(chatId, pageSize, cursor) }
            .run { body()!! as ChatMessagesPage }
        // Cached so generatePageWitchMessages can rebuild a page for the same chat without a
        // network call. Recorded only after the request, so a failed load keeps no cursor for
        // this chat.
        savedNextCursorForMessagesFeed = page.nextCursor
        // Set together with the cursor, so generatePageWitchMessages sees the pair as one chat's
        // state.
        currentChatId = chatId
        // The page index is always 0. A null chats list yields an empty page that still carries
        // nextCursor.
        return page.runSuspend {
            UiItemPage(
                0,
                nextCursor,
                null,
                chats.orEmpty().map {
                    ChatMessageUiModel.toChatMessageUiModel(
                        it,
                        context,
                        urlHolder.jalrorenBaseImagesUrl,
                        userName = sharedViewModel.getUserName() ?: ""
                    )
                }
            )
        }
    }

    // Reuses the cached cursor when the page belongs to the chat that is already open
    @Throws(InvalidChatException::class, InvalidPageException::class)
    suspend fun generatePageWitchMessages(
        chatId: String,
        pageSize: Int,
        cursor: String? = null,
        items: List<UiRecyclerItem>?
    ): UiItemPage =
        if (chatId == currentChatId) UiItemPage(
            0,
            savedNextCursorForMessagesFeed,
            null,
            items.orEmpty()
        )
        else getChatMessages(
            chatId = chatId,
            pageSize = pageSize,
            cursor = cursor
        )

    /**
     * The server's stored message is converted with the same mapper that getChatMessages uses, so
     * a sent message matches the loaded ones.
     */
    suspend fun sendChatMessage(chatId: String, body: MessageBody) =
        run {
            requestWitchCheck { sendMessageToChat(chatId, body) }
        }.body()!!.run { this as ChatMessage }
            .run {
                ChatMessageUiModel.toChatMessageUiModel(
                    this,
                    context,
                    urlHolder.jalrorenBaseImagesUrl,
                    userName = sharedViewModel.getUserName() ?: ""
                )
            }

    /**
     * The request lambda runs with endpoints as its receiver, and it can run twice, so it must be
     * safe to repeat.
     */
    suspend fun <T> requestWitchCheck(request: suspend IChatsEndpoint.() -> Response<T>): Response<T> {
        var response = request(endpoints)
        // On 403 try to activate chats and repeat the request once
        if (!response.isSuccessful && response.raw().code == 403) {
            // The second response replaces the first. If activation fails, the original 403
            // response is the one checked.
            if (tryActivateChats()) response = request(endpoints)
        }
        // Every response, whether retried or not, passes through this check before callers read
        // body().
        response.checkAndThrowIfNeed(context, true)
        return response
    }

    /**
     * Returns true for a successful status only; the response body is ignored.
     */
    suspend fun tryActivateChats(): Boolean {
        return endpoints.activateChatsApi().isSuccessful
    }
}
