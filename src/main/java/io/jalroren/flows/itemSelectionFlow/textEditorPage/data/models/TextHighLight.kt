/*
 * Parcelable enum of text highlights, each pairing a toolbar icon with the drawable drawn behind
 * the text. Like TextAlign it parcels by ordinal, so constant order is part of the parcelled
 * format.
 */
package io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models

import android.os.Parcel
import android.os.Parcelable
import io.jalroren.R

/**
 * Highlight of a text box: none, a rounded or a square background behind the text. Holds the
 * toolbar icon and the background drawable; the editor cycles through the values in this order.
 */
enum class TextHighLight(val icon: Int, val textBackground: Int) : Parcelable {
    /**
     * NoHighlight and NoRoundedHighlight share the same background drawable and differ only in
     * icon; extractTextBoxData picks NoHighlight only when the saved background is transparent.
     */
    NoHighlight(R.drawable.ic_text_highlight_none, R.drawable.editor_text_no_round_bg),
    RoundedHighlight(R.drawable.ic_text_highlight_rounded, R.drawable.editor_text_round_bg),
    NoRoundedHighlight(R.drawable.ic_text_highlight_no_rounded, R.drawable.editor_text_no_round_bg);

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextHighLight> {
        override fun createFromParcel(parcel: Parcel): TextHighLight {
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<TextHighLight?> {
            return arrayOfNulls(size)
        }
    }
}
