/*
 * Wraps a CropShape as a checkable list item. Its identity is the shape alone, while content
 * equality compares the whole data class, including isChecked.
 */
package io.jalroren.flows.canvasFlow.cropPolygonPage.data

import io.jalroren.base.utils.recyclerUtils.CheckableRecyclerItem
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

data class CropShapeItem(val shape: CropShape, override var isChecked: Boolean = false) : CheckableRecyclerItem {
    override val uiRecyclerItemId: Long?
        get() = null

    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        return (newItem as? CropShapeItem)?.shape == shape
    }

    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean = newItem == this

    companion object
}
