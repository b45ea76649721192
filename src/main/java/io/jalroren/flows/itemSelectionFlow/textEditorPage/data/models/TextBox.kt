/*
 * Defaults for text boxes and the conversion of a saved canvas object into editor TextBoxData. The
 * conversion checks the object's type first, then derives each field with a fallback: alignment
 * and style names are matched against the enums' serverName values, colours are parsed with
 * default colours, and the font family goes through the preinstalled-font lookup.
 */
package io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models

import android.graphics.Color
import android.graphics.Typeface

import io.jalroren.R
import io.jalroren.base.utils.parseAsWebHexColor
import io.jalroren.customViews.canvas.views.models.StickerType
import io.jalroren.customViews.canvas.views.models.StickerType.Companion.fromServerName
import io.jalroren.flows.canvasFlow.data.models.outfit.save.saveData.CanvasObject

/**
 * These three are resource ids, not sizes, so they must be resolved through Resources before use.
 */
val DEFAULT_TEXT_SIZE = R.dimen.sp_28

const val DEFAULT_TEXT_STYLE = Typeface.NORMAL

val DEFAULT_CORNER_RADIUS = R.dimen.dp_16

val DEFAULT_TEXT_PAGING = R.dimen.dp_8

// all paging values left at their defaults
private val ZERO_PAGING = Paging()

const val DEFAULT_SERVER_FONT_SIZE = 40

/**
 * Converts a saved canvas object into editor text box data; returns null for any object whose
 * server type is not Text.
 */
fun CanvasObject.extractTextBoxData(): TextBoxData? {
    // fromServerName maps the saved type name; anything other than Text, including other sticker
    // kinds, exits early.
    if (type.fromServerName() != StickerType.Text) {
        return null
    }

    // Missing text becomes an empty string so the text box always has content to show.
    val content = text ?: ""

    val serverTextAlign = textAlign
    // An absent or unrecognised alignment name falls back to centred text.
    val textAlign = TextAlign.values().firstOrNull { it.serverName == serverTextAlign } ?: TextAlign.Center

    // Default colours are black for fill and stroke and transparent for the background, the value
    // the highlight check below compares against.
    val colors = TextBoxColors(
        parseAsWebHexColor(Color.BLACK, fill),
        parseAsWebHexColor(Color.BLACK, stroke),
        parseAsWebHexColor(Color.TRANSPARENT, backgroundColor)
    )
    // A transparent background means no highlight, so the fill colour drives the description;
    // otherwise the background colour does, rounded only when a corner radius was saved.
    val colorDescription = if (colors.backgroundColor == Color.TRANSPARENT) {
        TextColorDescription(colors.fill, TextHighLight.NoHighlight)
    } else {
        // Example: a red background with bgCornerRadius 12 gives a red RoundedHighlight; the same
        // without a radius gives NoRoundedHighlight.
        TextColorDescription(
            colors.backgroundColor,
            if (bgCornerRadius != null) TextHighLight.RoundedHighlight else TextHighLight.NoRoundedHighlight
        )
    }

    // Unknown or null family names resolve to the default font, so the stored family is always
    // one the app ships.
    val fontFamily = getPerInstalledFontByFamily(fontFamily).fontFamily

    // A missing server font size stays null rather than taking a default here.
    val textSize = fontSize?.toFloat()

    val serverFontStyle = fontStyle
    // Unmatched style names fall back to Typeface.NORMAL.
    val textStyle = TextStyles.values().firstOrNull { it.serverName == serverFontStyle }?.textStyle ?: DEFAULT_TEXT_STYLE

    // Saved objects without paging data share one fixed default paging instance.
    val paging = textPaging ?: ZERO_PAGING

    // Arguments are positional, so their order must match TextBoxData's constructor; a null
    // bgCornerRadius passes through as null.
    return TextBoxData(
        content,
        textAlign,
        colorDescription,
        fontFamily,
        textSize,
        textStyle,
        paging,
        width.toInt(),
        height.toInt(),
        bgCornerRadius,
    )
}
