/*
 * Describes one font option in a checkable recycler list, with its typeface, family name and
 * checked state.
 */
package io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models

import android.graphics.Typeface
import io.jalroren.base.utils.recyclerUtils.CheckableRecyclerItem
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

data class UiTextFont(
    val typeface: Typeface = Typeface.DEFAULT,
    val fontFamily: String = "",
    private val id: Int = 0,
    private val isPremium: Boolean = false,
    override var isChecked: Boolean = false,
) : CheckableRecyclerItem {
    /**
     * No stable item id is given, so the list has none to use.
     */
    override val uiRecyclerItemId: Long?
        get() = null

    /**
     * Content counts as unchanged whenever the family names match, even if isChecked differs.
     */
    override fun isContentTheSame(newItem: UiRecyclerItem) =
        newItem is UiTextFont && newItem.fontFamily == fontFamily


    /**
     * Uses data-class equality, which compares every constructor field, isChecked included.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem) =
        newItem is UiTextFont && newItem == this

    companion object
}
