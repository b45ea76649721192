/*
 * Converts a server Message into a recycler-list item. toFeedMessageUIModel parses the server
 * timestamps as UTC, replaces every null field with a default, builds the avatar URLs and flags
 * whether the sender is the current user. toMessageUIModel runs that conversion and then swaps the
 * relative stamp for a date-plus-time stamp. For list diffing, items match by id, and their
 * content is compared by data-class equality over all constructor fields.
 */
package io.jalroren.flows.messagesFeedFlow.data.models

import android.content.Context
import io.jalroren.base.utils.getCurrentUTCTimeInMillis
import io.jalroren.base.utils.getDate
import io.jalroren.base.utils.getRelativeTimeStamp
import io.jalroren.base.utils.getTimeSinceDateStamp
import io.jalroren.base.utils.getTodayDate
import io.jalroren.base.utils.normaliseImageUrl
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class MessageUIModel(
	val id: Int = EMPTY_ID,
	val parentId: Int = EMPTY_ID,
	val body: String = "",
	val createdDate: Date = Date(System.currentTimeMillis()),
	val createdDateStamp: String = "",
	val seenDate: Date? = Date(System.currentTimeMillis()),
	var isSeen: Boolean = false,
	val recipient: String = "",
	val recipientAvatar: String = "",
	val recipientFirstName: String = "",
	val recipientLastName: String = "",
	val sender: String = "",
	val senderAvatar: String = "",
	val senderFirstName: String = "",
	val senderLastName: String = "",
	var unseenCount: Int = NO_UN_SEEN,
	val isSenderCurrentUser: Boolean = false
) : UiRecyclerItem {
	override val uiRecyclerItemId: Long?
		get() = null

	/**
	 * isSeen is a constructor property, so changing it also changes the result of
	 * isContentTheSame.
	 */
	fun setSeen() {
		isSeen = true
	}

	/**
	 * Resets the count to 0, the same value as NO_UN_SEEN.
	 */
	fun setUnseenCount() {
		unseenCount = 0
	}

	/**
	 * A missing server id becomes EMPTY_ID (0), so all items without an id match one another.
	 */
	override fun isItemTheSame(newItem: UiRecyclerItem): Boolean = newItem is MessageUIModel && newItem.id == id

	/**
	 * Equality covers every constructor field, including createdDateStamp, so a recomputed stamp
	 * counts as changed content.
	 */
	override fun isContentTheSame(newItem: UiRecyclerItem): Boolean = newItem == this

	companion object {
		const val EMPTY_ID = 0

		private const val NO_UN_SEEN = 0

		private const val AVATAR_PREVIEW_PARAMS = "/fit-in/0x200/"

		private const val SPACE = " "

		private const val FEED_DATE_STAMP_FORMAT = "LLLL dd'th'"

		/**
		 * Six fractional digits, of which getDate parses only the first three: "S" reads
		 * milliseconds.
		 */
		private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS"
		/**
		 * A 12-hour clock with a marker, so 14:05 formats as "02:05 PM" under Locale.US.
		 */
		private const val MESSAGES_TIME_STAMP_FORMAT = "hh:mm aaa"
		private const val MESSAGES_DATE_STAMP_FORMAT = "MM/dd/yyyy "

		/**
		 * The UTC zone makes server timestamps read as UTC rather than in the device zone.
		 */
		private val serverDataFormatter by lazy {
			SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).apply {
				timeZone = TimeZone.getTimeZone("UTC")
			}
		}

		private val feedDataStampFormatter by lazy {
			SimpleDateFormat(FEED_DATE_STAMP_FORMAT, Locale.US)
		}

		private val messageDataStampFormatter by lazy {
			SimpleDateFormat(MESSAGES_DATE_STAMP_FORMAT, Locale.US)
		}

		private val messageTimeStampFormatter by lazy {
			SimpleDateFormat(MESSAGES_TIME_STAMP_FORMAT, Locale.US)
		}

		fun Message.toFeedMessageUIModel(
			context: Context,
			urlHeader: String,
			currentUserName: String?
		): MessageUIModel {
			// If created is missing or unparseable, the message is dated now, so its relative
			// stamp is computed from an age of about zero.
			val messageDate = (getDate(created, serverDataFormatter) ?: Date(System.currentTimeMillis()))

			// The age passed to getRelativeTimeStamp is the current UTC time minus the message
			// time, in milliseconds. If both sender and currentUserName are null,
			// isSenderCurrentUser is true.
			return MessageUIModel(
				id = id ?: EMPTY_ID,
				parentId = parent ?: EMPTY_ID,
				body = body ?: "",
				createdDate = messageDate,
				createdDateStamp = context.getRelativeTimeStamp(
					getCurrentUTCTimeInMillis() - messageDate.time
				),
				seenDate = getDate(seenAt, serverDataFormatter) ?: Date(System.currentTimeMillis()),
				isSeen = isSeen ?: false,
				recipient = recipient ?: "",
				recipientAvatar = normaliseImageUrl(
					recipientAvatarKey,
					urlHeader = urlHeader,
					paramsToAdd = AVATAR_PREVIEW_PARAMS
				) ?: "",
				recipientFirstName = recipientFirstName ?: "",
				recipientLastName = recipientLastName ?: "",
				sender = sender ?: "",
				senderAvatar = normaliseImageUrl(
					senderAvatarKey,
					urlHeader = urlHeader,
					paramsToAdd = AVATAR_PREVIEW_PARAMS
				) ?: "",
				senderFirstName = senderFirstName ?: "",
				senderLastName = senderLastName ?: "",
				unseenCount = unseenCount ?: NO_UN_SEEN,
				isSenderCurrentUser = sender == currentUserName
			)
		}

		/**
		 * Builds the feed model and replaces its relative date stamp with the message date
		 * followed by the message time.
		 */
		fun Message.toMessageUIModel(
			context: Context,
			urlHeader: String,
			currentUserName: String?
		): MessageUIModel {
			// Reusing the feed conversion keeps every other field identical. copy then replaces
			// only createdDateStamp.
			val model = toFeedMessageUIModel(context, urlHeader, currentUserName)
			// Joins the date part from getTimeSinceDateStamp, measured against today, to the time
			// part with a space.
			return model.copy(
				createdDateStamp =
					"${getTimeSinceDateStamp(
						context,
						model.createdDate,
						getTodayDate(),
						messageDataStampFormatter
					)}$SPACE${messageTimeStampFormatter.format(model.createdDate)}"
			)
		}
	}
}
