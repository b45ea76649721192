package io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models;

import android.graphics.Typeface;

/**
 * Maps each Typeface style constant to the name used in saved canvas data; server names must stay
 * unique for lookup by name to be unambiguous.
 */
public enum TextStyles {
    Normal(Typeface.NORMAL, "normal"),
    Bold(Typeface.BOLD, "bold"),
    Italic(Typeface.ITALIC, "italic"),
    BoldItalic(Typeface.BOLD_ITALIC, "bolditalic");

    private final int textStyle;

    private final String serverName;

    TextStyles(int textStyle, String serverName) {
        this.serverName = serverName;
        this.textStyle = textStyle;
    }

    /**
     * Gets the canvas specific server name for this text stylings
     */
    public String getServerName() {
        return serverName;
    }

    /**
     * Gets the underlying Typeface style constant
     */
    public int getTextStyle() {
        return textStyle;
    }
}
