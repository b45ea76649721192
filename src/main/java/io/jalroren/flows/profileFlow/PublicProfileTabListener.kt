/*
 * Makes the selected profile tab's label bold and sets deselected labels back to normal, and it
 * tells the view model which tab was chosen. The choice is matched against the positions in the
 * fragment's Tabs.
 */
package io.jalroren.flows.profileFlow

import android.graphics.Typeface
import androidx.core.text.toSpannable
import com.google.android.material.tabs.TabLayout
import io.jalroren.base.utils.applyTypefaceStyle

class PublicProfileTabListener(private val fragment: PublicProfileFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.text =
            tab?.text?.applyTypefaceStyle(Typeface.BOLD)
        // A null tab counts as the Designs tab, and a position that matches no Tabs entry triggers
        // no action.
        when (tab?.position ?: PublicProfileFragment.Companion.Tabs.Designs.position) {
            PublicProfileFragment.Companion.Tabs.Designs.position -> {
                fragment.viewModel.onDesignsTabClicked()
            }
            PublicProfileFragment.Companion.Tabs.Collections.position -> {
                fragment.viewModel.onCollectionsTabClicked()
            }
            PublicProfileFragment.Companion.Tabs.Uploads.position -> {
                fragment.viewModel.onUploadsTabClicked()
            }
            PublicProfileFragment.Companion.Tabs.Likes.position -> {
                fragment.viewModel.onLikesTabClicked()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Removes every span from the label's spannable before the normal style is applied.
        tab?.text?.toSpannable()?.also {
            val length = it.length
            val spans = it.getSpans(0, length, Any::class.java)
            for (span in spans) {
                it.removeSpan(span)
            }
        }
        tab?.text =
            tab?.text?.applyTypefaceStyle(
                Typeface.NORMAL
            )
    }

    /**
     * Reselecting only applies bold again and does not notify the view model.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        tab?.text = tab?.text?.applyTypefaceStyle(
            Typeface.BOLD
        )
    }
}
