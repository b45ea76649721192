/*
 * Shared base for the Discover pages. It opens a dependency scope per tab, builds the tab row, the
 * search field and the suggestion list, and connects them to the page's view model. Input from the
 * field (click, text change, keyboard search) and from suggestion clicks becomes view model calls.
 * View model LiveData, observed for the view's lifetime, drives the UI back. Tab changes go
 * through the parent Discover fragment, and a query passed in arguments is applied once when the
 * view is created or the fragment is shown again.
 */
package io.jalroren.flows.DiscoverV2Flow.base

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import io.jalroren.R
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityViewModel
import io.jalroren.base.bazePaging.BaseSearchingDataSourceFactory
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentDiscoverV2Binding
import io.jalroren.flows.DiscoverV2Flow.DiscoverV2ParentFragment
import io.jalroren.flows.DiscoverV2Flow.DiscoverV2Router
import io.jalroren.flows.DiscoverV2Flow.di.suggestSearchDiscoverModule
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.adapter.regularSuggestSearchResultsDelegate
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.adapter.resentSuggestSearchResultsDelegate
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.adapter.suggestCaptionDelegate
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.models.ui.UiSearchResult
import io.jalroren.flows.messagingFlow.SharedFocusChangeListener
import io.jalroren.flows.placeholder.adapterDelegates.simplePlaceholderDelegate
import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

/**
 * Base of the Discover pages (shop, images, designs, users, collections): tabs, the search field
 * with its suggestions, and the load state of the page's content list. Each page supplies its tab,
 * view model, adapter and empty-result view.
 */
