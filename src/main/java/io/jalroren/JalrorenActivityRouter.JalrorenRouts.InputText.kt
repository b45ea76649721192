package io.jalroren

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import io.jalroren.JalrorenActivityRouter.JalrorenRouts
import io.jalroren.flows.inputTextFlow.InputTextViewModel.Companion.StartText

data class InputText(
    val startText: StartText,
    val resultKey: String,
    val payload: Bundle? = null
) : JalrorenRouts(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // StartText writes its own fields first; the key and bundle follow, in the order
        // createFromParcel reads them.
        startText.writeToParcel(parcel, flags)
        parcel.writeString(resultKey)
        // A null payload is written by writeBundle and read back as null by readBundle.
        parcel.writeBundle(payload)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputText> = object : Parcelable.Creator<InputText> {
            override fun createFromParcel(parcel: Parcel): InputText {
                return InputText(
                    StartText.CREATOR.createFromParcel(parcel), parcel.readString()!!,parcel.readBundle(
                        InputText::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<InputText?> {
                return arrayOfNulls(size)
            }
        }
    }
}
