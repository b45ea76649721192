/*
 * Models one selectable text color for a checkable recycler list, and builds the list of colors
 * from the app's color array resource. Content checks compare only the color. Identity checks use
 * full data-class equality, so the checked flag counts too.
 */
package io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.Ui

import android.content.Context
import android.graphics.Color

import androidx.core.content.res.getColorOrThrow

import io.jalroren.R
import io.jalroren.base.utils.recyclerUtils.CheckableRecyclerItem
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

data class UiTextColor(
    val id: Int,
    val color: Int,
    val name: String = "",
    override var isChecked: Boolean = false
) : CheckableRecyclerItem {
    /**
     * Returns the color with alpha forced to 255, e.g. 0x80FF0000 becomes 0xFFFF0000.
     */
    fun getBaseColor() = Color.argb(
        255,
        Color.red(color),
        Color.green(color),
        Color.blue(color)
    )

    override val uiRecyclerItemId: Long? = null
    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem is UiTextColor && newItem.color == color
    }

    override fun getChangePayload(item: UiRecyclerItem): Any? {
        return super.getChangePayload(item)
    }

    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem is UiTextColor && newItem == this
    }

    companion object {
        fun Context.getJalrorenTextColors(): ArrayList<UiTextColor> {
            val typedArray = resources.obtainTypedArray(R.array.text_colors)
            val colors = (0 until typedArray.length()).map { index ->
                try {
                    // Ids are the array index plus 1. Entries that are not colors are logged and
                    // dropped, so the ids can skip numbers.
                    UiTextColor(index + 1, typedArray.getColorOrThrow(index))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    null
                }
            }
            typedArray.recycle()
            // The first kept color starts checked. If no entry could be read, get(0) throws.
            return ArrayList(colors.filterNotNull()).apply {
                get(0).isChecked = true
            }
        }
    }
}
