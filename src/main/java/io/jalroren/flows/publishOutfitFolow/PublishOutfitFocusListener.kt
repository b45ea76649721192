/*
 * When a text field gains focus, it scrolls the fragment to that field. For the description field,
 * it first moves the cursor after the last character and re-sends any non-empty text to the view
 * model. Losing focus does nothing.
 */
package io.jalroren.flows.publishOutfitFolow

import android.view.View
import com.google.android.material.textfield.TextInputEditText

/**
 * With [isDescription] set, focusing also moves the cursor to the end of the description and
 * reports its current text.
 */
class PublishOutfitFocusListener(
    private val fragment: PublishOutfitFragment,
    private val text: TextInputEditText,
    private val isDescription: Boolean,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (isDescription) {
                val descriptionInput =
                    fragment.binding.publishOutfitMainPage.PublishOutfitDescriptionInput
                // Null text falls back to position 0. For "hello" the cursor lands at 5, after the
                // last character.
                descriptionInput.setSelection(descriptionInput.text?.length ?: 0)
                if ((descriptionInput.text?.length ?: 0) > 0) {
                    fragment.viewModel.onDescriptionChanged(
                        descriptionInput.text,
                        0,
                        descriptionInput.text?.length ?: 0,
                    )
                }
            }
            fragment.scrollToTop(text)
        }
    }
}
