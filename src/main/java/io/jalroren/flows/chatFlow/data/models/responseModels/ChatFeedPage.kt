/*
 * Gson model for one page of chats: the total count, links to the adjacent pages and the "results"
 * list, all nullable.
 */
package io.jalroren.flows.chatFlow.data.models.responseModels

import com.google.gson.annotations.SerializedName

import io.jalroren.flows.messagesFeedFlow.data.models.ChatData

data class ChatFeedPage(
    val count: Int? = null,
    val next: String? = null,
    val previous: String? = null,
    @SerializedName("results") val chats: List<ChatData>? = null
)
