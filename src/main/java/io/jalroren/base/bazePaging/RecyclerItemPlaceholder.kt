/*
 * Describes a placeholder row for a RecyclerView list. Each item can carry a height resource id
 * and an ItemDimensions set, and adjustDimensions writes those values into a ConstraintLayout's
 * layout params. The companion builds a list of identical placeholders, and isItemTheSame always
 * returns false, so no two placeholders are ever matched as the same item.
 */
package io.jalroren.base.bazePaging

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemWitchId

data class RecyclerItemPlaceholder(
    val itemHeight: Int? = null,
    private val itemDimensions : ItemDimensions? = null
) : UiRecyclerItemWitchId() {

    /**
     * The two blocks run in order, so a height inside itemDimensions overrides itemHeight. Values
     * are dimension resource ids: getDimension returns pixels as a float and toInt truncates them.
     * Setting any margin requires the layout's params to be RecyclerView.LayoutParams, otherwise
     * the cast throws.
     */
    fun adjustDimensions(layout: ConstraintLayout) {
        itemHeight?.let {
            layout.layoutParams = layout.layoutParams.apply {
                height = layout.resources.getDimension(it).toInt()
            }
        }

        itemDimensions?.let { dimensions ->
            val rlp = layout.layoutParams.apply {
                dimensions.itemHeight?.let { height = layout.resources.getDimension(it).toInt() }
            }

            dimensions.itemMarginStart?.let {
                (rlp as RecyclerView.LayoutParams).leftMargin = layout.resources.getDimension(it).toInt()
            }
            dimensions.itemMarginEnd?.let {
                (rlp as RecyclerView.LayoutParams).rightMargin = layout.resources.getDimension(it).toInt()
            }
            dimensions.itemMarginTop?.let {
                (rlp as RecyclerView.LayoutParams).topMargin = layout.resources.getDimension(it).toInt()
            }
            dimensions.itemMarginBottom?.let {
                (rlp as RecyclerView.LayoutParams).bottomMargin = layout.resources.getDimension(it).toInt()
            }

            layout.layoutParams = rlp
        }
    }

    companion object{
        fun getItemPlaceholdersList(
            count: Int,
            itemHeight: Int? = null,
            itemDimensions : ItemDimensions? = null
        ) : ArrayList<RecyclerItemPlaceholder> {
            // A negative count makes the ArrayList constructor throw, and zero gives an empty
            // list.
            val list = ArrayList<RecyclerItemPlaceholder>(count)
            for (i in 0 until count) {
                list.add(RecyclerItemPlaceholder(itemHeight, itemDimensions))
            }
            return list
        }
    }

    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean  =false
}
