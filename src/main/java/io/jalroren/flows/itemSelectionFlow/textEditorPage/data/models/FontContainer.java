/*
 * Immutable font entry for the text editor that holds a font resource id, a family name and a
 * premium flag. Equality, hashing and the text form all cover all three fields. The null check on
 * the family name at construction lets hashCode use it without a guard.
 */
package io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models;

import kotlin.jvm.internal.Intrinsics;

public final class FontContainer implements FontDescription {
    private final int fontId;

    private final String fontFamily;

    private final boolean isPremium;

    public FontContainer(int fontId, String fontFamily, boolean isPremium) {
        super();
        // Throws before any field is set if the family is null, so every instance has a non-null
        // family.
        Intrinsics.checkNotNullParameter(fontFamily, "fontFamily");
        this.fontId = fontId;
        this.fontFamily = fontFamily;
        this.isPremium = isPremium;
    }

    @Override
    public int getFontId() {
        return fontId;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public boolean isPremium() {
        return isPremium;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontContainer)) {
            return false;
        }
        FontContainer container = (FontContainer) other;
        // Two entries with the same id but a different family or premium flag are not equal.
        if (fontId != container.fontId) {
            return false;
        }
        if (!Intrinsics.areEqual(fontFamily, container.fontFamily)) {
            return false;
        }
        return isPremium == container.isPremium;
    }

    @Override
    public int hashCode() {
        // Example: with fontId 3, a family hash h and isPremium false, the hash is 31*(31*3 + h) +
        // 0 = 2883 + 31h, wrapping on int overflow.
        int hash = fontId;
        hash = 31 * hash + fontFamily.hashCode();
        hash = 31 * hash + (isPremium ? 1 : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "FontContainer(fontId=" + fontId + ", fontFamily=" + fontFamily + ", isPremium=" + isPremium + ')';
    }
}
