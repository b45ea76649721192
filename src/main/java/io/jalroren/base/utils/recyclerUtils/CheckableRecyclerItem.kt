/*
 * A recycler list item that also carries a mutable checked state.
 */
package io.jalroren.base.utils.recyclerUtils

interface CheckableRecyclerItem : UiRecyclerItem {

    var isChecked: Boolean
}
