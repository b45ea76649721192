/*
 * Maps the Discover screen's pages and its filter screen to routes for a FragmentRouter hosted by
 * DiscoverV2ParentFragment. Each route pairs a lambda that builds a new fragment with a TAG
 * string, and may also carry a Bundle of arguments. Page routes never carry one, while the filter
 * route packs any filters it was given.
 */
package io.jalroren.flows.DiscoverV2Flow

import android.os.Bundle
import androidx.fragment.app.Fragment

import io.jalroren.base.navigation.FragmentRouter
import io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.DiscoverUsersFragment
import io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.pageDiscoverCollections.DiscoverCollectionsFragment
import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseFragment
import io.jalroren.flows.DiscoverV2Flow.pageDiscoverOutfit.DiscoverOutfitFragment
import io.jalroren.flows.DiscoverV2Flow.pageDiscoverProduct.DiscoverProductFragment
import io.jalroren.flows.filterFlow.FiltersFragment

class DiscoverV2Router(host: DiscoverV2ParentFragment) : FragmentRouter<DiscoverV2ParentFragment>(host) {

    /**
     * Each lambda creates a fresh fragment every time it is called, so the enum itself holds no
     * fragment instances.
     */
    enum class DiscoverV2PageRout(
        override val initFragment: () -> Fragment,
        override val TAG: String
    ) : DiscoverV2Rout {
        DISCOVER_SHOP_PAGE({ DiscoverProductFragment() }, DiscoverProductFragment::class.java.name),
        /**
         * Builds the same fragment class as DISCOVER_SHOP_PAGE but on the Images tab, and the
         * suffix keeps the two TAG values distinct.
         */
        DISCOVER_IMAGES_PAGE(
            { DiscoverProductFragment(DiscoverV2BaseFragment.Companion.DiscoverTab.Images) },
            "${DiscoverProductFragment::class.java.name}_images"
        ),
        DISCOVER_DESIGNS_PAGE({ DiscoverOutfitFragment() }, DiscoverOutfitFragment::class.java.name),
        DISCOVER_USERS_PAGE({ DiscoverUsersFragment() }, DiscoverUsersFragment::class.java.name),
        DISCOVER_COLLECTIONS_PAGE({ DiscoverCollectionsFragment() }, DiscoverCollectionsFragment::class.java.name),
        ;
    }

    interface DiscoverV2Rout : Rout {
        override val data: Bundle? get() = null
    }

    data class FilterRout(private val appliedFilters: FiltersFragment.Companion.AppliedFilters? = null) : DiscoverV2Rout {
        override val initFragment = { FiltersFragment() }
        override val TAG = FiltersFragment::class.java.name
        /**
         * Yields null when no filters were given, otherwise the Bundle built by
         * FiltersFragment.packFiltersArg.
         */
        override val data: Bundle? get() {
            return appliedFilters?.let {
                FiltersFragment.packFiltersArg(it)
            }
        }
    }

}
