/*
 * Models one collection for display in a list and for passing through Android Parcels. It is built
 * from CollectionData by a mapping that fills absent fields with zero, empty strings or empty
 * lists. writeToParcel and CREATOR.createFromParcel share one field order, so any change to one
 * needs the same change to the other.
 */
package io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models

import android.os.Parcel
import android.os.Parcelable
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.addToCollectionFollow.data.CollectionContentData
import io.jalroren.flows.addToCollectionFollow.data.models.CollectionData

data class CollectionDescription(
    override val id: Int = 0,
    val title: String = "",
    val description: String = "",
    val creator: String = "",
    val creatorAvatarKey: String = "",
    override var likesCount: Int = 0,
    override var isLiked: Boolean = false,
    var previewUrls: List<String> = listOf(),
    override val products: List<Int> = listOf(),
    override val outfits: List<Int> = listOf(),
    val isFeatured: Boolean = false,
    val isError: Boolean = false,
): SharedViewModel.ItemSupportedLike, UiRecyclerItem, CollectionContentData, Parcelable, SharedViewModel.ItemCollection {
    /**
     * Uses full data-class equality, so two descriptions with the same id but likes counts of 3
     * and 4 count as different items, not as one item whose content changed.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem is CollectionDescription && newItem == this
    }

    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem == this
    }

    companion object {
        /**
         * Arguments are positional: the final false goes to isFeatured, and isError keeps its
         * default of false.
         */
        fun CollectionData.toCollectionDescription(): CollectionDescription {
            return CollectionDescription(
                id ?: 0,
                title ?: "",
                description ?: "",
                user?.username ?: "",
                user?.avatarKey ?: "",
                likes ?: 0,
                isLiked,
                previewUrls,
                products ?: listOf(),
                outfits ?: listOf(),
                false
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CollectionDescription> = object : Parcelable.Creator<CollectionDescription> {
            // Reads fields in the exact order writeToParcel writes them. Each Int list arrives as
            // a size followed by that many ints, and each Boolean arrives as 1 or 0. The !! calls
            // rely on the writer having written non-null strings and a string list.
            override fun createFromParcel(parcel: Parcel): CollectionDescription {
                return CollectionDescription(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.createStringArrayList()!!,
                    List(parcel.readInt()) { parcel.readInt() },
                    List(parcel.readInt()) { parcel.readInt() },
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<CollectionDescription?> {
                return arrayOfNulls(size)
            }

        }
    }

    override val uiRecyclerItemId: Long? get() = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(description)
        out.writeString(creator)
        out.writeString(creatorAvatarKey)
        out.writeInt(likesCount)
        out.writeInt(if (isLiked) 1 else 0)
        out.writeStringList(previewUrls)
        // Each list is prefixed by its size so the reader knows how many ints follow; an empty
        // list writes just 0.
        out.writeInt(products.size)
        products.forEach { out.writeInt(it) }
        out.writeInt(outfits.size)
        outfits.forEach { out.writeInt(it) }
        out.writeInt(if (isFeatured) 1 else 0)
    }


}
