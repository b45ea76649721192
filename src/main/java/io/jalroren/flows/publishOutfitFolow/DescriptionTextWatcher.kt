/*
 * Forwards each change to the description field to the view model, together with the lengths of
 * the replaced and inserted text.
 */
package io.jalroren.flows.publishOutfitFolow

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher for description.
 */
class DescriptionTextWatcher(private val owner: PublishOutfitFragment) :TextWatcher{

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // empty body
    }

    /**
     * Only this callback reports changes; the other two do nothing.
     */
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        owner.viewModel.onDescriptionChanged(charSequence, before, count)
    }

    override fun afterTextChanged(s: Editable) {
        // empty body
    }

}
