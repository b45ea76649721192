/*
 * Builds the sticker configs for the crop page: one for the image under the crop frame, and one
 * for the crop frame itself, whose overlay function paints a grid and cut marks over the frame.
 * Both draw functions draw through the Paint and Path held by the StickerFrame. They reset the
 * path before adding each group of grid lines. The dimension constants at the end are resource
 * ids, resolved to pixels when drawing happens.
 */
package io.jalroren.flows.canvasFlow.cropRectPage.data

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import androidx.core.content.ContextCompat
import io.jalroren.R
import io.jalroren.customViews.canvas.views.stickers.DrawableSticker
import io.jalroren.customViews.canvas.views.stickers.StickerConfig
import io.jalroren.customViews.interfaces.StickerFrame
import io.jalroren.flows.canvasFlow.utils.drawCutMark
import io.jalroren.flows.canvasFlow.utils.drawHorizontalMark
import io.jalroren.flows.canvasFlow.utils.drawVerticalMark

/**
 * Config for the image shown beneath the crop frame; it cannot be selected, and its
 * increaseScaleRange is bounded to 0.001..5.
 */
val IMAGE_TO_CROP_PREVIEW_CONFIG = StickerConfig(
    stickerTag = "imageToCropPreview",
    increaseScaleRange = 0.001f.rangeTo(5f),
    constantFrameDrawableResId = R.drawable.sticker_border,
    isSelectable = false
)

/**
 * Draws a rule-of-thirds grid, with two columns and two rows at one and two thirds of the frame
 * size. For example, a 300 by 600 frame gets columns at x=100 and 200 and rows at y=200 and 400.
 * Nothing is drawn when frame is null.
 */
private val cropFrameOverlayDrawFunction: (StickerFrame, canvas: Canvas) -> Unit = {
    stickerFrame, canvas ->
    stickerFrame.frame?.let {
        val width = it.width.toFloat()
        val height = it.height.toFloat()

        // STROKE_WIDTH is a resource id, so getDimension turns it into a pixel width for the
        // current display.
        val strokeWidth = it.context.resources.run {
            getDimension(STROKE_WIDTH)
        }
        stickerFrame.paint.style = Paint.Style.STROKE
        stickerFrame.paint.isAntiAlias = true
        stickerFrame.paint.color = ContextCompat.getColor(it.context, R.color.viking)
        stickerFrame.paint.strokeWidth = strokeWidth

        // The path belongs to the StickerFrame and is reused between draws, so it is cleared
        // before the grid segments are added.
        stickerFrame.path.reset()
        // columns
        stickerFrame.path.moveTo(width / 3f, 0f)
        stickerFrame.path.lineTo(width / 3f, height)
        stickerFrame.path.moveTo(width / 3f * 2f, 0f)
        stickerFrame.path.lineTo(width / 3f * 2f, height)

        // rows
        stickerFrame.path.moveTo(0f, height / 3f)
        stickerFrame.path.lineTo(width, height / 3f)
        stickerFrame.path.moveTo(0f, height / 3f * 2f)
        stickerFrame.path.lineTo(width, height / 3f * 2f)

        canvas.drawPath(stickerFrame.path, stickerFrame.paint)
    }
}


/**
 * Draws a grid whose line count depends on the frame size compared with markWidth, then draws cut
 * marks with a thicker stroke.
 */
