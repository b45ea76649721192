/*
 * Decides whether a recycler item is shown as the current user's outfit message.
 */
package io.jalroren.flows.chatFlow.chatMessaging.adapter

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageType
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel.Companion.isHasAttachment

internal object ChatMyOutfitItemPredicate : (UiRecyclerItem, List<UiRecyclerItem>, Int) -> Boolean {
    override fun invoke(item: UiRecyclerItem, list: List<UiRecyclerItem>, position: Int): Boolean {
        // Matches only a Content-type ChatMessageUiModel sent by the current user that has an
        // attachment. The is check runs first, so the later terms read its fields through a smart
        // cast. list and position are ignored.
        return item is ChatMessageUiModel &&
                item.messageType == ChatMessageType.Content &&
                item.sender.isSenderCurrentUser &&
                item.isHasAttachment()
    }
}
