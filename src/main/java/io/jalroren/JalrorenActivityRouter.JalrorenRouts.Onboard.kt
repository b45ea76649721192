package io.jalroren

import android.os.Parcel
import android.os.Parcelable
import io.jalroren.JalrorenActivityRouter.JalrorenRouts
import io.jalroren.flows.newUserOnboardFlow.OnboardRouter

data class Onboard(val onboardRout: OnboardRouter.OnboardRout? = null) : JalrorenRouts(),Parcelable {
    companion object CREATOR: Parcelable.Creator<Onboard>{
        override fun createFromParcel(parcel: Parcel): Onboard {
            return Onboard(parcel.readInt().let {
                // The enum is carried by its constant name, so renaming a constant makes valueOf
                // throw for parcels written before the rename.
                if (it == 0) null
                else OnboardRouter.OnboardRout.valueOf(parcel.readString()!!)
            })
        }

        override fun newArray(size: Int): Array<Onboard?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag goes first so that a null rout writes no string at all; the reader checks the
        // flag before reading the name.
        if (onboardRout == null){
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            out.writeString(onboardRout.name)
        }
    }
}
