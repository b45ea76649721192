/*
 * Bundles default styling for a tooltip from the Balloon library: text, arrow, size, padding,
 * background and animations. Most values are Android resource IDs, and any default can be
 * overridden per call site.
 */
package io.jalroren.base.utils

import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonHighlightAnimation
import io.jalroren.R

/**
 * Fields ending in Dp or Sp hold R.dimen resource IDs rather than raw numbers, so they must be
 * resolved against resources. Nullable fields default to null where no value is set. Being a data
 * class, copy() can tweak single fields from the defaults.
 */
data class TooltipConfig(
    val textColor: Int = R.color.white,
    val textSizeSp: Int = R.dimen.sp_16,
    val textFont: Int = R.font.poppins_medium,

    val arrowSizeDp: Int = R.dimen.dp_8,
    val tooltipElevationDp: Int = R.dimen.dp_8,
    val arrowElevationDp: Int = R.dimen.dp_8,

    val width: Int? = null,
    val height: Int? = null,

    val tooltipPagingDp: Int = R.dimen.dp_0,
    val tooltipTopPagingDp: Int? = null,
    val tooltipBottomPagingDp: Int? = null,
    val tooltipStartPagingDp: Int? = null,
    val tooltipEndPagingDp: Int? = null,

    val cornerRadiusDp: Int = R.dimen.dp_30,
    val balloonBgRes: Int? = null,
    val arrowBgRes: Int? = null,
    val colorBg: Int? = R.color.purple7,
    val tooltipAlpha: Float = 1f,
    val arrowPosPresent: Float = 0.5f,

    val tooltipAnimation: BalloonAnimation?=BalloonAnimation.ELASTIC,
    val tooltipHighlightAnimation: BalloonHighlightAnimation?=BalloonHighlightAnimation.HEARTBEAT,
    val isArrowVisible:Boolean=true
)
