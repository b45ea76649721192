package io.jalroren

import android.os.Parcel
import android.os.Parcelable
import io.jalroren.JalrorenActivityRouter.JalrorenRouts
import io.jalroren.flows.settingFlow.SettingsRouter

data class OpenSettings(val settingsRout: SettingsRouter.SettingsRout? = null) : JalrorenRouts(),Parcelable {
    companion object CREATOR: Parcelable.Creator<OpenSettings>{
        override fun createFromParcel(parcel: Parcel): OpenSettings {
            return OpenSettings(parcel.readInt().let {
                // A flag of 0 means a null rout. Otherwise the constant's name follows, and
                // valueOf throws if that name no longer exists in SettingsRout.
                if (it == 0) null
                else SettingsRouter.SettingsRout.valueOf(parcel.readString()!!)
            })
        }

        override fun newArray(size: Int): Array<OpenSettings?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match createFromParcel: the presence flag, then the name only when
        // a rout is present.
        if (settingsRout == null){
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            out.writeString(settingsRout.name)
        }
    }
}
