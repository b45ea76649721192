/*
 * Chat-creation body that lists only users, serialized under "users" rather than "to".
 */
package io.jalroren.flows.chatFlow.data.models.requestModels

import com.google.gson.annotations.SerializedName

data class SimpleCreateChatData(
    @SerializedName("users")
    override val users: List<String> = emptyList()
): CreateChatData
