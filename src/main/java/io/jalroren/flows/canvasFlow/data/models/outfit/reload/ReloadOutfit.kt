/*
 * Holds one outfit as read from JSON by Gson, with its canvas save data, image fields, owner,
 * products, tags, counters, remix details and recent reactions and comments. Annotated properties
 * take their value from the snake_case key in the annotation, and the others from a key equal to
 * the property name, so `private` reads the key "private".
 */
package io.jalroren.flows.canvasFlow.data.models.outfit.reload

import com.google.gson.annotations.SerializedName
import io.jalroren.flows.commentOutfitFollow.data.models.Comment
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.BackgroundImageModel
import io.jalroren.flows.reactionsRequestFlow.data.models.Reaction

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor on the JVM. Gson can build the object through it and then set fields by reflection,
 * so a key missing from the JSON keeps its default, such as an empty list, 0, false or "".
 * Nullable fields default to null, which keeps "absent" apart from a real value such as a count of
 * 0 or a remix flag of false. featuredEvent is the exception: it defaults to a new Any(), not
 * null.
 */
data class ReloadOutfit(
    val ages: List<Int> = emptyList(),
    @SerializedName("background_color") val backgroundColor: String? = null,
    @SerializedName("background_image") val backgroundImage: BackgroundImageModel? = null,
    @SerializedName("comments_count") val commentsCount: Int = 0,
    val complete: Boolean = false,
    val description: String = "",
    @SerializedName("event_outfit_promotion") val outfitPromotionChallengeId: Int? = null,
    val events: List<Int> = emptyList(),
    @SerializedName("featured_event") val featuredEvent: Any? = Any(),
    val id: Int = 0,
    @SerializedName("image_category") val imageCategory: Int = 0,
    @SerializedName("image_key") val imageKey: String = "",
    @SerializedName("image_original_url") val imageOriginalUrl: String = "",
    @SerializedName("is_owner_premium") val isOwnerPremium: Boolean = false,
    @SerializedName("last_reactions") val lastReactions: List<Reaction>? = null,
    val likes: Int = 0,
    @SerializedName("pre_uploaded_images") val preUploadedImages: List<Any> = emptyList(),
    val `private`: Boolean = false,
    val products: List<ReloadProduct> = emptyList(),
    val quality: Int = 0,
    @SerializedName("reactions_count") val reactionsCount: Int? = null,
    @SerializedName("save_data") val saveData: String = "",
    val seasons: List<Int> = emptyList(),
    val styles: List<Int> = emptyList(),
    val title: String = "",
    val user: User = User(),
    @SerializedName("video") val video: Any? = null,
    @SerializedName("play_video") val isVideoPlay: Boolean? = null,
    @SerializedName("created") val created: String? = null,
    @SerializedName("modified") val modified: String? = null,
    @SerializedName("creation_device") val createdBy: String? = null,
    @SerializedName("modification_device") val modifiedBy: String? = null,
    @SerializedName("allow_remix") val isRemixAllow: Boolean? = null,
    @SerializedName("is_remix") val isRemix: Boolean? = null,
    @SerializedName("source") val remixedFrom: Int? = null,
    @SerializedName("credited_users") val creditedUsers: List<User>? = null,
    @SerializedName("last_comments") val lastComments: List<Comment>? = null,
)
