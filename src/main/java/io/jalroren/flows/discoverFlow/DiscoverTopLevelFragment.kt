/*
 * Opens Discover over another screen for one tag. The back button returns through the router. The
 * field empties when the view model reports a clear. The tag from the arguments is written into
 * the field with HASH_TAG_PREFIX in front.
 */
package io.jalroren.flows.discoverFlow

import android.os.Bundle
import android.view.View
import io.jalroren.base.utils.HASH_TAG_PREFIX

/**
 * Outfits for one #hashtag, opened over the current screen from a tag in a text; the tag comes in
 * the arguments under "HashTag" (without the #) and is searched at once.
 */
class DiscoverTopLevelFragment : DiscoverBaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.discoverBackButton.setOnClickListener {
            // Back goes through the router rather than the fragment manager, because the router
            // placed this screen.
            router.moveBack()
        }
        viewModel.inputCleared.observe(viewLifecycleOwner) {
            if (!binding.discoverSearchInput.text.isNullOrEmpty()) binding.discoverSearchInput.setText("")
        }
        // The arguments are read once, so a recreated view keeps what the user typed since.
        arguments?.getString(HASH_TAG_KEY)?.let { tag ->
            binding.discoverSearchInput.setText(HASH_TAG_PREFIX + tag)
        }
        arguments = null
    }

    companion object {
        /**
         * The caller must put the tag under this exact key.
         */
        private const val HASH_TAG_KEY = "HashTag"
    }
}
