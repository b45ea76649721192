/*
 * Shows the collections tab of the discover screen as a two-column paged grid and connects each
 * cell's click, like toggle and preview loading to the view model. onViewCreated builds the
 * adapter and installs it on the list. onViewModelReady then passes it every list the view model
 * publishes, so the adapter has to exist before the first list arrives. Preview loads run in the
 * view model's coroutine scope, not the view's.
 */
package io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.pageDiscoverCollections

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import io.jalroren.R
import io.jalroren.JalrorenApp
import io.jalroren.base.utils.ScopedViewModelFactory
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.utils.runSafe
import io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.pageDiscoverCollections.data.DiscoverCollectionsDataSourceFactory
import io.jalroren.flows.DiscoverV2Flow.adapters.discoverCollectionsDelegate
import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseFragment
import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseFragment.Companion.DiscoverTab
import io.jalroren.flows.addToCollectionFollow.data.addPreviewUrls
import io.jalroren.flows.placeholder.adapterDelegates.simplePlaceholderDelegate
import kotlinx.coroutines.launch

class DiscoverCollectionsFragment : DiscoverV2BaseFragment<DiscoverCollectionsDataSourceFactory, DiscoverCollectionsViewModel>() {
    private lateinit var myAdapter: UiRecyclerPagedItemAdapter

    override val myTab: DiscoverTab
        get() = DiscoverTab.Collections

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The background colour is resolved against a new theme built from the application
        // resources, not against the fragment's own theme.
        binding.root.setBackgroundColor(resources.getColor(R.color.white, JalrorenApp.instance.resources.newTheme()))

        with(binding) {
            discoverV2TrySearchAgainMessage.text = getString(R.string.discover_v_2_try_search_again_message)
            discoverV2ContentList.apply {
                // Two columns per row, so each collection cell takes half the width.
                layoutManager = GridLayoutManager(requireContext(), 2)
                setHasFixedSize(true)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                // The like handler sends the inverse of the cell's current state, so a liked
                // collection is sent false and an unliked one true.
                myAdapter = UiRecyclerPagedItemAdapter(
                    discoverCollectionsDelegate(
                        viewModel::onItemClicked,
                        { collection ->
                            viewModel.setCollectionLikedState(
                                collection.id,
                                !collection.isLiked
                            )
                        }, { collection, onPreviewUrlsUpdateCallback ->
                            viewModel.viewModelScope.launch {
                                // A failed preview fetch goes to the view model's error handler
                                // and the callback is not called, so the cell keeps the previews
                                // it already had.
                                runCatching {
                                    addPreviewUrls(collection, viewModel.endpoints)
                                }.onSuccess {
                                    onPreviewUrlsUpdateCallback(it)
                                }.onFailure {
                                    viewModel.errorHandler.handleThrowable(it)
                                }
                            }
                        },
                        getLifeCycleOwner = ::getViewLifecycleOwner
                    ),
                    simplePlaceholderDelegate(),
                )
                // contentAdapter returns myAdapter, which is only initialised on the line above;
                // reading it any earlier would throw for an uninitialised lateinit.
                adapter = contentAdapter
            }
        }
    }

    override fun onViewModelReady() {
        super.onViewModelReady()
        viewModel._viewContent.observe(viewLifecycleOwner) {
            contentAdapter.submitList(it)
        }
    }

    override val contentAdapter: UiRecyclerPagedItemAdapter
        get() = myAdapter

    override val myEmptyResultView: View
        get() = runSafe({
            View(JalrorenApp.instance)
        }) {
            binding.noSearchResultsGroup
        } as View

    /**
     * Created on first access, through a factory given this fragment's tab, and scoped to this
     * fragment.
     */
    override val viewModel: DiscoverCollectionsViewModel by lazy {
        ViewModelProvider(
            this,
            ScopedViewModelFactory(myTab)
        ).get(DiscoverCollectionsViewModel::class.java)
    }
}
