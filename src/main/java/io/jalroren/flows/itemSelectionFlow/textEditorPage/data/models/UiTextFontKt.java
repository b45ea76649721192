package io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.jalroren.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt___ArraysKt;
import kotlin.collections.CollectionsKt___CollectionsKt;

import okio._Util;

public final class UiTextFontKt {
    private static final FontContainer DEFAULT_FONT = new FontContainer(R.font.archivo, "Archivo", false);

    public static final FontContainer getDEFAULT_FONT() {
        return DEFAULT_FONT;
    }

    /**
     * Builds a UI font from a description, or returns null when the font resource cannot be
     * loaded.
     */
    public static final UiTextFont getUiFont(Context context, FontDescription description) {
        _Util.checkNotNullParameter(context, "<this>");
        _Util.checkNotNullParameter(description, "description");
        Typeface typeface = null;
        // A missing font resource is logged and reported to Crashlytics instead of crashing,
        // leaving typeface null.
        try {
            typeface = ResourcesCompat.getFont(context, description.getFontId());
        } catch (Resources.NotFoundException ex) {
                ex.printStackTrace();
                FirebaseCrashlytics.getInstance().setCustomKey("getUiFont");
                FirebaseCrashlytics.getInstance().log("font family " + description.getFontFamily());
                FirebaseCrashlytics.getInstance().recordException(ex);
        }

        return (typeface != null)
                ? (new UiTextFont(
                        typeface,
                        description.getFontFamily(),
                        0,
                        description.isPremium(),
                        false,
                        20,
                        null
                    )
                ) : null;
    }


    /**
     * The default font comes first, so a family lookup matches it before any built-in entry with
     * the same name. Returns a fresh read-only copy each call.
     */
    public static final List getPreinstalledFonts() {
        List list = new ArrayList();
        list.add(DEFAULT_FONT);
        list.addAll(ArraysKt___ArraysKt.toList(PerInstalledFonts.values()));
        return CollectionsKt___CollectionsKt.toList(list);
    }


    /**
     * Linear search by exact family name; a null or unmatched name yields the default font, never
     * null.
     */
    public static final FontDescription getPerInstalledFontByFamily(String fontFamily) {
        List<FontDescription> preinstalledFonts = getPreinstalledFonts();

        Object obj = null;

        Iterator it = preinstalledFonts.iterator();

        while (true)
            if (it.hasNext()) {
                Object next = it.next();
                if (_Util.areEqual(
                        ((FontDescription) next).getFontFamily(),
                        fontFamily)) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }

        FontDescription predefined = (FontDescription) obj;

        if (predefined == null) {
            predefined = DEFAULT_FONT;
        }

        return predefined;
    }
}
