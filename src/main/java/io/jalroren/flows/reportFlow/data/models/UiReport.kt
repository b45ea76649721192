/*
 * Holds one report entry as parcelable UI data built from string resource ids, bold and link
 * lists, an order and a view id; recycler diffing treats two entries as the same only when every
 * field is equal.
 */
package io.jalroren.flows.reportFlow.data.models

import androidx.annotation.IdRes
import androidx.annotation.StringRes

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class UiReport(
    @StringRes val buttonStringRes: Int = 0,
    @StringRes val titleStringRes: Int = 0,
    @StringRes val descriptionPart1StringRes: Int = 0,
    @StringRes val descriptionPart2StringRes: Int = 0,
    @StringRes val descriptionPart3StringRes: Int = 0,
    val bolds: List<Int> = emptyList(),
    val links: List<ReportWebLink> = emptyList(),
    override val order: Int = 0,
    @IdRes val itemId: Int = 0,
    val isHasInput: Boolean = false
) : Report {
    /**
     * No stable id is given, so diffing rests on the equality checks below.
     */
    override val uiRecyclerItemId: Long?
        get() = null

    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem == this
    }

    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem is UiReport && newItem == this
    }
}
