/*
 * Rotates a sticker view so that it follows one finger dragged around the sticker's centre. On the
 * down event it fixes that centre once, in raw-touch coordinates. Each move event then sets the
 * rotation from the angle of the finger around that fixed centre. Every action returns true, so
 * the listener consumes the whole gesture.
 */
package io.jalroren.customViews.canvas.touchListeners

import android.view.MotionEvent
import android.view.View
import io.jalroren.customViews.canvas.views.stickers.BaseStickerView

class OneFingerRotateTouchListener(private val baseStickerView: BaseStickerView) : View.OnTouchListener {
    private var rotateOrgX: Float = -1f
    private var rotateOrgY: Float = -1f
    private var rotateNewX: Float = -1f
    private var rotateNewY: Float = -1f
    private var centerX = 0.0
    private var centerY = 0.0


    override fun onTouch(view: View, event: MotionEvent) =
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    rotateOrgX = event.rawX
                    rotateOrgY = event.rawY
                    // Centre X adds the sticker's x inside its parent, the direct parent's own x
                    // and half the sticker's width; no offsets of higher ancestors are added.
                    centerX = (baseStickerView.x + ((baseStickerView.parent as View).x) + baseStickerView.width / 2f).toDouble()
                    // Raw touch coordinates include the status bar
                    val resourceId = baseStickerView.resources.getIdentifier("status_bar_height", "dimen", "android")
                    var statusBarHeight = 0.0
                    // getIdentifier returns 0 when no such resource exists, so the status bar
                    // height then stays 0.
                    if (resourceId > 0)
                        statusBarHeight = baseStickerView.resources.getDimensionPixelSize(resourceId).toDouble()

                    centerY = statusBarHeight + (baseStickerView.y + ((baseStickerView.parent as View).y) + baseStickerView.height / 2.0)
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    rotateNewX = event.rawX
                    rotateNewY = event.rawY
                    // Angle in degrees from the sticker's centre to the touch point
                    var angle = Math.atan2((event.rawY - centerY), (event.rawX - centerX))
                    angle *= 180
                    angle /= Math.PI
                    // For example, a finger exactly to the right of the centre gives atan2 = 0, so
                    // the rotation is -45 degrees; a finger straight below gives 90 degrees, so
                    // the rotation is 45.
                    baseStickerView.rotation = (angle - 45).toFloat()
                    rotateOrgX = rotateNewX
                    rotateOrgY = rotateNewY
                    baseStickerView.postInvalidate()
                    baseStickerView.requestLayout()
                    true
                }
                MotionEvent.ACTION_UP -> {
                    // The click is performed on the view this listener is attached to, which need
                    // not be the sticker itself.
                    view.performClick()
                    true
                }
                else -> true
            }
}
