package io.jalroren.base.utils.recyclerUtils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds fixed offsets (in pixels) around every item of a RecyclerView; a null side is left as it is.
 * Subclasses override getItemOffsets to treat some items differently and call super for the rest.
 */
open class SpacingItemDecorator(
    val left: Int? = null,
    val top: Int? = null,
    val right: Int? = null,
    val bottom: Int? = null
) : RecyclerView.ItemDecoration() {

    /** The same spacing before every item (its start side). */
    constructor(spacing: Int) : this(spacing, null, null, null)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(
            left ?: outRect.left,
            top ?: outRect.top,
            right ?: outRect.right,
            bottom ?: outRect.bottom
        )
    }
}
