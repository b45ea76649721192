/*
 * Request body for sending a message, with text and optionally the id and type of an attached
 * object.
 */
package io.jalroren.flows.chatFlow.data.models.requestModels

import com.google.gson.annotations.SerializedName

data class MessageBody(
    @SerializedName("attached_object_id")
    val attachedObjectId: Int? = null,

    @SerializedName("attachment_type")
    val attachmentType: String? = null,

    @SerializedName("text")
    val text: String? = null
)
