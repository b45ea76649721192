/*
 * Gson model of chat totals: the number of chats and of unread messages, both nullable.
 */
package io.jalroren.flows.chatFlow.data.models.responseModels

import com.google.gson.annotations.SerializedName

data class ChatsStats(
    @SerializedName("chats") val chats:Int? = null,
    @SerializedName("unread_messages") val unreadMessages:Int? = null
)
