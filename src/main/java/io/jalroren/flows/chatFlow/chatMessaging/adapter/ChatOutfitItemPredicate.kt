/*
 * Decides whether a recycler item is shown as another user's outfit message.
 */
package io.jalroren.flows.chatFlow.chatMessaging.adapter

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageType
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel.Companion.isHasAttachment

internal object ChatOutfitItemPredicate : (UiRecyclerItem, List<UiRecyclerItem>, Int) -> Boolean {
    override fun invoke(item: UiRecyclerItem, list: List<UiRecyclerItem>, position: Int): Boolean {
        // Matches only a Content-type ChatMessageUiModel that is not from the current user and has
        // an attachment, the mirror of ChatMyOutfitItemPredicate. list and position are ignored.
        return item is ChatMessageUiModel &&
                item.messageType == ChatMessageType.Content &&
                !item.sender.isSenderCurrentUser &&
                item.isHasAttachment()
    }
}
