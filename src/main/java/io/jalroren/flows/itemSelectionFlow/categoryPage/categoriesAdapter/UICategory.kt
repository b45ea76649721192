/*
 * Base type for category list items that have no stable id; equals decides both whether two rows
 * are the same item and whether their content matches.
 */
package io.jalroren.flows.itemSelectionFlow.categoryPage.categoriesAdapter

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

abstract class UICategory : UiRecyclerItem {
  override val uiRecyclerItemId: Long? get() = null

  override fun isItemTheSame(newItem: UiRecyclerItem) =
    newItem is UICategory && newItem == this

  override fun isContentTheSame(newItem: UiRecyclerItem) =
    newItem == this
}
