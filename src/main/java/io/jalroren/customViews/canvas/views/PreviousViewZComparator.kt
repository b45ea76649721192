package io.jalroren.customViews.canvas.views

import android.view.View

/**
 * Sorts ascending by z, lowest elevation first.
 */
class PreviousViewZComparator : Comparator<View> {
    override fun compare(o1: View, o2: View): Int = compareValues(o1.z, o2.z)
}
