/*
 * Request body that creates a chat with an opening text, sending the recipients under the "to"
 * key.
 */
package io.jalroren.flows.chatFlow.data.models.requestModels

import com.google.gson.annotations.SerializedName

data class ComposeCreateChatData(
    @SerializedName("text")
    val text: String = "",

    @SerializedName("to")
    override val users: List<String> = emptyList(),
): CreateChatData {
    companion object
}
