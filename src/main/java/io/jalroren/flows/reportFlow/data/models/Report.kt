/*
 * Declares the common type for report list entries: a recycler item that is also Parcelable.
 */
package io.jalroren.flows.reportFlow.data.models

import android.os.Parcelable

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

interface Report : UiRecyclerItem, Parcelable {
    /**
     * Position used to sort reports among themselves; implementations are recycler items that can
     * also be passed through a Bundle.
     */
    val order: Int
}
