/*
 * Holds an optional message id that Gson reads from "message_id".
 */
package io.jalroren.flows.messagesFeedFlow.data.models

import com.google.gson.annotations.SerializedName

data class MessageId(
	@SerializedName(value = "message_id")
	val messageId: Int? = null
)
