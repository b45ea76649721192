/*
 * Handles a click on a text field. While the keyboard is hidden, it scrolls the fragment to that
 * field. For the description field it first re-sends the current text to the view model. While the
 * keyboard is visible, the click does nothing.
 */
package io.jalroren.flows.publishOutfitFolow

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import io.jalroren.base.utils.getRootView
import io.jalroren.base.utils.isKeyboardVisible

/**
 * With [isDescription] set, a click also reports the current text of the field.
 */
class PublishOutfitClickListener(
    private val fragment: PublishOutfitFragment,
    private val text: TextInputEditText,
    private val isDescription: Boolean,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.requireActivity().getRootView().isKeyboardVisible(
            )
        ) {
            // Null text counts as length 0, so an empty field sends nothing. A five-character
            // description is sent with 0 and 5.
            if (isDescription && (text.text?.length ?: 0) > 0) {
                fragment.viewModel.onDescriptionChanged(
                    text.text,
                    0,
                    text.text?.length ?: 0,
                )
            }
            fragment.scrollToTop(text)
        }
    }
}