abstract class DiscoverV2BaseFragment<F : BaseSearchingDataSourceFactory, V : DiscoverV2BaseViewModel<F>> :
    BaseFragment<V>(R.layout.fragment_discover_v_2) {

    /**
     * Reading this needs an existing view, since the binding is made from requireView.
     */
    val binding: FragmentDiscoverV2Binding by valueHolder { FragmentDiscoverV2Binding.bind(requireView()) }

    abstract val myTab: DiscoverTab

    abstract val contentAdapter: UiRecyclerPagedItemAdapter

    abstract val myEmptyResultView: View

    /**
     * The host activity must be a JalrorenActivity, or the first use of router throws
     * ClassCastException.
     */
    override val router: IRouter by lazy { (requireActivity() as JalrorenActivity).router }

    val activityViewModel: JalrorenActivityViewModel by lazy(
        DiscoverV2BaseFragmentSharedViewModelLambda(true, this, this)
    )

    /**
     * This adapter is created with the fragment, not the view, so the same instance is reattached
     * each time the view is recreated.
     */
    private val suggestSearchResultsAdapter: UiRecyclerPagedItemAdapter =
        UiRecyclerPagedItemAdapter(
            simplePlaceholderDelegate(),
            suggestCaptionDelegate(),
            regularSuggestSearchResultsDelegate { DiscoverV2BaseFragmentSuggestSearchResultClickHandler1(this).invoke(it) },
            resentSuggestSearchResultsDelegate { DiscoverV2BaseFragmentSuggestSearchResultClickHandler2(this).invoke(it) }
        )

    /**
     * Called when the first page of content starts loading.
     */
    open fun onInitialLoad() {}

    /**
     * Runs the suggestion's word as a full search, through the same view model call the keyboard
     * search action makes.
     */
    fun onSuggestSearchResultClicked(result: UiSearchResult) {
        viewModel.insertSearchResultRequest(result.word)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The page scope is named by its tab, the name ScopedViewModelFactory(myTab) opens, and is
        // a child of the parent Discover scope, so the page view models get the parent's bindings.
        KTP.openScope(DiscoverV2ParentFragment::class)
            .openSubScope(myTab) { scope ->
                scope.installModules(suggestSearchDiscoverModule(myTab)).closeOnViewModelCleared(this)
            }
        // This runs after the tab scope is opened, so the scope already exists when the base
        // class's onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.discoverV2Tabs) {
            // Tabs are added in enum order and titled with the enum constant names, so renaming a
            // constant changes the visible label; only this page's own tab is added as selected.
            DiscoverTab.values().forEach { tab ->
                addTab(newTab().setText(tab.name), tab == myTab)
            }
            // The listener is added after the tabs, so selecting this page's own tab during setup
            // never reaches it.
            addOnTabSelectedListener(DiscoverV2BaseFragmentTabListener(this@DiscoverV2BaseFragment, this))
        }
        // The progress overlay swallows touches.
        binding.discoverV2ProgressBar.setOnTouchListener { _, _ -> true }
        binding.searchContainer.clearSearchBtn.setOnClickListener(DiscoverV2BaseFragmentExternalSyntheticLambda1(this, 0))
        binding.searchContainer.searchBackIcon.setOnClickListener(DiscoverV2BaseFragmentExternalSyntheticLambda1(this, 1))
        binding.searchContainer.searchInput.apply {
            // Tapping the field passes its current text to initSearch and shows the cursor.
            setOnClickListener {
                viewModel.initSearch(text.toString())
                isCursorVisible = true
            }
            onFocusChangeListener = SharedFocusChangeListener(this@DiscoverV2BaseFragment, this)
            addTextChangedListener(DiscoverV2BaseFragmentDoOnTextChangedWatcher(this@DiscoverV2BaseFragment))
            // The keyboard search action runs the typed text as the search.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the search action is consumed, and other actions return false so they
                    // keep their default handling. The keyboard is hidden before the search
                    // request is sent.
                    requireActivity().hideKeyboard()
                    viewModel.insertSearchResultRequest(text.toString())
                    true
                } else false
            }
        }
        binding.suggestSearchResultsLayout.suggestSearchList.apply {
            // Returning false means hiding the keyboard does not swallow the touch, so the list
            // still scrolls and its items still receive clicks.
            setOnTouchListener { _, _ ->
                requireActivity().hideKeyboard()
                false
            }
            // Stable ids are set before the adapter is attached, since a RecyclerView adapter
            // rejects this change once it has observers.
            suggestSearchResultsAdapter.setHasStableIds(true)
            adapter = suggestSearchResultsAdapter
            // With no item animator, newly submitted suggestion pages replace rows without change
            // animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        // The suggestion panel starts hidden every time the view is created.
        binding.suggestSearchResultsLayout.root.visibility = View.GONE
        // This runs last, once the search field and its listeners are in place, because it writes
        // into that field.
        applySearchQueryArgument()
    }

    override fun onDestroyView() {
        // Releases the field-held suggestion adapter from the view being destroyed.
        binding.suggestSearchResultsLayout.suggestSearchList.adapter = null
        super.onDestroyView()
    }

    override fun onViewModelReady() {
        // All twelve observers use viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again for the next view. Each one gets its own index in the
        // shared listener class.
        viewModel.clearSearchButtonState.observe(viewLifecycleOwner, DiscoverV2BaseFragmentExternalSyntheticLambda0(this, 0))
        viewModel.isSuggestSearchActive().observe(viewLifecycleOwner, DiscoverV2BaseFragmentExternalSyntheticLambda0(this, 1))
        viewModel.state.observe(viewLifecycleOwner, DiscoverV2BaseFragmentExternalSyntheticLambda0(this, 2))
        viewModel.discoverRout.observe(viewLifecycleOwner, DiscoverV2BaseFragmentExternalSyntheticLambda0(this, 3))
        viewModel.inputCleared.observe(viewLifecycleOwner, DiscoverV2BaseFragmentExternalSyntheticLambda0(this, 4))
        viewModel.mainRout.observe(viewLifecycleOwner, DiscoverV2BaseFragmentExternalSyntheticLambda0(this, 5))
        viewModel.getLikesData().observe(viewLifecycleOwner, DiscoverV2BaseFragmentExternalSyntheticLambda0(this, 6))
        viewModel.error.observe(viewLifecycleOwner, DiscoverV2BaseFragmentExternalSyntheticLambda0(this, 7))
        viewModel.progress.observe(viewLifecycleOwner, DiscoverV2BaseFragmentExternalSyntheticLambda0(this, 8))
        viewModel.getSuggestSearchState().observe(viewLifecycleOwner, DiscoverV2BaseFragmentExternalSyntheticLambda0(this, 9))
        viewModel.getSuggestSearchResults().observe(viewLifecycleOwner, DiscoverV2BaseFragmentExternalSyntheticLambda0(this, 10))
        viewModel.getInsertSearchResultEvent().observe(viewLifecycleOwner, DiscoverV2BaseFragmentExternalSyntheticLambda0(this, 11))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again after being hidden, a query placed in its arguments
        // meanwhile is applied now.
        if (!hidden) applySearchQueryArgument()
    }

    /**
     * A query handed over by another Discover page (see packDiscoverSearchQueryToBundle) is put in
     * the search field and searched once; the arguments are then dropped.
     */
    private fun applySearchQueryArgument() {
        val query = arguments?.getString(DISCOVER_SEARCH_QUERY_KEY) ?: return
        // Clearing all arguments, not just the query, stops the same query from being applied
        // twice, for example on a later onHiddenChanged.
        arguments = null
        // A query equal to the current one is dropped without a reload, so arguments holding
        // "boots" while queryString is "boots" change nothing.
        if (query == viewModel.queryString) return
        binding.searchContainer.searchInput.setText(query)
        viewModel.reloadContent(null)
    }

    companion object {
        private const val DISCOVER_SEARCH_QUERY_KEY = "io.jalroren.flows.DiscoverV2Flow.base.searchQuery.key"

        /**
         * Position matches declaration order, which is also the order in which tabs are added, so
         * a tab's index in the tab row equals its position.
         */
        enum class DiscoverTab(val position: Int) {
            Shop(0),
            Designs(1),
            Images(2),
            Users(3),
            Collections(4)
        }

        /**
         * Switches the parent Discover screen to the page of the clicked tab, handing over the
         * current query.
         */
        fun onEventReceived(fragment: DiscoverV2BaseFragment<*, *>, event: Event<*>?) {
            // A null event or null content returns early, and the Pair's type arguments are not
            // checked at runtime. Nothing moves if the parent is not a DiscoverV2ParentFragment or
            // has no router.
            @Suppress("UNCHECKED_CAST")
            val rout = event?.getContentIfNotHandled() as Pair<DiscoverV2Router.DiscoverV2Rout, Bundle?>? ?: return
            (fragment.parentFragment as? DiscoverV2ParentFragment)?.discoverV2Router?.moveTo(rout.first, rout.second)
        }

        /**
         * Shows a new page of search suggestions.
         */
        fun onPagedListReceived(fragment: DiscoverV2BaseFragment<*, *>, pagedList: PagedList<*>?) {
            // A null list is ignored, leaving the previous suggestions in place.
            pagedList ?: return
            @Suppress("UNCHECKED_CAST")
            fragment.suggestSearchResultsAdapter.submitList(pagedList as PagedList<UiRecyclerItem>)
        }
    }
}
