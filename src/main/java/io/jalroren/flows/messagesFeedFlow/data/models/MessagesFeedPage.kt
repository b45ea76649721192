/*
 * One page of the messages feed parsed by Gson; the message list comes from the "results" key.
 */
package io.jalroren.flows.messagesFeedFlow.data.models

import com.google.gson.annotations.SerializedName

data class MessagesFeedPage(
        val count: Int = 0,

        val next: String = "",

        val previous: String?=null,

        @SerializedName("results")
        val messages: List<Message> = emptyList()
)
