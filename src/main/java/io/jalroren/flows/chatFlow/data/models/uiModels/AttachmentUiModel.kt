/*
 * Describes an attachment for display as an ItemOutfit and implements Parcelable by hand.
 * createFromParcel must read fields in exactly the order writeToParcel writes them.
 */
package io.jalroren.flows.chatFlow.data.models.uiModels

import android.os.Parcel
import android.os.Parcelable
import android.view.View

import io.jalroren.SharedViewModel.ItemOutfit

data class AttachmentUiModel(
    override val id:Int = 0,
    override val imagePreviewUrl:String = "",
    override val title:String = "",
    val attachmentType:AttachmentType = AttachmentType.Undefined,
    override val sharedView:View? = null
):ItemOutfit,Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(imagePreviewUrl)
        parcel.writeString(title)
        // The enum is stored by its name, so createFromParcel restores it with valueOf. Renaming a
        // constant means an existing parcel can no longer be read.
        parcel.writeString(attachmentType.name)
        parcel.writeValue(sharedView)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachmentUiModel> {
        override fun createFromParcel(parcel: Parcel): AttachmentUiModel {
            // The non-null assertions hold because writeToParcel writes these strings from
            // non-null properties.
            return AttachmentUiModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                AttachmentType.valueOf(parcel.readString()!!),
                parcel.readValue(AttachmentUiModel::class.java.classLoader) as View?
            )
        }

        override fun newArray(size: Int): Array<AttachmentUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
