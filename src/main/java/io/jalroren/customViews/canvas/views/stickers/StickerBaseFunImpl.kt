/*
 * Positions, scales and duplicates a sticker view from StickerData, and reads the view's current
 * state back as StickerData. adjustSticker either turns a relative sticker place into pixel
 * position and scale after layout and passes them to setStickerParam, or hands the data and a
 * canvas-width ratio to the caller's afterAll. setStickerParam applies scale, rotation and flip at
 * once. It sets the position only after layout, then waits for another layout before calling
 * showFrameRequest and marking the content ready. duplicate builds a sibling through newInstance
 * and gives it an offset copy of stickerData.
 */
package io.jalroren.customViews.canvas.views.stickers

import android.content.Context
import android.util.AttributeSet
import io.jalroren.R
import io.jalroren.customViews.canvas.views.models.StickerData
import kotlin.math.abs

abstract class StickerBaseFunImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    config: StickerConfig = StickerConfig()
) : BaseStickerView(context, attrs, defStyleAttr, config) {


    /**
     * Applies [data] scaled to the current canvas width. When the data has a sticker place, the
     * sticker is positioned from it after layout; otherwise [afterAll] is called.
     */
    fun adjustSticker(
        data: StickerData,
        baseCanvasWidth: Int,
        afterAll: (StickerData, resizeFactor: Float) -> Unit
    ) {
        // A broken sticker is hidden and not laid out unless its data asks for the placeholder to
        // be shown.
        if (isBroken && !data.showBrokenPlaceholder) {
            visibility = GONE
            return
        }
        // Example: a base width of 1000 on a 500-wide canvas gives 0.5. A base width of zero or
        // less, or one equal to the canvas width, gives 1.
        val resizeFactor = if (baseCanvasWidth != canvasWidth && baseCanvasWidth > 0) {
            canvasWidth.toFloat() / baseCanvasWidth
        } else {
            1f
        }
        data.stickerPlace?.let { sp ->
            invokeAfterLayout(0) {
                val x = sp.xPosRelative.doFix()
                // Negative y and height are read as canvas-height fractions and turned into
                // canvas-width units. For example, -0.5 on a canvas 800 wide and 400 tall becomes
                // 0.5 * 400 / 800 = 0.25.
                val y = sp.yPosRelative.doFix { canvasHeight.toDouble() / canvasWidth }
                val w = sp.widthRelative.doFix()
                val h = sp.heightRelative.doFix { canvasHeight.toDouble() / canvasWidth }

                val fixSp = StickerPlace(x, y, w, h)

                val ratioSticker = fixSp.heightRelative / fixSp.widthRelative
                val ratioSticker2 = contentHeight.toDouble() / contentWidth
                // Fits the content inside the place. If the place is relatively wider than the
                // content, height sets the scale; otherwise width does. Example: canvas 1000,
                // place 0.2 x 0.1 (ratio 0.5), content 100 x 100 (ratio 1). Since 0.5 <= 1, scale
                // = 1000 * 0.1 / 100 = 1.
                val scaleFactor =
                    if (ratioSticker <= ratioSticker2) {
                        canvasWidth * fixSp.heightRelative / contentHeight
                    } else {
                        canvasWidth * fixSp.widthRelative / contentWidth
                    }.toFloat()

                // Relative values are all multiplied by canvas width, so they become pixels.
                // setStickerParam treats the resulting x and y as the sticker's centre.
                val newData = data.copy(
                    x = canvasWidth * fixSp.xPosRelative,
                    y = canvasWidth * fixSp.yPosRelative,
                    scaleX = scaleFactor,
                    scaleY = scaleFactor
                )

                // Resize factor is 1 because the place has already been converted against the
                // current canvas width.
                setStickerParam(newData, 1f, null)
            }
        } ?: afterAll(data, resizeFactor)
    }


    fun setStickerParam(
        data: StickerData,
        resizeFactor: Float,
        listener: (() -> Unit)?
    ) {
        val correctionRatio = calculateScaleWithCorrection(data, resizeFactor)
        scaleX = correctionRatio.first
        scaleY = correctionRatio.second

        rotation = data.rotation

        if (data.isFlippedHorizontally && !data.swapInPlace) {
            // Toggles between 0 and -180 on every call, so applying flipped data twice cancels the
            // flip. Data marked swapInPlace leaves the flip untouched.
            stickerContent.rotationY = (if (stickerContent.rotationY == -180f) 0f else -180f)
        }

        listener?.invoke()
        // No layout is requested while one is already running.
        if (!isInLayout) {
            requestLayout()
            invalidate()
        }
        // Position waits for layout because centring subtracts the view's measured width and
        // height.
        invokeAfterLayout(0) {
            if (data.isInitData) {
                // Initial data ignores the stored position and scale. The content is sized to
                // initWidthFactor of canvas width, capped at maxInitHeightPresent of canvas
                // height. Example: canvas 1000 x 800, content 200 x 400, factor 0.5 gives scale
                // 2.5. That makes the height 1000, which is more than 760, so the scale becomes
                // 760 / 400 = 1.9.
                if (initWidthFactor > 0f && maxInitHeightPresent > 0f) {
                    val scaleFactor = canvasWidth * initWidthFactor / contentWidth
                    val scaleFactorMax = canvasHeight * maxInitHeightPresent / contentHeight
                    scaleX =
                        if (contentHeight * scaleFactor > canvasHeight * maxInitHeightPresent) scaleFactorMax else scaleFactor
                    scaleY = scaleX

                }
            } else {
                if (data.animatePositionSet) {
                    // The running animation is kept in mAnimator.
                    mAnimator = animate()
                        .x(data.x.toFloat() * resizeFactor - width / 2f).y(data.y.toFloat() * resizeFactor - height / 2f)
                } else {
                    x = data.x.toFloat() * resizeFactor - width / 2f
                    y = data.y.toFloat() * resizeFactor - height / 2f
                }
            }
            if (!isInLayout) {
                requestLayout()
                invalidate()
            }
            // A second layout wait makes sure the frame is shown only after the new scale and
            // position are applied.
            invokeAfterLayout(0) {
                showFrameRequest()
                stickerContentReady = true
            }
        }
    }

    open fun calculateScaleWithCorrection(
        data: StickerData,
        resizeFactor: Float
    ): Pair<Float, Float> {
        var scaleX = data.scaleX
        var scaleY = data.scaleY

        // Corrects for a saved content size that differs from the current one, so the sticker's
        // on-screen size is kept. Example: saved width 200, current content width 100, scale 1
        // becomes 2, then it is multiplied by resizeFactor.
        if (data.stickerContentWidth > 0 && data.stickerContentHeight > 0) {
            val baseStickerFactorWith = data.stickerContentWidth.toFloat() / contentWidth
            val baseStickerFactorHeight = data.stickerContentHeight.toFloat() / contentHeight
            scaleX *= baseStickerFactorWith
            scaleY *= baseStickerFactorHeight
        }
        return Pair(scaleX * resizeFactor, scaleY * resizeFactor)
    }


    abstract fun newInstance(): BaseStickerView

    /**
     * The copy shares the canvas size, gets zPosition -1 and is moved by the DUPLICATE_OFFSET
     * dimension on both axes.
     */
    final override fun duplicate(): BaseStickerView {
        val imageView = newInstance()
        val off = imageView.resources.getDimension(DUPLICATE_OFFSET).toDouble()
        imageView.canvasWidth = canvasWidth
        imageView.canvasHeight = canvasHeight
        imageView.zPosition = -1
        val stickerData = this.stickerData
        imageView.setStickerData(
            stickerData.copy(
                x = stickerData.x + off,
                y = stickerData.y + off
            ),
            0,
            0
        )
        return imageView
    }

    override val stickerData: StickerData
        get() {
            // View x and y are the top-left corner; adding half the size gives the centre that
            // setStickerParam expects.
            val x: Double = x + width / 2.0
            val y: Double = y + height / 2.0

            // Any nonzero rotation of the content counts as flipped.
            val flippedHorizontally = stickerContent.rotationY != 0f
            val flippedVertically = stickerContent.rotationX != 0f

            return StickerData(
                x = x,
                y = y,
                stickerContentWidth = contentWidth,
                stickerContentHeight = contentHeight,
                scaleX = scaleX,
                scaleY = scaleY,
                rotation = rotation,
                isFlippedVertically = flippedVertically,
                isFlippedHorizontally = flippedHorizontally,
                zPosition = zPosition
            )
        }

    /**
     * Falls back to the companion defaults when the config has no addParam.
     */
    open val maxInitHeightPresent: Float =
        config.addParam?.maxInitHeightPresent ?: MAX_FIRST_ADD_HEIGHT_PRESENT

    open val initWidthFactor: Float =
        config.addParam?.initWidthFactor ?: START_WIDTH_FACTOR

    companion object {

        private const val DUPLICATE_OFFSET = R.dimen.dp_20

        private const val MAX_FIRST_ADD_HEIGHT_PRESENT = 0.95f

        private const val START_WIDTH_FACTOR = 0.5f

        const val WIDTH_WAIT_DELAY = 100L

        /**
         * Makes a negative relative value positive; [heightToWidth] converts it when it is given
         * in canvas-height units.
         */
        private inline fun Double.doFix(heightToWidth: () -> Double = { 1.0 }): Double =
            if (this < 0.0) abs(this) * heightToWidth() else this
    }
}
