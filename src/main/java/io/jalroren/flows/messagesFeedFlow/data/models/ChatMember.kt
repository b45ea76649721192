package io.jalroren.flows.messagesFeedFlow.data.models

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one chat member; every key may be absent, so all fields are nullable.
 */
data class ChatMember(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("username")
    val username: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("avatar")
    val avatar: String? = null,

    @SerializedName("joined")
    val joined: String? = null,

    @SerializedName("role")
    val role: String? = null,

    @SerializedName("status")
    val status: String? = null
)
