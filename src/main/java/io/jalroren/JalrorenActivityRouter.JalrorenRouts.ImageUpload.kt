package io.jalroren

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import io.jalroren.JalrorenActivityRouter.JalrorenRouts

data class ImageUpload(
    val imageUri: Uri,
    val resultKey: String
) : JalrorenRouts(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Uri is written as a Parcelable with its class name, so reading needs a class loader
        // that can resolve it.
        parcel.writeParcelable(imageUri, flags)
        parcel.writeString(resultKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageUpload> = object : Parcelable.Creator<ImageUpload> {
            override fun createFromParcel(parcel: Parcel): ImageUpload {
                return ImageUpload(
                    parcel.readParcelable<Uri>(ImageUpload::class.java.classLoader)!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ImageUpload?> {
                return arrayOfNulls(size)
            }
        }
    }
}
