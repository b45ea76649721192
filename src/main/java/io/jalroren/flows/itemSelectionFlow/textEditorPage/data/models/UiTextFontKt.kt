/*
 * Font helpers for the text editor: the default font, the list of preinstalled fonts with a lookup
 * by family, and typeface loading for any description. getPerInstalledFontByFamily rebuilds the
 * list through getPreinstalledFonts on every call and falls back to DEFAULT_FONT, while getUiFont
 * turns a FontDescription into a UiTextFont through ResourcesCompat.
 */
@file:JvmName("UiTextFontKt")

package io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.jalroren.R

/**
 * Archivo is not in PerInstalledFonts; it reaches the font list only through this constant, which
 * getPreinstalledFonts puts first.
 */
val DEFAULT_FONT = FontContainer(R.font.archivo, "Archivo", false)

/**
 * Builds a UI font from a description, or returns null when the font resource cannot be
 * loaded.
 */
fun getUiFont(context: Context, description: FontDescription): UiTextFont? {
    var typeface: Typeface? = null
    // A missing font resource is logged and reported to Crashlytics instead of crashing,
    // leaving typeface null.
    try {
        typeface = ResourcesCompat.getFont(context, description.fontId)
    } catch (ex: Resources.NotFoundException) {
        ex.printStackTrace()
        // Crashlytics gets a flag, the family name and the exception, so a report shows which font
        // failed to load.
        FirebaseCrashlytics.getInstance().setCustomKey("getUiFont", true)
        FirebaseCrashlytics.getInstance().log("font family " + description.fontFamily)
        FirebaseCrashlytics.getInstance().recordException(ex)
    }

    return if (typeface != null) UiTextFont(
        typeface,
        description.fontFamily,
        isPremium = description.isPremium,
    ) else null
}


/**
 * The default font comes first, so a family lookup matches it before any built-in entry with
 * the same name. Returns a fresh read-only copy each call.
 */
fun getPreinstalledFonts(): List<FontDescription> {
    val list = ArrayList<FontDescription>()
    list.add(DEFAULT_FONT)
    list.addAll(PerInstalledFonts.values().toList())
    return list.toList()
}


/**
 * Linear search by exact family name; a null or unmatched name yields the default font, never
 * null.
 */
fun getPerInstalledFontByFamily(fontFamily: String?): FontDescription {
    // Example: "Oswald" returns the Oswald entry, while "oswald" or null returns DEFAULT_FONT,
    // since the match is exact.
    val preinstalledFonts = getPreinstalledFonts()

    val predefined = preinstalledFonts.firstOrNull { it.fontFamily == fontFamily }

    return predefined ?: DEFAULT_FONT
}
