/*
 * Keeps the Discover tab bar on this screen's own tab. Picking another tab closes suggestion
 * search and reports the chosen DiscoverTab to the view model, which does the navigation. Then the
 * fragment's own tab is selected again.
 */
package io.jalroren.flows.DiscoverV2Flow.base

import com.google.android.material.tabs.TabLayout

import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseFragment.Companion.DiscoverTab
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.ISuggestSearcher

class DiscoverV2BaseFragmentTabListener(
    private val fragment: DiscoverV2BaseFragment<*, *>,
    private val layout: TabLayout
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // This early return also ends the re-entry caused by the selectTab call below. That call
        // fires onTabSelected for this screen's tab, which then returns here.
        if (tab != null && tab.position == fragment.myTab.position) return
        val tabPosFromLayout: Int? = tab?.position
        // A null tab or a position with no matching DiscoverTab leaves clickedTab null, so the
        // click is ignored.
        val clickedTab = DiscoverTab.values().find { it.position == tabPosFromLayout }
        if (clickedTab != null) {
            (fragment.viewModel as ISuggestSearcher).closeSuggestSearch()
            (fragment.viewModel as DiscoverV2BaseViewModel<*>).onTabClicked(clickedTab)
            // Reselect this screen's own tab
            layout.selectTab(fragment.binding.discoverV2Tabs.getTabAt(fragment.myTab.position))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
