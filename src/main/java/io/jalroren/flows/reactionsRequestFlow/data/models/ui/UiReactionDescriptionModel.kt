/*
 * Holds a reaction type for recycler lists and Parcel transfer: toUiReactionTypeModel builds it
 * from a ReactionDescription with nulls replaced by 0 or empty strings, and the private Parcel
 * constructor reads id, imageUrl and name in the same order writeToParcel writes them.
 */
package io.jalroren.flows.reactionsRequestFlow.data.models.ui

import android.os.Parcel
import android.os.Parcelable
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.reactionsRequestFlow.data.models.ReactionDescription

data class UiReactionDescriptionModel(
    val id: Int = REACTION_NO_ID,
    val imageUrl: String = "",
    val name: String = "",
) : UiRecyclerItem, Parcelable {

    /**
     * Reads must follow writeToParcel's order; the !! calls hold for parcels written by
     * writeToParcel, since imageUrl and name are non-null Strings.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override val uiRecyclerItemId: Long? = null

    /**
     * Matches only when the other item is this type and every field is equal.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem) =
        newItem is UiReactionDescriptionModel && newItem == this

    override fun isContentTheSame(newItem: UiRecyclerItem) =
        newItem == this

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(imageUrl)
        out.writeString(name)
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val REACTION_NO_ID: Int = 0

        /**
         * A missing id becomes 0, the same value as REACTION_NO_ID.
         */
        fun toUiReactionTypeModel(description: ReactionDescription) =
            UiReactionDescriptionModel(
                id = description.id ?: 0,
                imageUrl = description.image ?: "",
                name = description.name ?: "",
            )

        @JvmField
        val CREATOR = object : Parcelable.Creator<UiReactionDescriptionModel> {
            override fun createFromParcel(parcel: Parcel) =
                UiReactionDescriptionModel(parcel)

            override fun newArray(size: Int): Array<UiReactionDescriptionModel?> =
                arrayOfNulls(size)
        }
    }
}
