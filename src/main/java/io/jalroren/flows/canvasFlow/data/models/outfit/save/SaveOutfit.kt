/*
 * Carries the fields of an outfit being saved, both as a JSON body through Gson and between
 * Android components as a Parcelable. Gson uses the property names, or the SerializedName keys
 * where they are given, while the parcel path is written by hand. writeToParcel and the Parcel
 * constructor must visit the fields in the same order with the same encodings, because a parcel
 * holds no field tags. Lists go out as a count followed by each element, and nullable ints as a
 * flag before the value.
 */
package io.jalroren.flows.canvasFlow.data.models.outfit.save

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an instance can be built from any subset of fields; private and
 * allowRemix start as true. The remixedFrom value travels under the JSON key "source" and
 * outfitPromotionId under "event_outfit_promotion".
 */
data class SaveOutfit(
    private val complete: Boolean = false,
    @SerializedName("image_category")
    private val imageCategory: Int? = null,
    @SerializedName("category")
    private val category: Int? = null,
    @SerializedName("image_key")
    private val imageKey: String = "",
    @SerializedName("pre_uploaded_images")
    private val preUploadedImages: List<Any> = emptyList(),
    private val products: List<Int> = emptyList(),
    @SerializedName("save_data")
    private val saveData: String = "",
    private val private: Boolean = true,
    @SerializedName("background_color")
    private val backgroundColor: String? = null,
    @SerializedName("background_image")
    private val backgroundImage: Any? = null,
    private val title: String = "",
    private val description: String = "",
    private val events: List<Int> = emptyList(),
    private val styles: List<Int> = emptyList(),
    private val seasons: List<Int> = emptyList(),
    private val ages: List<Int> = emptyList(),
    @SerializedName("event_outfit_promotion")
    private val outfitPromotionId: Int? = null,
    @SerializedName("source")
    private val remixedFrom: Int? = null,
    @SerializedName("allow_remix")
    private val allowRemix: Boolean = true,
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value.
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt().let { count ->
            ArrayList<Any?>(count).apply {
                // Elements come back through readValue using this class's loader, so each element
                // must be of a type Parcel.writeValue can write.
                for (i in 0 until count) add(parcel.readValue(SaveOutfit::class.java.classLoader))
            }
        } as List<Any>,
        parcel.readInt().let { count ->
            ArrayList<Int>(count).apply {
                // For products [5, 9] the parcel holds 2, 5, 9: the count 2 sizes the list and
                // drives two readInt calls.
                for (i in 0 until count) add(parcel.readInt())
            }
        },
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readValue(SaveOutfit::class.java.classLoader),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { count ->
            ArrayList<Int>(count).apply {
                for (i in 0 until count) add(parcel.readInt())
            }
        },
        parcel.readInt().let { count ->
            ArrayList<Int>(count).apply {
                for (i in 0 until count) add(parcel.readInt())
            }
        },
        parcel.readInt().let { count ->
            ArrayList<Int>(count).apply {
                for (i in 0 until count) add(parcel.readInt())
            }
        },
        parcel.readInt().let { count ->
            ArrayList<Int>(count).apply {
                for (i in 0 until count) add(parcel.readInt())
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
    )

    /**
     * Any field added, removed or moved here must change the constructor in the same place, or
     * every later read lands on the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (complete) 1 else 0)
        // A null imageCategory writes only 0; a value of 3 writes 1 then 3, which the constructor
        // reads as flag then value.
        if (imageCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageCategory)
        }
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(category)
        }
        parcel.writeString(imageKey)
        parcel.writeInt(preUploadedImages.size)
        preUploadedImages.forEach { parcel.writeValue(it) }
        parcel.writeInt(products.size)
        products.forEach { parcel.writeInt(it) }
        parcel.writeString(saveData)
        parcel.writeInt(if (private) 1 else 0)
        // A null backgroundColor is written as a null string, which readString returns as null, so
        // this field needs no flag.
        parcel.writeString(backgroundColor)
        parcel.writeValue(backgroundImage)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(events.size)
        events.forEach { parcel.writeInt(it) }
        parcel.writeInt(styles.size)
        styles.forEach { parcel.writeInt(it) }
        parcel.writeInt(seasons.size)
        seasons.forEach { parcel.writeInt(it) }
        parcel.writeInt(ages.size)
        ages.forEach { parcel.writeInt(it) }
        if (outfitPromotionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(outfitPromotionId)
        }
        if (remixedFrom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(remixedFrom)
        }
        parcel.writeInt(if (allowRemix) 1 else 0)
    }

    /**
     * Zero states that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field to rebuild instances; naming the companion object
     * CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<SaveOutfit> {
        override fun createFromParcel(parcel: Parcel): SaveOutfit {
            return SaveOutfit(parcel)
        }

        override fun newArray(size: Int): Array<SaveOutfit?> {
            return arrayOfNulls(size)
        }
    }
}
