package io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models;

import android.graphics.Color;
import android.graphics.Typeface;

import io.jalroren.R;
import io.jalroren.base.utils.ColorUtilsKt;
import io.jalroren.customViews.canvas.views.models.StickerType;
import io.jalroren.flows.canvasFlow.data.models.outfit.save.saveData.CanvasObject;

import okio._Util;

public final class TextBoxKt {
    public static final int DEFAULT_TEXT_SIZE = R.dimen.sp_28;

    public static final int DEFAULT_TEXT_STYLE = Typeface.NORMAL;

    public static final int DEFAULT_CORNER_RADIUS = R.dimen.dp_16;

    public static final int DEFAULT_TEXT_PAGING = R.dimen.dp_8;

    // all paging values left at their defaults
    private static final Paging ZERO_PAGING = new Paging(0, 0, 0, 0, 15, null);

    public static final int DEFAULT_SERVER_FONT_SIZE = 40;

    /**
     * Converts a saved canvas object into editor text box data; returns null for any object whose
     * server type is not Text.
     */
    public static final TextBoxData extractTextBoxData(CanvasObject canvasObject) {
        if (StickerType.Companion.fromServerName(canvasObject.getType()) != StickerType.Text) {
            return null;
        }

        String text = canvasObject.getText();
        // Missing text becomes an empty string so the text box always has content to show.
        String content = text != null ? text : "";

        String serverTextAlign = canvasObject.getTextAlign();
        TextAlign textAlign = null;
        for (TextAlign align : TextAlign.values()) {
            if (_Util.areEqual(align.getServerName(), serverTextAlign)) {
                textAlign = align;
                break;
            }
        }
        // An absent or unrecognised alignment name falls back to centred text.
        if (textAlign == null) {
            textAlign = TextAlign.Center;
        }

        TextBoxColors colors = new TextBoxColors(
                ColorUtilsKt.parseAsWebHexColor(Color.BLACK, canvasObject.getFill()),
                ColorUtilsKt.parseAsWebHexColor(Color.BLACK, canvasObject.getStroke()),
                ColorUtilsKt.parseAsWebHexColor(Color.TRANSPARENT, canvasObject.getBackgroundColor())
        );
        Integer bgCornerRadius = canvasObject.getBgCornerRadius();
        TextColorDescription colorDescription;
        // A transparent background means no highlight, so the fill colour drives the description;
        // otherwise the background colour does, rounded only when a corner radius was saved.
        if (colors.getBackgroundColor() == Color.TRANSPARENT) {
            colorDescription = new TextColorDescription(colors.getFill(), TextHighLight.NoHighlight);
        } else {
            colorDescription = new TextColorDescription(colors.getBackgroundColor(),
                    bgCornerRadius != null ? TextHighLight.RoundedHighlight : TextHighLight.NoRoundedHighlight);
        }

        // Unknown or null family names resolve to the default font, so the stored family is always
        // one the app ships.
        String fontFamily = UiTextFontKt.getPerInstalledFontByFamily(canvasObject.getFontFamily()).getFontFamily();

        Integer fontSize = canvasObject.getFontSize();
        // A missing server font size stays null rather than taking a default here.
        Float textSize = fontSize != null ? Float.valueOf(fontSize.intValue()) : null;

        String serverFontStyle = canvasObject.getFontStyle();
        TextStyles textStyles = null;
        for (TextStyles style : TextStyles.values()) {
            if (_Util.areEqual(style.getServerName(), serverFontStyle)) {
                textStyles = style;
                break;
            }
        }
        // Unmatched style names fall back to Typeface.NORMAL.
        int textStyle = textStyles != null ? textStyles.getTextStyle() : DEFAULT_TEXT_STYLE;

        Paging textPaging = canvasObject.getTextPaging();
        // Saved objects without paging data share one fixed default paging instance.
        Paging paging = textPaging != null ? textPaging : ZERO_PAGING;

        return new TextBoxData(
                content,
                textAlign,
                colorDescription,
                fontFamily,
                textSize,
                textStyle,
                paging,
                (int) canvasObject.getWidth(),
                (int) canvasObject.getHeight(),
                canvasObject.getBgCornerRadius(), false, null, 3072, null);
    }
}
