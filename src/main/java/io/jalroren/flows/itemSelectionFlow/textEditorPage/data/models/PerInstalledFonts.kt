/*
 * Enum of bundled fonts that answers FontDescription from its constructor values; none of them is
 * premium.
 */
package io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models

import io.jalroren.R

/**
 * Fonts shipped with the app, offered after the default font.
 */
enum class PerInstalledFonts(
    private val id: Int,
    private val family: String,
    private val premium: Boolean
) : FontDescription {
    Montserrat(R.font.montserrat_regular, "Montserrat", false),
    Oswald(R.font.oswald, "Oswald", false),
    Poppins(R.font.poppins_medium, "Poppins", false);

    /**
     * The font resource id that getUiFont loads the typeface from.
     */
    override fun getFontId(): Int = id

    override fun getFontFamily(): String = family

    override fun isPremium(): Boolean = premium
}
