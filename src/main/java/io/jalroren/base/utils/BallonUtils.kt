/*
 * Builds, shows and dismisses Balloon tooltips anchored to views. createTooltip turns a
 * TooltipConfig into a TextForm and a Balloon, then wraps them with the anchor in a TooltipCont.
 * The TooltipCont helpers attach a lifecycle owner and dismissal rules. showTooltip resolves
 * dimension-resource offsets to pixels and hands them to showBalloonPxOff. showComingSoonTooltip
 * chains these steps in order: create, connect, set dismissal, then show.
 */
package io.jalroren.base.utils

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.TextForm
import com.skydoves.balloon.showAlignBottom
import com.skydoves.balloon.showAlignLeft
import com.skydoves.balloon.showAlignRight
import com.skydoves.balloon.showAlignTop
import com.skydoves.balloon.showAsDropDown
import io.jalroren.R
import io.jalroren.base.utils.viewUtils.invokeAfterLayout

/**
 * 3000 ms, so the coming-soon tooltip dismisses itself after three seconds.
 */
private const val TOOLTIP_COMING_SOON_DURATION = 3000L

private val DEFAULT_TOOLTIP_BACKGROUND = R.color.purple7
private val DEFAULT_TOOLTIP_TEXT_COLOR = R.color.white
// Balloon's wrap-content size value.
private val DEFAULT_TOOLTIP_SIZE_DP = Int.MIN_VALUE
private val DEFAULT_TOOLTIP_PAGING_DP = R.dimen.dp_0
private val DEFAULT_TOOLTIP_CORNER_RADIUS = R.dimen.dp_30
private val DEFAULT_TOOLTIP_ALPHA = 1f
private val DEFAULT_TOOLTIP_TEXT_FONT = R.font.poppins_medium
private val DEFAULT_TOOLTIP_TEXT_SIZE_SP = R.dimen.sp_16
private val DEFAULT_TOOLTIP_ARROW_SIZE_DP = R.dimen.dp_8
private val DEFAULT_TOOLTIP_ELEVATION_DP = R.dimen.dp_8
private val DEFAULT_ARROW_ELEVATION_DP = R.dimen.dp_8
private val DEFAULT_TOOLTIP_ARROW_POSITION = 0.5f

/**
 * A null owner is ignored, and the tooltip stays unbound to any lifecycle.
 */
fun TooltipCont.connectLifecycleOwner(owner: LifecycleOwner? = null) {
    owner?.let { connectToLifecycle(it) }
}

fun View.createTooltip(
    text: String,
    config: TooltipConfig,
): TooltipCont {
    val anchor = this

    // When the font lookup yields null, Typeface.DEFAULT is used instead.
    val textForm = TextForm.Builder(anchor.context)
        .setText(text)
        .setTextColorResource(config.textColor)
        .setTextSizeResource(config.textSizeSp)
        .setTextTypeface(
            getSafeOrNull { ResourcesCompat.getFont(anchor.context, config.textFont) } ?: Typeface.DEFAULT
        )
        .build()

    val balloon = Balloon.Builder(anchor.context).apply {
        setTextForm(textForm)
        setArrowSizeResource(config.arrowSizeDp)
        setElevationResource(config.tooltipElevationDp)
        setArrowElevationResource(config.arrowElevationDp)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setArrowPosition(config.arrowPosPresent)
        // A null width or height falls back to DEFAULT_TOOLTIP_SIZE_DP, so the tooltip sizes to
        // its content on that axis.
        config.width?.let {
            setWidthResource(it)
        } ?: kotlin.run {
            setWidth(DEFAULT_TOOLTIP_SIZE_DP)
        }
        config.height?.let {
            setHeightResource(it)
        } ?: kotlin.run {
            setHeight(DEFAULT_TOOLTIP_SIZE_DP)
        }
        // Each side uses its own padding resource when set, and otherwise the shared
        // tooltipPagingDp. For example, the coming-soon tooltip sets only top and bottom to dp_20,
        // so its left and right take the shared value.
        setPaddingTopResource(config.tooltipTopPagingDp ?: config.tooltipPagingDp)
        setPaddingBottomResource(config.tooltipBottomPagingDp ?: config.tooltipPagingDp)
        setPaddingRightResource(config.tooltipEndPagingDp ?: config.tooltipPagingDp)
        setPaddingLeftResource(config.tooltipStartPagingDp ?: config.tooltipPagingDp)
        setCornerRadiusResource(config.cornerRadiusDp)
        setAlpha(config.tooltipAlpha)
        config.tooltipAnimation?.let {
            setBalloonAnimation(it)
            if (it == BalloonAnimation.CIRCULAR) {
                setFocusable(false)
            }
        }
        config.tooltipHighlightAnimation?.let {
            // The highlight animation starts with a zero start delay.
            setBalloonHighlightAnimation(it, 0)
        }
        // A background drawable takes priority, and colorBg is read only when balloonBgRes is
        // null. With a drawable, the arrow uses arrowBgRes when set, or else matches the balloon's
        // background.
        config.balloonBgRes?.let {
            val backDrawable: Drawable? = ContextCompat.getDrawable(anchor.context, it)
            setBackgroundDrawable(backDrawable)
            config.arrowBgRes?.let { arrowRes ->
                val arrowDrawable: Drawable? = ContextCompat.getDrawable(anchor.context, arrowRes)
                setArrowDrawable(arrowDrawable)
            } ?: kotlin.run {
                setArrowColorMatchBalloon(true)
            }
        } ?: kotlin.run {
            config.colorBg?.let {
                val bgColorDrawable: Int = ContextCompat.getColor(anchor.context, it)
                setBackgroundColor(bgColorDrawable)
            }
        }
        // No touch, click or lifecycle dismissal is built in. The callers add these afterwards
        // through dismissAfter, dismissByAnyTouch and connectLifecycleOwner.
        setDismissWhenTouchOutside(false)
        setFocusable(false)
        setDismissWhenClicked(false)
        setLifecycleOwner(null)
        setIsVisibleArrow(config.isArrowVisible)
    }.build()
    return TooltipCont(
        balloon,
        anchor
    )
}

