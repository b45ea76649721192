/*
 * Draws a rounded rect in the shimmer's base colour with a horizontal gradient band on top
 * (transparent, highlight, transparent), moved across the bounds by an endless linear 0..1
 * animation. setShimmer has to come first: it sets the base paint, the duration and the gradient,
 * and startShimmer does nothing without it. Each animator frame stores progress and invalidates.
 * draw turns progress into a shader matrix offset, so the gradient is rebuilt only on setShimmer
 * or a bounds change.
 */
package io.jalroren.base.utils.shimmer

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import androidx.core.graphics.ColorUtils

/**
 * Placeholder drawable: a rounded shape of the shimmer's base colour with a highlight band that
 * sweeps across it while the shimmer runs.
 */
class ShimmerDrawable : Drawable() {
    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val shaderMatrix = Matrix()
    private var corner = 0f
    private var shimmer: Shimmer? = null
    private var progress = 0f

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        interpolator = LinearInterpolator()
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidateSelf()
        }
    }

    fun setCorner(corner: Int) {
        this.corner = corner.toFloat()
        invalidateSelf()
    }

    fun setShimmer(shimmer: Shimmer) {
        this.shimmer = shimmer
        // baseAlpha 0.3 gives alpha 76 (0.3 x 255, truncated), replacing the colour's own alpha.
        basePaint.color = ColorUtils.setAlphaComponent(shimmer.baseColor, (shimmer.baseAlpha * 255).toInt())
        animator.duration = shimmer.duration
        updateShader()
        invalidateSelf()
    }

    fun startShimmer() {
        val shimmer = shimmer ?: return
        // A running animator is left alone, so repeated calls keep the current position.
        if (animator.isStarted) return
        animator.start()
        // Jumps into the cycle by startDelay's remainder, e.g. delay 2500 with duration 1000
        // starts at 500 ms, halfway; floorMod keeps a negative delay within 0..duration.
        if (shimmer.duration > 0) animator.currentPlayTime = Math.floorMod(shimmer.startDelay, shimmer.duration)
    }

    fun stopShimmer() {
        animator.cancel()
    }

    fun isShimmerStarted(): Boolean = animator.isStarted

    override fun onBoundsChange(bounds: android.graphics.Rect) {
        super.onBoundsChange(bounds)
        rect.set(bounds)
        updateShader()
    }

    private fun updateShader() {
        val shimmer = shimmer ?: return
        // A width of at least 1 keeps the gradient's end point apart from its start when the
        // bounds are empty.
        val width = bounds.width().toFloat().coerceAtLeast(1f)
        val highlight = ColorUtils.setAlphaComponent(shimmer.highlightColor, (shimmer.highlightAlpha * 255).toInt())
        val transparent = ColorUtils.setAlphaComponent(shimmer.highlightColor, 0)
        highlightPaint.shader = LinearGradient(
            0f, 0f, width * shimmer.dropoff, 0f,
            intArrayOf(transparent, highlight, transparent), null, Shader.TileMode.CLAMP
        )
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(rect, corner, corner, basePaint)
        val shimmer = shimmer ?: return
        val shader = highlightPaint.shader ?: return
        val width = rect.width()
        val bandWidth = width * shimmer.dropoff
        // The offset runs from -band (band wholly left of the rect) to width (wholly right), e.g.
        // width 200 and dropoff 0.5 give band 100 and offsets -100, 50 and 200 at progress 0, 0.5
        // and 1.
        val offset = -bandWidth + (width + bandWidth) * progress
        shaderMatrix.reset()
        // Rotating about the centre tilts the band; the translate that follows slides it along x.
        shaderMatrix.setRotate(shimmer.tilt, rect.centerX(), rect.centerY())
        shaderMatrix.postTranslate(rect.left + offset, 0f)
        shader.setLocalMatrix(shaderMatrix)
        canvas.drawRoundRect(rect, corner, corner, highlightPaint)
    }

    override fun setAlpha(alpha: Int) {
        // Only the base paint takes the alpha; the highlight keeps its own.
        basePaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        basePaint.colorFilter = colorFilter
        highlightPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
