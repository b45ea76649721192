package io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models;

/**
 * Common shape for built-in font entries and the default font container.
 */
public interface FontDescription {
    /**
     * font identification. ex: R.font.oswald
     */
    int getFontId();

    /**
     * publicly exposed name for the font family
     */
    String getFontFamily();

    boolean isPremium();
}
