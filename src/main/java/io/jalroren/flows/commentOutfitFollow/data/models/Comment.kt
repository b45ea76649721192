package io.jalroren.flows.commentOutfitFollow.data.models

import com.google.gson.annotations.SerializedName

/**
 * Handles comment data.
 */
data class Comment(@SerializedName("allow_reply") private val allowReply: Boolean? = null,
                   @SerializedName("comment") val comment: String? = null,
                   @SerializedName("flags") private val flags: Any? = null,
                   @SerializedName("id") val id: Int? = null,
                   @SerializedName("initials") val initials: String? = null,
                   @SerializedName("is_removed") private val isRemoved: Boolean? = null,
                   @SerializedName("level") val level: Int? = null,
                   @SerializedName("parent_id") val parentId: Int? = null,
                   @SerializedName("permalink") private val permalink: String? = null,
                   @SerializedName("submit_date") val submitDate: String? = null,
                   @SerializedName("user_avatar") val userAvatar: String? = null,
                   @SerializedName("user_moderator") private val userModerator: Boolean? = null,
                   @SerializedName("user_name") val userName: String? = null,
                   @SerializedName("user_url") private val userUrl: String? = null)