fun TooltipCont.dismissAfter(delay: Long) {
    // The delay is in milliseconds.
    balloon.dismissWithDelay(delay)
}

fun TooltipCont.dismissByAnyTouch() {
    // Touches outside the balloon and touches on it both dismiss it.
    balloon.setOnBalloonOutsideTouchListener { _, _ ->
        balloon.dismiss()
    }
    balloon.setOnBalloonTouchListener { _, _ ->
        balloon.dismiss()
        // Returning false leaves the touch unconsumed.
        false
    }
}

fun View.showBalloonPxOff(
    xOff: Int,
    yOff: Int,
    balloon: Balloon,
    gravity: TooltipGravity,
) {
    // Offsets arrive here already in pixels. The show runs inside invokeAfterLayout rather than
    // directly on the call.
    invokeAfterLayout(0) {
        when (gravity) {
            TooltipGravity.Top -> showAlignTop(balloon, xOff, yOff)
            TooltipGravity.Bottom -> showAlignBottom(balloon, xOff, yOff)
            TooltipGravity.Left -> showAlignLeft(balloon, xOff, yOff)
            TooltipGravity.Right -> showAlignRight(balloon, xOff, yOff)
            TooltipGravity.DropDown -> showAsDropDown(balloon, xOff, yOff)
        }
    }
}

fun Tooltip.showTooltip(
    gravity: TooltipGravity,
    xOffset: Int? = null,
    yOffset: Int? = null,
): TooltipCont {
    // A null offset leaves its pixel value at 0.
    var xOffsetPx = 0
    var yOffsetPx = 0

    // Offsets are dimension resources; a negated resource id gives the negated offset.
    xOffset?.let {
        // For example, xOffset = -R.dimen.dp_8 looks up dp_8 and negates the result. toInt
        // truncates any fractional pixels.
        xOffsetPx = if (it < 0) {
            -anchor.resources.getDimension(-it).toInt()
        } else {
            anchor.resources.getDimension(it).toInt()
        }
    }

    yOffset?.let {
        yOffsetPx = if (it < 0) {
            -anchor.resources.getDimension(-it).toInt()
        } else {
            anchor.resources.getDimension(it).toInt()
        }
    }

    anchor.showBalloonPxOff(
        xOffsetPx,
        yOffsetPx,
        balloon,
        gravity
    )
    // Returns a new TooltipCont around the same balloon and anchor.
    return TooltipCont(
        balloon,
        anchor
    )
}

fun View.showComingSoonTooltip(
    gravity: TooltipGravity,
): TooltipCont {
    // The result of showTooltip, the block's last expression, is what this function returns.
    return with(
        createTooltip(
            text = context.getString(R.string.coming_soon_text),
            config = TooltipConfig(
                width = R.dimen.dp_152,
                tooltipTopPagingDp = R.dimen.dp_20,
                tooltipBottomPagingDp = R.dimen.dp_20,
                balloonBgRes = R.drawable.gradient_background_30dp_corners,
            )
        )
    ) {
        // No owner is passed, so the tooltip closes only on a touch or when the three-second timer
        // ends.
        connectLifecycleOwner()
        dismissByAnyTouch()
        dismissAfter(TOOLTIP_COMING_SOON_DURATION)
        showTooltip(gravity)
    }
}
