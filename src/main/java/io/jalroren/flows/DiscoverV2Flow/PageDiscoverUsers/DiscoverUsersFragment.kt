/*
 * Shows the users tab of the discover screen as a paged list of users, featured users,
 * placeholders and a premium banner. Taps in the list go to the view model, which answers through
 * the live data observed once the view model is ready. The view model emits paged lists for the
 * adapter, a flag for the featured header, subscribe-dialog requests and followings updates. A
 * paid subscription reported back from the dialog reloads the content.
 */
package io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenApp
import io.jalroren.base.utils.ScopedViewModelFactory
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.utils.runSafe
import io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.data.DiscoverUsersDataSourceFactory
import io.jalroren.flows.DiscoverV2Flow.adapters.discoverUserDelegate
import io.jalroren.flows.DiscoverV2Flow.adapters.featuredUserBannerDelegate
import io.jalroren.flows.DiscoverV2Flow.adapters.featuredUserDelegate
import io.jalroren.flows.DiscoverV2Flow.adapters.featuredUserPlaceholderDelegate
import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseFragment
import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseFragment.Companion.DiscoverTab
import io.jalroren.flows.placeholder.adapterDelegates.simplePlaceholderDelegate
import io.jalroren.flows.subscribeFlow.SubscribeFragment

class DiscoverUsersFragment : DiscoverV2BaseFragment<DiscoverUsersDataSourceFactory, DiscoverUsersViewModel>() {

    /**
     * The view model is built through a factory keyed on myTab. Because it is lazy, the click
     * lambdas in contentAdapter only resolve it when an item is actually tapped.
     */
    override val viewModel: DiscoverUsersViewModel by lazy {
        ViewModelProvider(this, ScopedViewModelFactory(myTab)).get(DiscoverUsersViewModel::class.java)
    }
    override val myTab: DiscoverTab get() = DiscoverTab.Users
    /**
     * Both follow callbacks pass the user's name with the opposite of its current isSubscribed
     * value. Only user taps hide the keyboard before the click goes to the view model; outfit taps
     * do not.
     */
    override val contentAdapter = UiRecyclerPagedItemAdapter(
            discoverUserDelegate(
                    onFollowClicked = { viewModel.setFollowingsState(it.name, !it.isSubscribed) },
                    onUserClicked = {
                        requireActivity().hideKeyboard()
                        viewModel.onItemClicked(it)
                    }
            ),
            featuredUserDelegate(
                    onFollowClicked = { viewModel.setFollowingsState(it.name, !it.isSubscribed) },
                    onUserClicked = {
                        requireActivity().hideKeyboard()
                        viewModel.onItemClicked(it)
                    },
                    onOutfitClicked = { viewModel.onItemClicked(it) }
            ),
            featuredUserPlaceholderDelegate(),
            simplePlaceholderDelegate(),
            featuredUserBannerDelegate { viewModel.checkPremium(viewModel.subscribeKey) }
    )

    /**
     * This getter is evaluated on every read, so it follows the current query. An empty query
     * gives the start icon, and any other query gives the no-search-results group.
     */
    override val myEmptyResultView: View
        get() = if (viewModel.queryString.isEmpty()) {
            runSafe({ View(JalrorenApp.instance) }, { binding.startUserDiscoverIcon })
        } else {
            runSafe({ View(JalrorenApp.instance) }, { binding.noSearchResultsGroup })
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate so that it exists before any subscribe dialog
        // returns. It sits on the same parentFragmentManager that the dialog is later shown on.
        setFragmentResultListener(viewModel.subscribeKey) { key, result ->
            if (key == viewModel.subscribeKey)
                if (SubscribeFragment.getSubscribeResult(result)) {
                    // A null argument is passed after a successful subscription, so the
                    // premium-dependent content is loaded again.
                    viewModel.reloadContent(null)
                }
        }
    }

    override fun onInitialLoad() {
        // The start icon is hidden once loading begins and shown again in onViewCreated; so is
        // the no-results group, which myEmptyResultView no longer gives once the query is cleared.
        binding.startUserDiscoverIcon.isVisible = false
        binding.noSearchResultsGroup.isVisible = false
        viewModel.setFeaturedStateIfNeed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundColor(
                resources.getColor(
                        R.color.white,
                        JalrorenApp.instance.resources.newTheme()
                )
        )
        // The start icon is visible by default on each new view, until onInitialLoad hides it.
        binding.startUserDiscoverIcon.isVisible = true
        binding.discoverV2ContentList.layoutManager = LinearLayoutManager(requireContext())
        // Change animations are turned off so that rebinding an item, for example after a follow
        // toggle, does not cross-fade.
        binding.discoverV2ContentList.setHasFixedSize(true)
        (binding.discoverV2ContentList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.discoverV2ContentList.adapter = contentAdapter
        binding.discoverV2FeaturedUserText.isVisible = true
    }

    override fun onViewModelReady() {
        super.onViewModelReady()
        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed,
        // even though the fragment lives on.
        viewModel._viewContent.observe(viewLifecycleOwner) {
            contentAdapter.submitList(it)
        }
        viewModel.featuredState.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                binding.discoverV2TopContainer.isVisible = it
            }
        }
        viewModel.showSubscribeWindowEvent.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { sender ->
                val dialog = SubscribeFragment().also {
                    // The dialog opens with the sender from the event and the Main variant, and
                    // its result is caught by the listener from onCreate.
                    it.arguments = SubscribeFragment.packSubscribeArgs(sender, SubscribeFragment.Companion.UiVariant.Main)
                }
                dialog.show(parentFragmentManager, "SubscribeFragment")
            }
        }
        viewModel.getFollowingsData().observe(viewLifecycleOwner){
            it?.apply {
                // The followings data is applied to the adapter's current items through the shared
                // view model.
                SharedViewModel.refreshFollowings(
                        contentAdapter as PagedListAdapter<SharedViewModel.ItemSupportedFollowings, *>,
                        this
                )
            }
        }
    }
}
