/*
 * Gson model of per-category notification toggles; each flag defaults to false but stays nullable,
 * so a JSON null can reach the field.
 */
package io.jalroren.flows.settingFlow.data.models

import com.google.gson.annotations.SerializedName

data class NotificationState(
    @SerializedName("likes")
    val likes: Boolean? = false,
    @SerializedName("follows")
    val follows: Boolean? = false,
    @SerializedName("messages")
    val messages: Boolean? = false,
    @SerializedName("community")
    val community: Boolean? = false,
    @SerializedName("engagements")
    val engagements: Boolean? = false,
    @SerializedName("other")
    val other: Boolean? = false,
)
