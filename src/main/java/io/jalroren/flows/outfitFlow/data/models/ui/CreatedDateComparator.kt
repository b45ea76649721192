/*
 * Sorts items by createdDate. Every item is cast to UiReactionModel, so any other type throws
 * ClassCastException.
 */
package io.jalroren.flows.outfitFlow.data.models.ui

import io.jalroren.flows.reactionsRequestFlow.data.models.ui.UiReactionModel

class CreatedDateComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        return compareValues((p0 as UiReactionModel).createdDate, (p1 as UiReactionModel).createdDate)
    }
}
