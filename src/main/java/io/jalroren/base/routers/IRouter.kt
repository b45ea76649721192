/*
 * Declares navigation operations and the closed set of routes they accept: a parcelable screen, an
 * external link and a placeholder.
 */
package io.jalroren.base.routers

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment

interface IRouter {
    fun moveTo(rout: Rout)
    fun moveBack()
    fun getCurrentFragment(): Fragment?

    sealed class Rout {
        open class Screen() : Rout(), Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            companion object CREATOR : Parcelable.Creator<Screen> {
                override fun createFromParcel(parcel: Parcel): Screen {
                    // The marker int is read and discarded; a base Screen is always returned,
                    // whatever subclass was written.
                    parcel.readInt()
                    return Screen()
                }

                override fun newArray(size: Int): Array<Screen?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class OpenLink(val link: String) : Rout()
        object Placeholder : Rout()
    }
}
