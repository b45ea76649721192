/*
 * Accepts a row as a status message when it is a ChatMessageUiModel whose messageType is Status.
 */
package io.jalroren.flows.chatFlow.chatMessaging.adapter

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageType
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel

internal object ChatStatusMessagePredicate :
    (UiRecyclerItem, List<UiRecyclerItem>, Number) -> Boolean {

    override fun invoke(
        item: UiRecyclerItem,
        items: List<UiRecyclerItem>,
        position: Number,
    ): Boolean {
        // Only the item decides the result; the list and position have no effect on it.
        return item is ChatMessageUiModel
                && item.messageType == ChatMessageType.Status
    }
}
