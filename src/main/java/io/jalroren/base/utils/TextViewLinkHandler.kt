package io.jalroren.base.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Movement method that hands a tapped URLSpan's url to [onLinkClick] instead of opening it. A touch
 * outside any link is consumed or passed on to the parent views, as [dispatchNoLinkTouchBehavior]
 * says.
 */
abstract class TextViewLinkHandler(
    private val dispatchNoLinkTouchBehavior: DispatchNoLinkTouchBehavior = DispatchNoLinkTouchBehavior.CONSUME_NO_LINK_TOUCH
) : LinkMovementMethod() {

    enum class DispatchNoLinkTouchBehavior {
        CONSUME_NO_LINK_TOUCH, DISPATCH_NO_LINK_TOUCH
    }

    /**
     * Returns true when the link was handled.
     */
    abstract fun onLinkClick(str: String?): Boolean

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val link = findLink(widget, buffer, event)
        if (link == null) {
            return dispatchNoLinkTouchBehavior == DispatchNoLinkTouchBehavior.CONSUME_NO_LINK_TOUCH
        }
        if (event.action == MotionEvent.ACTION_UP) {
            onLinkClick(link.url)
        }
        return true
    }

    private fun findLink(widget: TextView, buffer: Spannable, event: MotionEvent): URLSpan? {
        val layout = widget.layout ?: return null
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val line = layout.getLineForVertical(y)
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        return buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
    }
}
