/*
 * Accepts a row as the current user's own plain message.
 */
package io.jalroren.flows.chatFlow.chatMessaging.adapter

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageType
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel.Companion.isHasAttachment

internal object MyChatMessagePredicate :
    (UiRecyclerItem, List<UiRecyclerItem>, Number) -> Boolean {

    override fun invoke(
        item: UiRecyclerItem,
        items: List<UiRecyclerItem>,
        position: Number,
    ): Boolean {
        // All four checks must hold: a Content message, with no attachment, sent by the current
        // user. For example, the same message with an attachment, or from another sender, gives
        // false.
        return item is ChatMessageUiModel
                && item.messageType == ChatMessageType.Content
                && !item.isHasAttachment()
                && item.sender.isSenderCurrentUser
    }
}
