/*
 * Gson-mapped record of one design from the server; snake_case keys are renamed with
 * SerializedName, and every field has a default value.
 */
package io.jalroren.flows.dashboardFlow.designspage.data.models

import com.google.gson.annotations.SerializedName

data class Design(
    val id: Int = 0,
    val title: String? = "",
    @SerializedName("image_original_url") val imageOriginalUrl: String? = null,
    @SerializedName("image_key") val imageKey: String? = null,
    val user: User? = null,
    val likes: Int = 0,
    @SerializedName("comments_count") val commentsCount: Int = 0,
    val complete: Boolean = false,
)
