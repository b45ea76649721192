/*
 * Shows one Discover tab's products as a paged two-column grid. Taps, likes and bookmarks on items
 * are passed to a view model created for this fragment and its tab. Only the Shop tab shows the
 * filter controls and listens for filter results, which it passes to the view model. When the base
 * class reports the view model ready, the fragment gives it the tab and starts observing its
 * content list and filter count, keeping the grid and the filter badge in step.
 */
package io.jalroren.flows.DiscoverV2Flow.pageDiscoverProduct

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import io.jalroren.R
import io.jalroren.JalrorenApp
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.utils.runSafe
import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseFragment
import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseFragment.Companion.DiscoverTab
import io.jalroren.flows.DiscoverV2Flow.pageDiscoverProduct.data.DiscoverV2ProductDataSourceFactory
import io.jalroren.flows.exploreCollectionFollow.contentAdapter.TargetUi
import io.jalroren.flows.exploreCollectionFollow.contentAdapter.productItemDelegate
import io.jalroren.flows.filterFlow.FiltersFragment
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct
import io.jalroren.flows.placeholder.adapterDelegates.productPlaceholderDelegate
import io.jalroren.base.utils.ScopedViewModelFactory

import androidx.lifecycle.ViewModelProvider

class DiscoverProductFragment(
    override val myTab: DiscoverTab = DiscoverTab.Shop
) : DiscoverV2BaseFragment<DiscoverV2ProductDataSourceFactory, DiscoverV2ProductViewModel>() {
    /**
     * The factory is given myTab, so the view model is built with the tab and scoped to this
     * fragment. It is created lazily, on first access.
     */
    override val viewModel: DiscoverV2ProductViewModel by lazy {
        ViewModelProvider(this, ScopedViewModelFactory(myTab)).get(DiscoverV2ProductViewModel::class.java)
    }

    /**
     * Item cells get LikesTabUi, a lambda that always returns false, and three handlers that
     * forward to the view model. The placeholder delegate renders the rows that have not loaded
     * yet.
     */
    override val contentAdapter: UiRecyclerPagedItemAdapter by lazy {
        UiRecyclerPagedItemAdapter(
            productItemDelegate(
                TargetUi.LikesTabUi,
                { false },
                ::onProductClicked,
                ::onProductLikesClicked,
                ::onProductBookmarksClicked,
            ),
            productPlaceholderDelegate(),
        )
    }

    // Falls back to an empty view if the binding is not available
    override val myEmptyResultView: View
        get() = runSafe({ View(JalrorenApp.instance) }, { binding.noSearchResultsGroup })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (myTab == DiscoverTab.Shop) {
            // The filter-result listener exists only on the Shop tab, so other tabs never receive
            // applied filters. A bundle without the parcelable is ignored.
            setFragmentResultListener("io.jalroren.flows.filterFlow.FiltersFragment.filters") { requestKey, bundle ->
                if (requestKey == "io.jalroren.flows.filterFlow.FiltersFragment.filters") {
                    bundle.getParcelable<FiltersFragment.Companion.AppliedFilters>(
                        "io.jalroren.flows.filterFlow.FiltersFragment.appliedFilters"
                    )?.let {
                        viewModel.applyFilters(it)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with (binding) {
            // White is resolved against a fresh theme made from the application's resources, not
            // the activity's theme.
            root.setBackgroundColor(
                resources.getColor(
                    R.color.white,
                    JalrorenApp.instance.resources.newTheme()
                )
            )
            // Only Shop shows the top container and filter button and uses the product retry
            // message. Other tabs keep whatever visibility and text the layout defines.
            if (myTab == DiscoverTab.Shop) {
                discoverV2TopContainer.visibility = View.VISIBLE
                discoverV2FilterButton.visibility = View.VISIBLE
                discoverV2TrySearchAgainMessage.text = getString(R.string.discover_v_2_products_try_search_again_message)
            }

            discoverV2FilterButton.setOnClickListener {
                viewModel.onFiltersClicked()
            }

            with(discoverV2ContentList) {
                // The cast assumes the default SimpleItemAnimator. Turning off change animations
                // lets an updated cell, such as one whose like was toggled, redraw in place
                // without a cross-fade.
                layoutManager = GridLayoutManager(requireContext(), 2)
                setHasFixedSize(true)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                adapter = contentAdapter
            }
        }
    }

    override fun onViewModelReady() {
        super.onViewModelReady()
        // The tab is set on the view model before the observers below start receiving data.
        viewModel.myTab = myTab

        viewModel._viewContent.observe(viewLifecycleOwner) {
            contentAdapter.submitList(it)
        }
        viewModel.filtersCount.observe(viewLifecycleOwner) { filtersCount ->
            binding.discoverV2AppliedFiltersCount.apply {
                // A null count hides the badge. Any other value makes it visible and sets it as
                // the badge text.
                visibility = if (filtersCount == null) View.GONE else View.VISIBLE
                if (filtersCount != null) text = filtersCount
            }
        }
    }

    private fun onProductClicked(product: OutfitUiProduct) {
        viewModel.onItemClicked(product)
    }

    private fun onProductLikesClicked(product: OutfitUiProduct) {
        // The view model gets the inverse of the current state: a liked product becomes unliked,
        // and an unliked one becomes liked.
        viewModel.setProductLikedState(product.id, !product.isLiked)
    }

    private fun onProductBookmarksClicked(product: OutfitUiProduct) {
        viewModel.onBookmarkClicked(product)
    }
}
