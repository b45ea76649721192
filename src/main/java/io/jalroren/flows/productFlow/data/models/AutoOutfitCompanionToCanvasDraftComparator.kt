/*
 * Orders Slot values by ascending position; compareValues places a null position before any other.
 */
package io.jalroren.flows.productFlow.data.models

import kotlin.comparisons.compareValues

internal class AutoOutfitCompanionToCanvasDraftComparator<T> : Comparator<Slot> {

    override fun compare(o1: Slot, o2: Slot): Int {
        return compareValues(o1.position, o2.position)
    }
}
