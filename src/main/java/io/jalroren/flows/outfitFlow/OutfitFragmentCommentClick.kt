/*
 * Forwards a comment click to the outfit fragment's own comment handler.
 */
package io.jalroren.flows.outfitFlow

internal class OutfitFragmentCommentClick(
    private val receiver: OutfitFragment
): () -> Unit {
    override fun invoke() {
        receiver.onCommentClicked()
    }
}
