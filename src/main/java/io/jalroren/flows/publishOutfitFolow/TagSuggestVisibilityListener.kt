/*
 * Switches the toolbar controls as tag suggestions appear or disappear. When visible, it shows the
 * input-done button and hides the tag button container. When hidden, it does the reverse and also
 * closes the tag suggest search.
 */
package io.jalroren.flows.publishOutfitFolow

import android.view.View
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class TagSuggestVisibilityListener(private val owner: PublishOutfitFragment) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        // Each branch hides one view and yields the other, which is then made visible.
        val shownView: View = if (!visible) {
            owner.viewModel.closeTagSuggestSearch()
            owner.binding.run {
                publishOutfitMainToolbar.inputDoneButton.visibility = View.GONE
                outfitPublishInTagBtnContainer
            }
        } else {
            owner.binding.run {
                outfitPublishInTagBtnContainer.visibility = View.GONE
                publishOutfitMainToolbar.inputDoneButton
            }
        }
        shownView.visibility = View.VISIBLE
    }
}
