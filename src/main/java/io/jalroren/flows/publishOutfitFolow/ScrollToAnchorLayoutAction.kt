/*
 * Scrolls a ScrollView so that the top of the anchor view lines up with the top of the scroll
 * view, using the on-screen positions of both.
 */
package io.jalroren.flows.publishOutfitFolow

import android.graphics.Point
import android.view.View
import android.widget.ScrollView
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ScrollToAnchorLayoutAction(
    private val anchor: View,
    private val scrollView: ScrollView
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val anchorParams = IntArray(2)
        anchor.getLocationOnScreen(anchorParams)
        val anchorPoint = Point(anchorParams[0], anchorParams[1])
        val scrollViewParams = IntArray(2)
        scrollView.getLocationOnScreen(scrollViewParams)
        val scrollViewPoint = Point(scrollViewParams[0], scrollViewParams[1])
        // Only the vertical difference is used. For example, an anchor at y=900 and a scroll view
        // at y=200 scroll down by 700, and a negative difference scrolls up.
        val scrollLength = anchorPoint.y - scrollViewPoint.y
        scrollView.smoothScrollBy(0, scrollLength)
    }
}
