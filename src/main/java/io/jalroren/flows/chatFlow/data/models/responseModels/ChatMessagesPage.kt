/*
 * Gson model for one page of chat messages, with both page links and cursor values for reaching
 * adjacent pages. Every field is nullable.
 */
package io.jalroren.flows.chatFlow.data.models.responseModels

import com.google.gson.annotations.SerializedName

import io.jalroren.flows.chatFlow.data.models.ChatMessage

data class ChatMessagesPage(
    @SerializedName("next") val next: String? = null,
    @SerializedName("previous") val previous: String? = null,
    @SerializedName("results") val chats: List<ChatMessage>? = null,
    @SerializedName("next_cursor") val nextCursor: String? = null,
    @SerializedName("previous_cursor") val previousCursor: String? = null
)
