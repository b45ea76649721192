/*
 * Resizes a sticker view when one finger drags roughly along the line through the sticker's
 * centre. The down event records the touch point and fixes the centre, which later move events
 * use. Each move compares the previous and current touch points with that centre. An outward drag
 * grows the layout width and height by the same number of pixels, and an inward drag shrinks them.
 * Every move event makes the current touch point the reference for the next one, so each resize
 * step counts only the movement since the previous event.
 */
package io.jalroren.customViews.canvas.touchListeners

import android.view.MotionEvent
import android.view.View
import io.jalroren.base.utils.viewUtils.convertDpToPixel
import io.jalroren.customViews.canvas.views.stickers.BaseStickerView
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

class OneFingerScaleTouchListener(private val baseStickerView: BaseStickerView) : View.OnTouchListener {

    private var orgX: Float = -1f
    private var orgY: Float = -1f

    private var scaleOrgX: Float = -1f
    private var scaleOrgY: Float = -1f
    private var scaleOrgWidth: Double = -1.0
    private var scaleOrgHeight: Double = -1.0

    private var centerX = 0.0
    private var centerY = 0.0

    override fun onTouch(view: View, event: MotionEvent) =
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    orgX = baseStickerView.x
                    orgY = baseStickerView.y
                    scaleOrgX = event.rawX
                    scaleOrgY = event.rawY
                    scaleOrgWidth = baseStickerView.layoutParams.width.toDouble()
                    scaleOrgHeight = baseStickerView.layoutParams.height.toDouble()
                    // The centre is computed only here, so it stays fixed for the whole gesture
                    // while the width and height change.
                    centerX = (baseStickerView.x + ((baseStickerView.parent as View).x) + baseStickerView.width.toFloat() / 2f).toDouble()
                    // Raw touch coordinates include the status bar
                    val resourceId = view.resources.getIdentifier("status_bar_height", "dimen", "android")
                    var statusBarHeight = 0.0
                    if (resourceId > 0)
                        statusBarHeight = view.resources.getDimensionPixelSize(resourceId).toDouble()

                    centerY = statusBarHeight + (baseStickerView.y + ((baseStickerView.parent as View).y) + baseStickerView.height / 2.0)
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    // Angle between the drag direction and the line from the centre to the last touch point
                    val a = atan2(scaleOrgY - centerY, scaleOrgX - centerX)
                    // Both atan2 results are in radians, so a drag straight away from the centre
                    // gives about 0 and a drag straight towards it gives about π, which is 180
                    // degrees.
                    val degree = abs(a - atan2(event.rawY.toDouble() - scaleOrgY, event.rawX.toDouble() - scaleOrgX))
                    var angle = (degree * 180) / Math.PI
                    // longA is the distance from the centre to the previous touch point, and longB
                    // is the distance to the current one.
                    val longA = sqrt((scaleOrgX - centerX).pow(2) + (scaleOrgY - centerY).pow(2))
                    val longB = sqrt((event.rawX - centerX).pow(2) + (event.rawY - centerY).pow(2))
                    val defaultWidth = convertDpToPixel(200.0f, baseStickerView.context)
                    // Only drags roughly along the centre line resize: outwards grows, inwards shrinks
                    if (longB > longA && ((angle < 25.0) || Math.abs(angle - 180) < 25)) {
                        val vectorX = abs(event.rawX - scaleOrgX)
                        val vectorY = abs(event.rawY - scaleOrgY)

                        val offset: Double
                        // Using the larger axis distance for both dimensions keeps the difference
                        // between width and height unchanged.
                        if (vectorX < vectorY) {
                            offset = vectorY.toDouble()
                        } else {
                            offset = vectorX.toDouble()
                        }
                        baseStickerView.layoutParams.width += offset.roundToInt()
                        baseStickerView.layoutParams.height += offset.roundToInt()
                    } else if (longB < longA && ((angle < 25.0) || Math.abs(angle - 180) < 25)) {
                        // Shrinking is allowed only while both dimensions are above half of 200 dp
                        // in pixels. The check uses the size before this step, so one large step
                        // can end below that limit.
                        if (baseStickerView.layoutParams.width > defaultWidth / 2 && baseStickerView.layoutParams.height > defaultWidth / 2) {
                            val vectorX = abs(event.rawX - scaleOrgX)
                            val vectorY = abs(event.rawY - scaleOrgY)

                            val offset: Double
                            if (vectorX < vectorY) {
                                offset = vectorY.toDouble()
                            } else {
                                offset = vectorX.toDouble()
                            }
                            baseStickerView.layoutParams.width -= offset.roundToInt()
                            baseStickerView.layoutParams.height -= offset.roundToInt()
                        }
                    }

                    scaleOrgX = event.rawX
                    scaleOrgY = event.rawY
                    // The layout params are changed in place, so the requestLayout call below is
                    // what applies the new size.
                    baseStickerView.postInvalidate()
                    baseStickerView.requestLayout()
                    true
                }
                MotionEvent.ACTION_UP -> {
                    view.performClick()
                    true
                }
                else -> true
            }
}
