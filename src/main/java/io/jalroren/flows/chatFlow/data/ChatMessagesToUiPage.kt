/*
 * Turns one fetched page of chat messages into a UI page by converting each message and dropping
 * the ones the chat screen does not show.
 */
package io.jalroren.flows.chatFlow.data

import io.jalroren.flows.chatFlow.data.models.responseModels.ChatMessagesPage
import io.jalroren.flows.chatFlow.data.models.uiModels.AttachmentType
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageType
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel.Companion.isHasAttachment
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage

/**
 * A null chats list gives empty content, and null entries are skipped before conversion.
 */
fun ChatsRepo.toChatMessagesUiPage(page: ChatMessagesPage):UiItemPage{

    // The cursors pass through unchanged, so the page keeps its paging position even when
    // filtering removes every message.
    val next = page.nextCursor
    val previous = page.previousCursor

    // Undefined messages and messages with non-outfit attachments are skipped
    val filteredMessages =  page.chats?.mapNotNull {chatMessage ->
        chatMessage?.let { ChatMessageUiModel.toChatMessageUiModel(chatMessage, context, urlHolder.jalrorenBaseImagesUrl, sharedViewModel.getUserName()?:"") }
            ?.takeUnless { message ->
                message.messageType == ChatMessageType.Undefined ||
                        (message.isHasAttachment() && message.attachment.attachmentType != AttachmentType.Outfit)
            }
    } ?: emptyList()

   // The content may hold fewer items than the page fetched, or none at all.
   return UiItemPage(next = next, previous = previous, content = filteredMessages)
}
