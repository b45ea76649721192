/*
 * A category for display; its id defaults to -1, the same value as NO_ID.
 */
package io.jalroren.flows.itemSelectionFlow.stickersPage.data.models

data class UiStickersCategory(
    val id: Int = -1,
    val name: String = ""
) {
    companion object {
        const val NO_ID = -1
    }
}
