/*
 * Turns a parsed Challenge into a display-ready, parcelable item for recycler lists. The
 * companion's toChallengeUiModel replaces nulls with defaults, parses the end date as UTC, derives
 * the remaining days, appends image sizing paths and formats the participant count. writeToParcel
 * and CREATOR move the constructor values in one fixed order, so the two must change together.
 * List diffing matches items by id.
 */
package io.jalroren.flows.challengesFlow.data.models.ui

import android.os.Parcel
import android.os.Parcelable
import io.jalroren.base.utils.getDate
import io.jalroren.base.utils.getRestDays
import io.jalroren.base.utils.normaliseImageUrl
import io.jalroren.base.utils.toThousandMarkFormat
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.challengesFlow.data.models.Challenge
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ChallengeUiModel(
        val id: Int = EMPTY_ID,
        private val isActive: Boolean = false,
        val description: String = "",
        val endDate: Date = Date(System.currentTimeMillis()),
        val restDays: Int = 0,
        val featured: Boolean = true,
        val previewImageUrl: String = "",
        private val outfitsCount: Int = 0,
        val title: String = "",
        private val totalScore: Int = 0,
        val challengeOwnerAvatarUrl: String? = null,
        val challengeOwnerName: String = "",
        val usersParticipatedCount: String = ""

) : UiRecyclerItem, Parcelable {

    companion object {
        const val EMPTY_ID = 0
        /**
         * Used as the owner name for a challenge that has no user and whose featured flag is
         * exactly true.
         */
        private const val OFFICIAL_OVER_NAME = "studio_picks"

        /**
         * Built on first use and then shared; the US locale and UTC zone make parsing independent
         * of device settings.
         */
        private val dataFormatter: DateFormat by lazy {
            SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        }

        private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        /**
         * Appended as-is to the challenge image URL, so a null image yields only this path.
         */
        private const val CHALLENGE_IMAGE_PARAMS = "/fit-in/0x450"
        private const val AVATAR_IMAGE_PARAMS = "/fit-in/0x200/"
        private const val THOUSAND_MARK = "K"
        private const val MILLION_MARK = "M"
        private const val EMPTY_VALUE = 0

        /**
         * Android looks up the creator through a static field named CREATOR, which JvmField
         * exposes.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeUiModel> {
            override fun createFromParcel(parcel: Parcel): ChallengeUiModel {
                // Reads values in exactly the order writeToParcel writes them, and a nonzero int
                // means true. The !! reads match fields the writer never leaves null, unlike the
                // nullable avatar URL.
                return ChallengeUiModel(
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readSerializable() as Date,
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ChallengeUiModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * endDate falls back to now when the date is missing or unparsable, while getRestDays
         * receives the raw parse result, which may be null. featured defaults to true. The owner
         * name is the username, or studio_picks for a featured challenge, or empty otherwise.
         * Example: image "img/a.jpg" becomes "img/a.jpg/fit-in/0x450".
         */
        fun Challenge.toChallengeUiModel(urlHeader: String) = ChallengeUiModel(
                id = this.id ?: EMPTY_ID,
                isActive = this.active ?: false,
                description = this.description ?: "",
                endDate = getDate(this.endDate, dataFormatter) ?: Date(System.currentTimeMillis()),
                restDays = getRestDays(getDate(this.endDate, dataFormatter), System.currentTimeMillis()),
                featured = this.featured ?: true,
                previewImageUrl = this.image.orEmpty().plus(CHALLENGE_IMAGE_PARAMS),
                outfitsCount = this.outfitsCount ?: EMPTY_VALUE,
                title = this.title ?: "",
                totalScore = this.totalScore ?: EMPTY_VALUE,
                challengeOwnerAvatarUrl = this.user?.avatarUrl?.let {
                    // Set only when both user and avatarUrl exist; otherwise the field stays null.
                    normaliseImageUrl(it, urlHeader, AVATAR_IMAGE_PARAMS)
                },
                challengeOwnerName = this.user?.username
                        ?: if (this.featured == true) OFFICIAL_OVER_NAME
                        else "",
                usersParticipatedCount = this.usersParticipatedCount.toThousandMarkFormat(THOUSAND_MARK)
        )
    }

    /**
     * Identity rests on id; content uses equals, which for this plain class is reference equality,
     * so it holds only for the same instance.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem) = newItem is ChallengeUiModel && newItem.id == id

    override fun isContentTheSame(newItem: UiRecyclerItem) = newItem == this

    /**
     * Returns null, so this item offers no stable long id.
     */
    override val uiRecyclerItemId: Long? get() = null

    override fun getChangePayload(newItem: UiRecyclerItem): Any? = super.getChangePayload(newItem)

    /**
     * No file descriptors are written, so there are no content flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here pairs with a read in CREATOR at the same position, so adding or reordering a
     * field means updating both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(if (isActive) 1 else 0)
        out.writeString(description)
        out.writeSerializable(endDate)
        out.writeInt(restDays)
        out.writeInt(if (featured) 1 else 0)
        out.writeString(previewImageUrl)
        out.writeInt(outfitsCount)
        out.writeString(title)
        out.writeInt(totalScore)
        // May write null, which is why CREATOR reads this value without !!.
        out.writeString(challengeOwnerAvatarUrl)
        out.writeString(challengeOwnerName)
        out.writeString(usersParticipatedCount)
    }
}
