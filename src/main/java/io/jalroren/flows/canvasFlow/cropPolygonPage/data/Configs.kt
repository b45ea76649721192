/*
 * Holds the sticker configs and dimension constants for the polygon crop page, plus a drawing
 * lambda that outlines a transformation window with corner dots and marks. The lambda draws onto
 * the caller's canvas with the caller's path and paint, overwriting the paint's style, colour and
 * stroke width on each call. It also enlarges the passed rectangle in place.
 */
package io.jalroren.flows.canvasFlow.cropPolygonPage.data

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import androidx.core.content.ContextCompat
import io.jalroren.R
import io.jalroren.customViews.canvas.views.stickers.DrawableSticker
import io.jalroren.customViews.canvas.views.stickers.StickerConfig
import io.jalroren.flows.canvasFlow.utils.drawCutMark
import io.jalroren.flows.canvasFlow.utils.drawHorizontalMark
import io.jalroren.flows.canvasFlow.utils.drawVerticalMark

/**
 * These constants are dimension resource ids, not pixel values. Callers must resolve them through
 * Resources, as the overlay below does with getDimension.
 */
const val MIN_FRAME_SIZE = R.dimen.dp_10
const val STROKE_WIDTH = R.dimen.dp_1
const val MARK_WIDTH = R.dimen.dp_32
const val MARK_STROKE_WIDTH = R.dimen.dp_5
const val MIN_WINDOW_FRAME_SIZE = R.dimen.dp_180

/**
 * The preview image cannot be moved or rotated and has no buttons; it can only be scaled with two
 * fingers.
 */
val IMAGE_TO_POLYGON_CROP_PREVIEW_CONFIG = StickerConfig(
    stickerTag = "imageToCropPreview",
    increaseScaleRange = 0.001f..5f,
    isHasButtons = false,
    isTwoCoordinateScaleEnabled = false,
    isTwoFingerScalable = true,
    isOneFingerScalable = false,
    isBackgroundAdjustable = false,
    isMovable = false,
    isRotatable = false,
    isTwoWayScaleEnabled = false,
    constantFrameDrawableResId = R.drawable.sticker_border
)

/**
 * Both the point and window configs start from the default drawable sticker config and override
 * only the fields listed. Their minimum sizes are given as dimension resource ids.
 */
val ACTIVE_POINT_CONFIG = DrawableSticker.DRAWABLE_STICKER_DEFAULT_CONFIG.copy(
    stickerTag = "activePoint",
    isTwoFingerScalable = true,
    increaseScaleRange = 0.001f..5f,
    reduceScaleRange = 0.5f..50f,
    minHeightDp = MIN_FRAME_SIZE,
    minWidthDp = MIN_FRAME_SIZE,
    constantFrameDrawableResId = R.drawable.active_point_frame
)
/**
 * The window scales with one finger instead of two, and its minimum width and height use the
 * larger MIN_WINDOW_FRAME_SIZE resource.
 */
val TR_WINDOW_CONFIG = DrawableSticker.DRAWABLE_STICKER_DEFAULT_CONFIG.copy(
    stickerTag = "transformationWindow",
    increaseScaleRange = 0.001f..5f,
    reduceScaleRange = 0.2f..50f,
    isTwoFingerScalable = false,
    isOneFingerScalable = true,
    minHeightDp = MIN_WINDOW_FRAME_SIZE,
    minWidthDp = MIN_WINDOW_FRAME_SIZE
)
val transformationWindowOverlay =
    { rect: RectF, canvas: Canvas, path: Path, paint: Paint, ctx: Context ->
        if (!rect.isEmpty) {
            val strokeWidth = ctx.resources.getDimension(MARK_STROKE_WIDTH)
            // A negative inset grows the caller's RectF outward by the stroke width on every side.
            // For example, a 100x60 rectangle with a 5 px stroke becomes 110x70.
            rect.inset(-strokeWidth, -strokeWidth)
            val width = rect.width()
            val height = rect.height()
            val positionPoint = PointF(rect.left, rect.top)
            val markWidth = ctx.resources.getDimension(MARK_WIDTH)

            paint.style = Paint.Style.STROKE
            paint.apply {
                isAntiAlias = true
                color = ContextCompat.getColor(ctx, R.color.viking)
                this.strokeWidth = strokeWidth
            }

            // Draws a dot at each of the four corners with the wide stroke. The last call uses
            // right and bottom, which equal left plus width and top plus height.
            canvas.drawPoint(rect.left, rect.top, paint)
            canvas.drawPoint(rect.left + rect.width(), rect.top, paint)
            canvas.drawPoint(rect.left, rect.top + rect.height(), paint)
            canvas.drawPoint(rect.right, rect.bottom, paint)

            // Each mark needs room. Cut marks appear only when both sides exceed twice markWidth,
            // and edge marks only when that side exceeds three times it. For example, with a 64 px
            // markWidth, a 150x150 window gets cut marks but no edge marks, since 150 is less than
            // 192.
            if (width > 2 * markWidth && height > 2 * markWidth) {
                path.drawCutMark(width, height, markWidth, positionPoint)
                canvas.drawPath(path, paint)
            }
            if (width > 3 * markWidth) {
                path.drawHorizontalMark(width, height, markWidth, positionPoint)
                canvas.drawPath(path, paint)
            }
            if (height > 3 * markWidth) {
                path.drawVerticalMark(width, height, markWidth, positionPoint)
                canvas.drawPath(path, paint)
            }
        }
    }
