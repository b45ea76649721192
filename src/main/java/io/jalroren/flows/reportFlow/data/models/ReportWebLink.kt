/*
 * Holds a link as two string resource ids plus a flag, and makes it Parcelable so it can be passed
 * in a Bundle or Intent. writeToParcel and CREATOR write and read the same three ints in the same
 * order, with the flag stored as 1 or 0. toWebLinkList turns the resource ids into strings against
 * a Context only when WebLink objects are needed.
 */
package io.jalroren.flows.reportFlow.data.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import io.jalroren.base.utils.WebLink

class ReportWebLink(val textStringRes: Int, val urlStringRes: Int, val applyToButton: Boolean = false) :
    Parcelable {

    override fun toString(): String {
        return "ReportWebLink(textStringRes=$textStringRes, urlStringRes=$urlStringRes, applyToButton=$applyToButton)"
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportWebLink) return false

        if (textStringRes != other.textStringRes) return false
        if (urlStringRes != other.urlStringRes) return false
        if (applyToButton != other.applyToButton) return false

        return true
    }

    override fun hashCode(): Int {
        var result = textStringRes
        result = 31 * result + urlStringRes
        result = 31 * result + if (applyToButton) 1 else 0
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(textStringRes)
        out.writeInt(urlStringRes)
        out.writeInt(if (applyToButton) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReportWebLink> = object : Parcelable.Creator<ReportWebLink> {
            // Reads the fields back in the order writeToParcel wrote them. Reordering one side
            // without the other would swap the text and url ids.
            override fun createFromParcel(pc: Parcel) = ReportWebLink(
                pc.readInt(),
                pc.readInt(),
                pc.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<ReportWebLink>(size)
        }

        /**
         * Turns each link's two resource ids into strings and keeps the list order. The
         * applyToButton flag is dropped, and an empty input gives an empty list.
         */
        fun toWebLinkList(
            webLinks: List<ReportWebLink>,
            context: Context
        ): ArrayList<WebLink> {
            val newWebLinks = ArrayList<WebLink>(webLinks.size)

            webLinks.forEach {
                val text = context.getString(it.textStringRes)
                val url = context.getString(it.urlStringRes)

                newWebLinks.add(WebLink(text, url))
            }

            return newWebLinks
        }
    }
}
