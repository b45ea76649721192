/*
 * Converts a server Notification into a row model for the notifications list, and converts a row
 * back into the arguments for opening an outfit. The conversion parses the server timestamp in
 * UTC, builds avatar and preview URLs with size parameters, maps the type string to ItemType, and
 * writes both relative time texts against the same anchor date. For list diffing, rows match by
 * notification id and their content matches by full data-class equality. toLoadOutfitData then
 * reads itemType to choose which id to open and throws for types it does not handle.
 */
package io.jalroren.flows.notificationsFlow.data.models.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import io.jalroren.SharedViewModel.ItemSupportedFollowings
import io.jalroren.base.utils.getDate
import io.jalroren.base.utils.getFullRelativeTimeStamp
import io.jalroren.base.utils.getSimpleTimeSinceDateStamp
import io.jalroren.base.utils.normaliseImageUrl
import io.jalroren.base.utils.resolveAndGetUrlHost
import io.jalroren.base.utils.viewUtils.getRectSetInScreen
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.notificationsFlow.data.models.Notification
import io.jalroren.flows.outfitFeedFlow.data.models.LoadOutfitData
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.Date
import java.util.Locale

data class NotificationUiModel(
    override val name: String,
    val avatarUrl: String = "",
    val imagePreviewUrl: String = "",
    override var followingsCount: Int,
    override var isSubscribed: Boolean,
    val comment: NotificationComment? = null,
    val date: Date = Date(),
    val sinceTimeStamp: String,
    private val notificationId: Int = 0,
    val itemId: Int = 0,
    val chatRoomId: String = "",
    val itemType: ItemType = ItemType.UNKNOWN,
    val text: String = "",
    val truncatedTimeSince: String = ""
) : UiRecyclerItem, ItemSupportedFollowings {
    override val uiRecyclerItemId: Long?
        get() = null

    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        // Identity rests on the notification's id, so a changed field updates the row in place.
        return newItem is NotificationUiModel && newItem.notificationId == notificationId
    }

    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem == this
    }

    /**
     * The id seen through ItemSupportedFollowings is itemId, not notificationId, so every
     * notification about the same item reports the same id.
     */
    override val id: Int get() {
        return itemId
    }

    companion object {
        private const val IMAGE_PARAMS = "/fit-in/0x450/"
        private const val AVATAR_IMAGE_PARAMS = "/fit-in/0x200/"

        private const val SERVER_DATE_FORMAT = "yyyy-MM-dd"
        private const val SERVER_TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS"

        /**
         * Created on first use and shared by every conversion. The fixed US locale and UTC zone
         * keep parsing the same whatever the device settings are.
         */
        private val serverDataFormatter: DateFormat by lazy {
            SimpleDateFormat(SERVER_TIMESTAMP_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        }

        fun Notification.toNotificationUiModel(
            context: Context,
            dateAnchor: Date,
            urlHeader: String,
            followingsList: List<String?>
        ): NotificationUiModel {
            // A missing or unparseable timestamp falls back to the current time instead of failing
            // the conversion.
            val date = getDate(timestamp, serverDataFormatter) ?: Date()
            // followingsCount always starts at 0. isSubscribed is true only when the actor's
            // username appears in followingsList, and a missing actor looks up null.
            // sinceTimeStamp and truncatedTimeSince both measure the same parsed date against
            // dateAnchor.
            return NotificationUiModel(
                name = actor?.username ?: "",
                avatarUrl = normaliseImageUrl(
                    actor?.avatarUrl,
                    urlHeader,
                    AVATAR_IMAGE_PARAMS
                ) ?: "",
                imagePreviewUrl = image?.let {
                    // The preview URL keeps the resolved host, inserts IMAGE_PARAMS and then
                    // appends whatever follows the host in the original string. If nothing follows
                    // the host, the preview is empty.
                    val host = resolveAndGetUrlHost(it)
                    val postfix = it.substringAfter(host)
                    if (postfix.isEmpty()) "" else
                        host + IMAGE_PARAMS + postfix
                } ?: "",
                followingsCount = 0,
                isSubscribed = followingsList.contains(actor?.username),
                comment = comment?.run {
                    // Each null field in the server comment becomes 0 or an empty string, so the
                    // UI comment never holds nulls except through its id.
                    NotificationComment(
                        contentId ?: 0,
                        contentType ?: "",
                        text ?: "",
                        id ?: 0,
                        level ?: 0,
                        parentId ?: 0
                    )
                },
                date = date,
                sinceTimeStamp = context.getSimpleTimeSinceDateStamp(date, dateAnchor),
                notificationId = notificationId ?: 0,
                itemId = itemId ?: 0,
                chatRoomId = chatRoomId ?: "",
                itemType = getItemType(itemType),
                text = text ?: "",
                truncatedTimeSince = context.getFullRelativeTimeStamp(
                    date,
                    dateAnchor
                )
            )
        }

        /**
         * Checks the constants in declaration order and returns the first exact match on typeName.
         * For example, "reaction" gives REACTION, while null or an unlisted string gives UNKNOWN.
         */
        fun getItemType(type: String?): ItemType {
            for (itemType in ItemType.values()) {
                if (itemType.typeName == type) {
                    return itemType
                }
            }
            return ItemType.UNKNOWN
        }

        /**
         * from must be null or an ImageView, because any other view fails the cast. A null view
         * gives a null start rect.
         */
        fun NotificationUiModel.toLoadOutfitData(
            from: View?
        ): LoadOutfitData {
            // Only COMMENT, REACTION and OUTFIT can be opened, and every other type throws.
            when (itemType) {
                ItemType.COMMENT -> {
                    // A comment notification opens the commented content through
                    // comment.contentId, so a COMMENT model must carry a comment or this throws.
                    return LoadOutfitData(
                        id = comment!!.contentId,
                        "",
                        imagePreviewUrl = imagePreviewUrl,
                        startImageRect = (from as ImageView?)?.getRectSetInScreen()?.first,
                    )
                }
                // Reactions open itemId with showReactions set. Outfits open itemId with no extra
                // flag.
                ItemType.REACTION -> {
                    return LoadOutfitData(
                        id = itemId,
                        "",
                        imagePreviewUrl = imagePreviewUrl,
                        startImageRect = (from as ImageView?)?.getRectSetInScreen()?.first,
                        showReactions = true
                    )
                }
                ItemType.OUTFIT -> {
                    return LoadOutfitData(
                        id = itemId,
                        "",
                        imagePreviewUrl = imagePreviewUrl,
                        startImageRect = (from as ImageView?)?.getRectSetInScreen()?.first
                    )
                }
                else -> throw Exception("uncomfortable notification type")
            }
        }

        /**
         * typeName holds the raw type string from the server, and getItemType matches against it.
         */
        enum class ItemType(val typeName: String) {
            OUTFIT("outfit"),
            MESSAGE("message"),
            CHAT_MESSAGE("chat_message"),
            FOLLOW("follow"),
            COMMENT("comment"),
            CHALLENGE("created_challenge"),
            REACTION("reaction"),
            ACHIEVEMENT_EARNED("achievement_earned"),
            UNKNOWN("")
        }
    }
}
