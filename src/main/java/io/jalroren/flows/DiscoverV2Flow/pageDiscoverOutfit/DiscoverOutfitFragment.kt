/*
 * Shows the Designs tab of the discover flow as a paged grid that mixes outfit cards, event cards
 * and placeholder rows. The view model's _viewContent list feeds a single
 * UiRecyclerPagedItemAdapter. Taps, likes, bookmarks and creator taps from that adapter go back to
 * the view model. onViewCreated builds the grid, onViewModelReady starts observing the list, and
 * onInitialLoad sets the column count.
 */
package io.jalroren.flows.DiscoverV2Flow.pageDiscoverOutfit

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import io.jalroren.R
import io.jalroren.JalrorenActivityRouter
import io.jalroren.JalrorenApp
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.ScopedViewModelFactory
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.utils.runSafe
import io.jalroren.flows.DiscoverV2Flow.adapters.eventDelegate
import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseFragment
import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseFragment.Companion.DiscoverTab
import io.jalroren.flows.DiscoverV2Flow.pageDiscoverOutfit.data.DiscoverV2OutfitDataSourceFactory
import io.jalroren.flows.exploreCollectionFollow.contentAdapter.outfitItemDelegate
import io.jalroren.flows.placeholder.adapterDelegates.simplePlaceholderDelegate

class DiscoverOutfitFragment :
    DiscoverV2BaseFragment<DiscoverV2OutfitDataSourceFactory, DiscoverV2OutfitViewModel>() {

    /**
     * Built lazily through ViewModelProvider, so the instance is scoped to this fragment;
     * ScopedViewModelFactory receives myTab, which is Designs here.
     */
    override val viewModel: DiscoverV2OutfitViewModel by lazy {
        ViewModelProvider(
            this,
            ScopedViewModelFactory(myTab)
        )[DiscoverV2OutfitViewModel::class.java]

    }

    /**
     * One adapter holds three delegates, so outfit cards, event cards and placeholder rows can
     * share the same list.
     */
    override val contentAdapter = UiRecyclerPagedItemAdapter(
        outfitItemDelegate(
            { false },
            { viewModel.onItemClicked(it) },
            { viewModel.setOutfitLikedState(it.id, !it.isLiked) },
            {
                // The creator tap posts straight to _mainRout instead of calling a view model
                // method, wrapping a public profile route for that creator in a one-shot Event.
                viewModel._mainRout.value =
                    Event(JalrorenActivityRouter.JalrorenRouts.PublicProfileRout(it.creator))
            },
            { viewModel.onBookmarkClicked(it) }
        ),
        eventDelegate {
            // The keyboard is hidden before the click is handed to the view model.
            requireActivity().hideKeyboard(requireView().windowToken)
            viewModel.onItemClicked(it)
        },
        simplePlaceholderDelegate()
    )

    companion object {
        private const val OUTFIT_LIST_SPAN_COUNT = 2
        private const val EVENT_LIST_SPAN_COUNT = 3
    }

    override val myTab: DiscoverTab
        get() = DiscoverTab.Designs

    override val myEmptyResultView: View
        get() = runSafe({ View(JalrorenApp.instance) }) {
            binding.noSearchResultsGroup
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            root.setBackgroundColor(resources.getColor(R.color.white, JalrorenApp.instance.resources.newTheme()))
            discoverV2ContentList.apply {
                // Starts with two columns; onInitialLoad later sets the real span count.
                layoutManager = GridLayoutManager(requireContext(), 2)
                setHasFixedSize(true)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                this.adapter = contentAdapter
            }

        }

    }

    override fun onViewModelReady() {
        super.onViewModelReady()
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed; each
        // emitted list replaces the adapter's content.
        viewModel._viewContent.observe(viewLifecycleOwner) { list ->
            contentAdapter.submitList(list)
        }
    }

    // Events are shown in three columns while the search is empty, outfits in two otherwise
    override fun onInitialLoad() {
        (binding.discoverV2ContentList.layoutManager as GridLayoutManager).apply {
            spanCount = if (viewModel.isSearchEmpty()) {
                EVENT_LIST_SPAN_COUNT
            } else {
                OUTFIT_LIST_SPAN_COUNT
            }
        }
    }

}
