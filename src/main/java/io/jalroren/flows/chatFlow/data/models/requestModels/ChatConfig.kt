/*
 * Carries the chat's message preference setting under the "message_preferences" key.
 */
package io.jalroren.flows.chatFlow.data.models.requestModels

import com.google.gson.annotations.SerializedName

data class ChatConfig(
    @SerializedName("message_preferences")
    val messageReceivePreference: String? = null,
)
