/*
 * Holds three color integers for a text box: the fill, the stroke and the background.
 */
package io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models

data class TextBoxColors(val fill: Int, val stroke: Int, val backgroundColor: Int) {
    companion object
}
