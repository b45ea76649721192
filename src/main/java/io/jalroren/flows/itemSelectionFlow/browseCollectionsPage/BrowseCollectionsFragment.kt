/*
 * Shows collections in a three-column grid under three tabs (MyList, MyLiked, Discover), with a
 * search box above the grid. In onCreate, Toothpick injects into the fragment before
 * super.onCreate runs. Observers are attached in onViewModelReady, and view listeners in
 * onViewCreated. View-model LiveData feeds the adapter and the progress bars. Tab switches, typed
 * text and submitted queries go back to the view model. The adapter reports its item count back,
 * and an empty-state view is picked from that count, the current tab, the ownership flag and the
 * query.
 */
package io.jalroren.flows.itemSelectionFlow.browseCollectionsPage

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.text.clearSpans
import androidx.core.text.toSpannable
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.tabs.TabLayout

import io.jalroren.R
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyTypefaceStyle
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentBrowseCollectionsBinding
import io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment
import io.jalroren.flows.itemSelectionFlow.ParentSelectionRouter
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription
import io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.browseCollectionsAdapter.BrowseCollectionsAdapter
import io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.data.BrowseCollectionsPageSourse

import toothpick.ktp.KTP

class BrowseCollectionsFragment :
    BaseFragment<BrowseCollectionsViewModel>(R.layout.fragment_browse_collections) {

    /**
     * Built from requireView(), so it must not be read before the fragment has a view;
     * requireView() throws in that case.
     */
    val binding by valueHolder {
        FragmentBrowseCollectionsBinding.bind(requireView())
    }

    private val viewModelLazy = lazy {
        // The factory gets the fragment class, the same class that names the Toothpick subscope
        // opened in onCreate.
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class))
            .get(BrowseCollectionsViewModel::class.java)
    }

    /**
     * Both casts throw if this fragment is hosted anywhere other than a ParentSelectionFragment
     * whose router is a ParentSelectionRouter.
     */
    private val routerLazy = lazy {
        (parentFragment as ParentSelectionFragment).router as ParentSelectionRouter
    }

    private val collectionsAdapter = BrowseCollectionsAdapter(
        ::onCollectionClicked,
        // Shows the empty-state view that matches the current tab when the list is empty
        { hideNoCollectionUi()
            // Example: on MyList with isUserHasCollection true and an empty query, nothing is
            // shown; with a query, "no search results" is shown; with false, "no collections" is
            // shown; with null, nothing is shown. Discover with an empty query also shows nothing.
            if (it <= 0) when (viewModel.currentTab) {
            CollectionsTab.MyList -> {
                if (viewModel.isUserHasCollection.value == true) {
                if (viewModel.queryString.isNotEmpty()) {
                    binding.noSearchResultsGroup.isVisible = true
                }
                } else if (viewModel.isUserHasCollection.value == false) {
                    binding.noMyCollectionsGroup.isVisible = true
                }
            }
            CollectionsTab.Discover -> {
                if (viewModel.queryString.isNotEmpty()) {
                    binding.noSearchResultsGroup.isVisible = true
                }
            }
            CollectionsTab.MyLiked -> binding.noLikedMessage.isVisible = true
        }
        },
        { description, onPreviewUrlsReady ->
            viewModel.addPreviewUrlsTo(description, onPreviewUrlsReady)
        },
        { viewLifecycleOwner }
    )

    override val viewModel: BrowseCollectionsViewModel get() = viewModelLazy.value

    override val router: IRouter get() = routerLazy.value

    override fun onViewModelReady() {
        viewModel.isUserHasCollection.observe(viewLifecycleOwner) { hasCollection ->
            if (hasCollection == false) {
                // Selecting Discover goes through the tab listener, so the view model is told
                // about the switch and the search box is cleared.
                binding.browseCollectionsTabs.selectTab(binding.browseCollectionsTabs.getTabAt(
                    CollectionsTab.Discover.position),true)
            }
        }

        viewModel.collectionsData.observe(viewLifecycleOwner, collectionsAdapter::submitList)

        // The !! throws if the view model ever posts null here.
        viewModel.clearSearchButtonState.observe(viewLifecycleOwner) { binding.browseCollectionClearSearch.isVisible = it!! }

        viewModel.state.observe(viewLifecycleOwner) {
            // This bar follows the page source's loading state. It is a separate view from
            // browseCollectionProgressBar, which is driven by the one-shot progress events below.
            binding.browseCollectionsProgressBar.isVisible = it == BrowseCollectionsPageSourse.State.LOADING
        }

        viewModel.progress.observe(this) {
            // contentIfNotHandled yields the event once, so each emission changes visibility only
            // once.
            it?.contentIfNotHandled?.let { show -> binding.browseCollectionProgressBar.isVisible = show }
        }

        // Each route event is handed to the router once, then marked handled.
        viewModel.rout.observe(viewLifecycleOwner) { it?.contentIfNotHandled?.let { page -> router.moveTo(page) } }

        binding.browseCollectionsSearch.setText(viewModel.queryString)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The empty listeners make these views clickable, so touches on them do not reach the
        // views underneath.
        binding.root.setOnClickListener {   }

        binding.browseCollectionProgressBar.setOnClickListener {   }

        binding.browseCollectionsTabs.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.text = tab?.text?.applyTypefaceStyle(Typeface.BOLD)
                    // Unknown positions send null. The second argument is true when no query is
                    // typed.
                    viewModel.onTabSwitched(when (tab?.position) {
                        CollectionsTab.MyList.position -> {
                            hideNoCollectionUi()
                            CollectionsTab.MyList
                        }
                        CollectionsTab.MyLiked.position -> {
                            hideNoCollectionUi()
                            CollectionsTab.MyLiked
                        }
                        CollectionsTab.Discover.position -> {
                            hideNoCollectionUi()
                            CollectionsTab.Discover
                        }
                        else -> null
                    }, viewModel.queryString.isEmpty())
                    val isLikedSelected = (tab != null && tab.position == CollectionsTab.MyLiked.position)
                    binding.browseCollectionsSearch.apply {
                        // Clearing the text fires the TextWatcher, so onSearchQueryChanged runs
                        // after onTabSwitched.
                        setText("")
                        requireActivity().hideKeyboard(windowToken)
                    }
                    // The search field is hidden only while MyLiked is selected.
                    binding.browseCollectionsSearchInputLayout.isVisible = !isLikedSelected
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.text?.toSpannable()?.clearSpans()
                    // The typeface is reset to normal so that only the selected tab stays bold.
                    tab.text = tab.text?.applyTypefaceStyle(Typeface.NORMAL)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.text = tab?.text?.applyTypefaceStyle(Typeface.BOLD)
                }
            })
            // This restores the view model's tab. If that tab is already the selected one,
            // TabLayout reports a reselection, which only re-bolds the text.
            selectTab(getTabAt(viewModel.currentTab.position), true)
        }

        binding.browseCollectionClearSearch.setOnClickListener {
            binding.browseCollectionsSearch.text?.clear()
            requireActivity().hideKeyboard(binding.browseCollectionsSearch.windowToken)
        }

        binding.browseCollectionsSearch.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                    // i2 is the number of characters replaced, so deletions can be told apart from
                    // inserts.
                    viewModel.onSearchQueryChanged(charSequence, i2)
                }

                override fun afterTextChanged(editable: Editable?) {}
            })

            // Any editor action submits the current text and hides the keyboard. Returning true
            // consumes the action.
            setOnEditorActionListener { textView, actionId, _ ->
                viewModel.onSubmitQuery(text?.toString())
                requireActivity().hideKeyboard(textView.windowToken)
                true
            }
        }

        binding.browseCollectionList.apply {
            val lm = GridLayoutManager(requireContext(), 3)
            layoutManager = lm
            // Fixed size lets RecyclerView skip relayout of the list itself when adapter contents
            // change.
            setHasFixedSize(true)
            adapter = collectionsAdapter
        }
    }

    /**
     * This is called before each empty-state decision and on every tab switch, so at most one
     * empty-state view is left visible.
     */
    fun hideNoCollectionUi() {
        binding.noMyCollectionsGroup.isVisible = false
        binding.noSearchResultsGroup.isVisible = false
        binding.noLikedMessage.isVisible = false
    }

    private fun onCollectionClicked(description: CollectionDescription) = viewModel.onCollectionClicked(description)

    companion object {
        // Positions must match the tab order in the layout, because tabs are looked up and matched
        // by index.
        enum class CollectionsTab(val position: Int) {
            MyList(0), MyLiked(1), Discover(2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are set before base-class setup
        // uses them.
        KTP.openRootScope()
            .openSubScope(BrowseCollectionsFragment::class) {
                it.installModules(BrowseCollectionsFragmentModule())
            }.inject(this)
        super.onCreate(savedInstanceState)
    }
}
