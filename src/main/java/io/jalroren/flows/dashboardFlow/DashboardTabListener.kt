/*
 * Keeps the selected dashboard tab's title bold and reports selections to the view model.
 * Selecting or reselecting a tab bolds its text, but only selection calls the tab-specific
 * view-model handler. Unselecting strips spans from the title and resets it to normal weight.
 */
package io.jalroren.flows.dashboardFlow

import android.graphics.Typeface
import android.text.SpannableString
import com.google.android.material.tabs.TabLayout
import io.jalroren.base.utils.applyTypefaceStyle
import io.jalroren.flows.dashboardFlow.DashboardFragment.Companion.Tabs

internal class DashboardTabListener(
  private val `fragment`: DashboardFragment) : TabLayout.OnTabSelectedListener {
  override fun onTabReselected(tab: TabLayout.Tab?) {
    tab?.text = tab?.text?.applyTypefaceStyle(Typeface.BOLD)
  }

  override fun onTabSelected(tab: TabLayout.Tab?) {
    tab?.text = tab?.text?.applyTypefaceStyle(Typeface.BOLD)
    // A null tab falls back to the Designs position and so triggers onDesignsTabClicked, while a
    // position that matches no tab does nothing.
    when(tab?.position ?: Tabs.Designs.position){
      Tabs.Designs.position -> {
        `fragment`.`viewModel`.`onDesignsTabClicked`()
      }
      Tabs.Collections.position -> {
        `fragment`.`viewModel`.`onCollectionsTabClicked`()
      }
      Tabs.Uploads.position -> {
        `fragment`.`viewModel`.`onUploadsTabClicked`()
      }
      Tabs.Likes.position -> {
        `fragment`.`viewModel`.`onLikesTabClicked`()
      }
    }
  }

  override fun onTabUnselected(tab: TabLayout.Tab) {
    // Strip the styling spans before reapplying the normal typeface
    tab.text?.let {
      val spannable = SpannableString.valueOf(it);
      spannable?.getSpans(0, spannable.length, Any::class.java)?.forEach{
        spannable.removeSpan(it)
      }
    }
    tab.text = tab.text?.applyTypefaceStyle(Typeface.NORMAL)
  }
}
