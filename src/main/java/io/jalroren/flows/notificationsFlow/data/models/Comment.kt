/*
 * Holds a comment attached to a notification, read by Gson from snake_case keys; all fields
 * default to null, so an absent parent_id or level stays null.
 */
package io.jalroren.flows.notificationsFlow.data.models

import com.google.gson.annotations.SerializedName

data class Comment (
    @SerializedName("content_id")
    val contentId: Int? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("content_type")
    val contentType: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("level")
    val level: Int? = null,

    @SerializedName("parent_id")
    val parentId: Int? = null
)
