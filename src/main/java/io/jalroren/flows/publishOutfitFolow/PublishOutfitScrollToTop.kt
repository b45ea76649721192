/*
 * Scrolls the given scroll view all the way to its top when invoked.
 */
package io.jalroren.flows.publishOutfitFolow

import android.widget.ScrollView

class PublishOutfitScrollToTop(private val scrollView: ScrollView) : () -> Unit {
    override fun invoke() {
        scrollView.fullScroll(ScrollView.FOCUS_UP)
    }
}