private val cropFrameOverlayDrawWithMark: (StickerFrame, canvas: Canvas) -> Unit = { stickerFrame, canvas ->
    stickerFrame.frame?.let {
        val width = it.width.toFloat()
        val height = it.height.toFloat()
        val markWidth = it.context.resources.run {
            getDimension(MARK_WIDTH)
        }

        val strokeWidth = it.context.resources.run {
            getDimension(STROKE_WIDTH)
        }

        stickerFrame.paint.style = Paint.Style.STROKE
        stickerFrame.paint.isAntiAlias = true
        stickerFrame.paint.color = ContextCompat.getColor(it.context, R.color.viking)
        stickerFrame.paint.strokeWidth = strokeWidth

        // draw lines
        if (width > markWidth * 3f) { // we need two lines in x direction
            val count = 2
            val step = width / (count + 1f)
            val startCoordinate = PointF(0f, 0f)
            stickerFrame.path.reset()
            for (i in 1..count) {
                stickerFrame.path.moveTo(startCoordinate.x + i * step, startCoordinate.y)
                stickerFrame.path.lineTo(startCoordinate.x + i * step, height)
            }

            canvas.drawPath(stickerFrame.path, stickerFrame.paint)

        } else if (width > markWidth * 2f) { // one line is enough
            val count = 1
            val step = width / (count + 1f)
            val startCoordinate = PointF(0f, 0f)
            stickerFrame.path.reset()
            for (i in 1..count) {
                stickerFrame.path.moveTo(startCoordinate.x + i * step, startCoordinate.y)
                stickerFrame.path.lineTo(startCoordinate.x + i * step, height)
            }
            canvas.drawPath(stickerFrame.path, stickerFrame.paint)
        }

        // Horizontal lines use the same two thresholds, applied to height.
        if (height > markWidth * 3f) {
            val count = 2
            val step = height / (count + 1f)
            val startCoordinate = PointF(0f, 0f)
            stickerFrame.path.reset()
            for (i in 1..count) {
                stickerFrame.path.moveTo(startCoordinate.x, startCoordinate.y + i * step)
                stickerFrame.path.lineTo(width, startCoordinate.y + i * step)
            }

            canvas.drawPath(stickerFrame.path, stickerFrame.paint)

        } else if (height > markWidth * 2f) {
            val count = 1
            val step = height / (count + 1f)
            val startCoordinate = PointF(0f, 0f)
            stickerFrame.path.reset()
            for (i in 1..count) {
                stickerFrame.path.moveTo(startCoordinate.x, startCoordinate.y + i * step)
                stickerFrame.path.lineTo(width, startCoordinate.y + i * step)
            }

            canvas.drawPath(stickerFrame.path, stickerFrame.paint)
        }

        // The mark stroke width is set only after all grid lines are drawn, so the grid keeps the
        // thin stroke. The paint keeps this width until the next call sets STROKE_WIDTH again.
        stickerFrame.paint.strokeWidth = it.context.resources.run {
            getDimension(MARK_STROKE_WIDTH)
        }

        // draw cut marks
        if (width > markWidth * 2f && height > markWidth * 2f) { // corners
            val cut = markWidth
            val start = PointF(0f, 0f)
            stickerFrame.path.drawCutMark(width, height, cut, start)
            canvas.drawPath(stickerFrame.path, stickerFrame.paint)
        }

        if (width > markWidth * 3f) { // top/bottom
            val cut = markWidth
            val start = PointF(0f, 0f)
            stickerFrame.path.drawHorizontalMark(width, height, cut, start)
            canvas.drawPath(stickerFrame.path, stickerFrame.paint)
        }

        if (height > markWidth * 3f) { // left/right
            val cut = markWidth
            val start = PointF(0f, 0f)
            stickerFrame.path.drawVerticalMark(width, height, cut, start)
            canvas.drawPath(stickerFrame.path, stickerFrame.paint)
        }
    }
}

/**
 * Crop frame config derived from the default drawable sticker config. It overrides the scale
 * ranges, the minimum width and height resources, the border drawable and the overlay function,
 * turns off the frame and turns on one-finger scaling.
 */
val CROP_FRAME_CONFIG = DrawableSticker.DRAWABLE_STICKER_DEFAULT_CONFIG.copy(
    increaseScaleRange = 0.001f.rangeTo(5f),
    reduceScaleRange = 0.5f.rangeTo(50f),
    minWidthDp = R.dimen.dp_180,
    minHeightDp = R.dimen.dp_180,
    constantFrameDrawableResId = R.drawable.crop_frame_border,
    frameOverlayDrawFunction = cropFrameOverlayDrawWithMark,
    stickerTag = "cropFrameRect",
    isHasFrame = false,
    isOneFingerScalable = true
)


/**
 * Holds the same dimension resource that CROP_FRAME_CONFIG uses for minWidthDp and minHeightDp.
 */
const val MIN_FRAME_SIZE = R.dimen.dp_180

/**
 * These constants are dimension resource ids, not pixel sizes; the draw functions resolve them
 * with getDimension on every draw.
 */
const val STROKE_WIDTH = R.dimen.dp_1
const val MARK_STROKE_WIDTH = R.dimen.dp_10
const val MARK_WIDTH = R.dimen.dp_32
