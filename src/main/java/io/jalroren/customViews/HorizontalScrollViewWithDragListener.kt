/*
 * Reports through an optional callback when a horizontal scroll view starts and stops dragging its
 * content.
 */
package io.jalroren.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class HorizontalScrollViewWithDragListener : HorizontalScrollView {

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
	constructor(context: Context) : this(context, null)

	private var draggingState = false
	var dragListener: ((Boolean) -> Unit)? = null

	/**
	 * Fires the callback only when the state changes, so repeated events with the same state stay
	 * silent.
	 */
	private fun setDraggingState(draggingState: Boolean) {
		if (this.draggingState != draggingState) {
			this.draggingState = draggingState
			dragListener?.invoke(draggingState)
		}
	}

	/**
	 * Interception returning true means the scroll view has taken over the gesture, so it counts
	 * as dragging; false resets the state.
	 */
	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
		val result = super.onInterceptTouchEvent(ev)
		setDraggingState(result)
		return result
	}

	override fun onTouchEvent(ev: MotionEvent): Boolean {
		val superOnTouchEvent = super.onTouchEvent(ev)
		if (ev.action == MotionEvent.ACTION_UP) {
			setDraggingState(false)
		}
		return superOnTouchEvent
	}
}
