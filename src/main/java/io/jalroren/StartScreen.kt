package io.jalroren

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import io.jalroren.flows.authFlow.AuthActivity
import java.lang.ref.WeakReference

data class StartScreen(
    val activityRef: WeakReference<Activity>,
    val destination: Class<out Activity> = AuthActivity::class.java
) : JalrorenRouts() {
    /**
     * writeValue on a WeakReference relies on Parcel's generic value handling; readValue must use
     * the same order as these two writes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(activityRef)
        // Class is Serializable, so the destination travels as a serialized class object and is
        // cast back to Class<out Activity> on read.
        parcel.writeSerializable(destination)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartScreen> = object : Parcelable.Creator<StartScreen> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): StartScreen {
                return StartScreen(
                    activityRef = parcel.readValue(StartScreen::class.java.classLoader) as WeakReference<Activity>,
                    destination = parcel.readSerializable() as Class<out Activity>
                )
            }

            override fun newArray(size: Int): Array<StartScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
