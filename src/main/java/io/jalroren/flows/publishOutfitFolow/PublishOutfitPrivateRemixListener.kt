package io.jalroren.flows.publishOutfitFolow

import android.widget.CompoundButton

/**
 * Forwards the switch state as the allow-remix flag when [allowRemix] is set, otherwise as the
 * private flag.
 */
class PublishOutfitPrivateRemixListener(
    private val fragment: PublishOutfitFragment,
    private val allowRemix: Boolean,
) : CompoundButton.OnCheckedChangeListener {

    /**
     * One class serves both switches; the flag picks which view model setter gets the new state.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (allowRemix) {
            fragment.viewModel.onAllowRemixChanged(isChecked)
        } else {
            fragment.viewModel.onPrivateChanged(isChecked)
        }
    }
}
