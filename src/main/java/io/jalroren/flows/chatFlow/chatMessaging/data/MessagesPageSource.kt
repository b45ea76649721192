/*
 * Loads pages of one chat's messages for the BaseSuspendPageSource paging base. Each load returns
 * one of three things: an empty page, a page that ChatsRepo builds from messages the caller
 * already holds, or the given page and next-page URL fetched from ChatsRepo. Held messages reach
 * loadContent through the arguments Bundle that packMessages builds.
 */
package io.jalroren.flows.chatFlow.chatMessaging.data

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import io.jalroren.base.bazePaging.BaseSuspendPageSource
import io.jalroren.flows.chatFlow.data.ChatsRepo
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import kotlinx.parcelize.Parcelize

class MessagesPageSource(
    private val repository: ChatsRepo,
    private val chatId: String,
) : BaseSuspendPageSource(false) {

    /**
     * With no chat id the base class is told to hide placeholders on error; loadContent itself
     * does not check chatId.
     */
    init {
        when {
            chatId.isEmpty() -> setHidePlaceholdersIfError()
        }
    }

    override suspend fun loadContent(
        nextPageUrl: String,
        page: Int,
        arguments: Bundle?
    ): UiItemPage {
        // A missing Bundle or key reads as false, so the empty page is returned only when the flag
        // is set explicitly.
        val emptyResult = arguments?.getBoolean(EMPTY_RESULT_REQUEST_KEY) == true
        return when {
            emptyResult -> UiItemPage()
            else -> {
                // With no Bundle or no packed data this yields an empty MessagesData, which sends
                // the load to getChatMessages. A list packed with packMessages, say two messages,
                // goes to generatePageWitchMessages with those two instead.
                val allMessagesFromChatLive = arguments?.getParcelable<MessagesData>(MESSAGES_LIST_KEY)
                    ?: MessagesData()

                val allMessagesFromChat = allMessagesFromChatLive.messages
                when {
                    allMessagesFromChat.isEmpty() -> {
                        repository.getChatMessages(chatId, page, nextPageUrl)
                    }
                    else -> repository.generatePageWitchMessages(
                        chatId,
                        page,
                        nextPageUrl,
                        allMessagesFromChat
                    )
                }
            }
        }
    }

    companion object {
        private const val MESSAGES_LIST_KEY = "io.jalroren.flows.chatFlow.chatMessaging.data.MessagesPageSource.messagesList"
        private const val EMPTY_RESULT_REQUEST_KEY = "io.jalroren.flows.chatFlow.chatMessaging.data.MessagesPageSource.requestEmptyResult"

        fun packMessages(allMessages: List<ChatMessageUiModel>): Bundle {
            val data = MessagesData(allMessages)
            return bundleOf(MESSAGES_LIST_KEY to data)
        }

        /**
         * Parcelize generates the Parcelable code, which requires ChatMessageUiModel to be a type
         * it can write to a Parcel.
         */
        @Parcelize
        data class MessagesData(val messages: List<ChatMessageUiModel> = listOf()) : Parcelable
    }
}
