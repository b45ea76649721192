package io.jalroren.customViews.canvas.views

import android.view.View

/**
 * Ascending by z, the same ordering as PreviousViewZComparator.
 */
class NextViewZComparator : Comparator<View> {
    override fun compare(o1: View, o2: View): Int = compareValues(o1.z, o2.z)

}
