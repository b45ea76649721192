/*
 * Shows a searchable two-column grid of paged outfits, and sends taps on an outfit to its view
 * screen, a like toggle, the creator's profile or add-to-collection. onCreate injects through a
 * Toothpick sub-scope keyed by the concrete fragment class, and the view model factory is keyed by
 * that same class, so each subclass gets its own scope. onViewCreated wires the search field,
 * clear button and list. onViewModelReady then observes view model LiveData that drives the list
 * contents, the progress overlay and the empty-state panels, which only adjustResultUi chooses
 * between.
 */
package io.jalroren.flows.discoverFlow

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.JalrorenActivityRouter.JalrorenRouts
import io.jalroren.base.bazePaging.PagingLoadState
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentDiscoverBinding
import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment
import io.jalroren.flows.discoverFlow.di.discoverModule
import io.jalroren.flows.exploreCollectionFollow.contentAdapter.outfitItemDelegate
import io.jalroren.flows.followingFlow.SearchInputEditorActionListener
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

abstract class DiscoverBaseFragment :
    BaseFragment<DiscoverViewModel>(R.layout.fragment_discover) {
    /**
     * Binds from requireView(), so it must only be read while the fragment has a view.
     */
    val binding by valueHolder { FragmentDiscoverBinding.bind(requireView()) }

    /**
     * Keyed by this::class, the runtime subclass, which is the same key used for the sub-scope
     * opened in onCreate.
     */
    final override val viewModel: DiscoverViewModel by lazy {
        ViewModelProvider(
            this, NamedScopeViewModelFactory(
                this::class
            )
        ).get(DiscoverViewModel::class.java)
    }

    /**
     * A host that is not a JalrorenActivity with a JalrorenActivityRouter throws
     * ClassCastException on first use.
     */
    final override val router: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    /**
     * Built with the fragment, before viewModel or router are resolved; the click lambdas read
     * those lazy properties only when an item is tapped.
     */
    private val contentAdapter = UiRecyclerPagedItemAdapter(
        outfitItemDelegate(
            { false },
            { outfit ->
                val source = with(SharedViewModel) { outfit.toLoadOutfitData() }
                // toLoadOutfitData is reached through the SharedViewModel receiver opened by with.
                router.moveTo(JalrorenRouts.ViewOutfitRout(source))
            },
            { outfit ->
                viewModel.setOutfitLikedState(outfit.id, !outfit.isLiked)
            },
            { outfit ->
                router.moveTo(JalrorenRouts.PublicProfileRout(outfit.creator))
            },
            { outfit ->
                router.moveTo(
                    JalrorenRouts.AddToCollection(
                        AddToCollectionFragment.Companion.ItemType.Outfit,
                        outfit.id,
                        "io.jalroren.JalrorenActivity.addToCollectionRequest"
                    )
                )
            }
        )
    )

    /**
     * Hides both panels first, so at most one is ever visible. Empty results with a blank query
     * show discoverNoSearch; with a query such as "red" they show discoverNoSearchMatches. Null
     * text also picks the no-matches panel, because the comparison with true fails.
     */
    fun adjustResultUi(isResultsEmpty: Boolean) {
        binding.apply {
            discoverNoSearch.root.isVisible = false
            discoverNoSearchMatches.root.isVisible = false

            if (isResultsEmpty) {
                val show =
                    if (discoverSearchInput.text?.isEmpty() == true)
                        discoverNoSearch.root
                    else
                        discoverNoSearchMatches.root

                show.isVisible = true
            }
        }
    }

    /**
     * Injection runs before super.onCreate, so injected members are already set when the base
     * class's onCreate runs. The fragment binds itself so the discover module can receive this
     * instance.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        KTP.openRootScope()
            .openSubScope(this::class) { scope ->
                scope.installModules(discoverModule(), module {
                    bind<DiscoverBaseFragment>().toInstance(this@DiscoverBaseFragment)
                })
            }
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // the progress overlay swallows touches
            discoverProgressBar.setOnTouchListener { _, _ -> true }
            val queryInput = discoverSearchInput
            // Forwards the new text and how many characters were replaced.
            queryInput.doOnTextChanged { text, _, before, _ ->
                viewModel.onSearchQueryChanged(text, before)
            }

            // Only the search action is consumed, and it runs the search again; other IME actions
            // keep their default handling.
            queryInput.setOnEditorActionListener { tv, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Drops focus and hides the keyboard before delegating. The new
                    // SearchInputEditorActionListener's return value decides whether the action is
                    // consumed.
                    queryInput.clearFocus()
                    requireContext().getSystemService(InputMethodManager::class.java)
                        ?.hideSoftInputFromWindow(queryInput.windowToken, 0)
                    SearchInputEditorActionListener(this@DiscoverBaseFragment, queryInput, 3).onEditorAction(tv, actionId, event)
                } else {
                    false
                }
            }

            // Visibility of this button comes from clearSearchButtonState below.
            discoverClearSearchButton.setOnClickListener {
                viewModel.onClearSearchQueryClicked()
            }

            discoverOutfitsList.apply {
                // Two columns. Change animations are off, so rebinding after a like toggle doesn't
                // crossfade the item.
                layoutManager = GridLayoutManager(requireContext(), 2)
                setHasFixedSize(true)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                adapter = contentAdapter
            }

            // Starts in the empty state; with an empty field this shows the no-search panel.
            adjustResultUi(true)
        }
    }

    final override fun onViewModelReady() {
        // On each unhandled request event, subscribes to searchResults and submits every paged
        // list it emits.
        viewModel.requestState.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                viewModel.searchResults.observe(viewLifecycleOwner, Observer { outfitsList ->
                    contentAdapter.submitList(outfitsList)
                })
            }
        })

        // A cleared query empties the list and brings back the matching empty-state panel.
        viewModel.inputCleared.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                contentAdapter.submitList(null)
                adjustResultUi(true)
            }
        })

        // Null likes data is ignored.
        viewModel.likesData.observe(viewLifecycleOwner, Observer {
            it?.let { data ->
                @Suppress("UNCHECKED_CAST")
                SharedViewModel.refreshLikes(
                    contentAdapter,
                    data
                )
            }
        })

        viewModel.state.observe(viewLifecycleOwner, Observer {
            // Loading hides both panels and shows the overlay. EMPTY_RESULT picks a panel. DONE
            // and the error states hide the overlay and both panels. Any other state only hides
            // the overlay.
            when (it) {
                PagingLoadState.LOADING,
                PagingLoadState.LOAD_INITIAL -> {
                    adjustResultUi(false)
                    binding.discoverProgressBar.isVisible = true
                }
                PagingLoadState.EMPTY_RESULT -> {
                    binding.discoverProgressBar.isVisible = false
                    adjustResultUi(true)
                }
                PagingLoadState.DONE,
                PagingLoadState.ERROR,
                PagingLoadState.LOAD_INITIAL_ERROR -> {
                    binding.discoverProgressBar.isVisible = false
                    adjustResultUi(false)
                }
                else -> {
                    binding.discoverProgressBar.isVisible = false
                }
            }
        })

        // Progress events set the overlay directly, regardless of the paging state.
        viewModel.progress.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let { show ->
                binding.discoverProgressBar.isVisible = show
            }
        })

        viewModel.clearSearchButtonState.observe(viewLifecycleOwner, Observer {
            binding.discoverClearSearchButton.isVisible = it
        })
    }
}
