/*
 * Gson payload for sending a message; parentId is sent under "parent", and any field may stay
 * null.
 */
package io.jalroren.flows.messagesFeedFlow.data.models

import com.google.gson.annotations.SerializedName

data class NewMessage(
        @SerializedName("body")
        val body: String? = null,
        @SerializedName("parent")
        val parentId: Int? = null,
        @SerializedName("recipient")
        val recipient: String? = null
)
