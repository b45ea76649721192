/*
 * Shows products in a paged three-column grid with a search field, a suggestion list, filter chips
 * and sort/filter tabs. User actions go to a ProductsViewModel, and navigation goes through the
 * parent's router. onCreate opens a dependency subscope named after this class and injects before
 * super.onCreate. onViewCreated wires listeners, both lists and fragment-result listeners, and
 * onViewModelReady subscribes to the view model's LiveData. A search can start from typed text, a
 * tapped suggestion, the keyboard search action, or arguments that processArgumentsAndCleanThem
 * consumes once on view creation and again each time the fragment is shown.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.VisibilityState
import io.jalroren.base.utils.addChip
import io.jalroren.base.utils.changeVisibilityWithAnimation
import io.jalroren.base.utils.clear
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentProductsBinding
import io.jalroren.flows.authFlow.signInPage.SignInEditorActionListener
import io.jalroren.flows.filterFlow.FiltersFragment
import io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment
import io.jalroren.flows.itemSelectionFlow.ParentSelectionRouter
import io.jalroren.flows.itemSelectionFlow.categoryPage.CategoriesUseCase
import io.jalroren.flows.itemSelectionFlow.productsPage.data.ProductPageSource
import io.jalroren.flows.itemSelectionFlow.productsPage.di.productsModule
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.ProductsAdapter
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.ISuggestSearcher
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.adapter.regularSuggestSearchResultsDelegate
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.adapter.resentSuggestSearchResultsDelegate
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.adapter.suggestCaptionDelegate
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.models.ui.UiSearchResult
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.di.suggestSearchModule
import io.jalroren.flows.itemSelectionFlow.uploadsPage.UploadsFragment
import io.jalroren.flows.placeholder.adapterDelegates.simplePlaceholderDelegate
import io.jalroren.flows.sortingFlow.SortingFragment
import kotlinx.parcelize.Parcelize
import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class ProductsFragment : BaseFragment<ProductsViewModel>(R.layout.fragment_products) {
    companion object {
        private const val FILTER_CATEGORY_KEY =
            "io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment.FilterCategoryKey"
        private const val SEARCH_PRODUCT_KEY =
            "io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment.SearchProductsKey"
        const val SELECTED_PRODUCT_KEY =
            "io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment.SelectedProductsKey"

        /**
         * Either value may be null. A null query makes getString return null, so no search runs.
         * The category is read back with getSerializable. For example, packArgs("chair", null)
         * makes the fragment search "chair" once its view is created.
         */
        fun packArgs(searchQuery: String?, category: CategoriesUseCase.RegularCategories?): Bundle =
            androidx.core.os.bundleOf(SEARCH_PRODUCT_KEY to searchQuery, FILTER_CATEGORY_KEY to category)

        /**
         * Parcelable result handed to the parent. onAddToCanvasClicked fills only id, imgLink and
         * isBackgroundPreRemoved, so bgRemovedImgLink stays null for products picked here.
         */
        @Parcelize
        data class SelectedProduct(
            val id: Int?,
            val imgLink: String,
            val bgRemovedImgLink: String? = null,
            val isBgRemovedByPremium: Boolean = false,
            val isBackgroundPreRemoved: Boolean = false
        ) : Parcelable {
            // Depends only on bgRemovedImgLink. Neither boolean flag affects it.
            fun hasBgRemovedVariant() = bgRemovedImgLink != null
        }
    }

    /**
     * Binds to requireView(), so it may only be read while the fragment has a view.
     */
    val binding by valueHolder { FragmentProductsBinding.bind(requireView()) }
    /**
     * Assigned in onViewCreated. The safe calls in the observers skip it while it is still null.
     */
    private var productsLoadingProgressBar: ConstraintLayout? = null

    /**
     * The factory gets the same class as the subscope opened in onCreate, so that scope must
     * already be open when viewModel is first read.
     */
    override val viewModel: ProductsViewModel by lazy {
        ViewModelProvider(
            this,
            NamedScopeViewModelFactory(ProductsFragment::class)
        ).get(ProductsViewModel::class.java)
    }
    /**
     * The cast fails on first use unless the parent fragment is a ParentSelectionFragment.
     */
    override val router: ParentSelectionRouter by lazy {
        (parentFragment as ParentSelectionFragment).router as ParentSelectionRouter
    }
    /**
     * Created with the fragment rather than the view, so the same adapter and its items outlive
     * view recreation.
     */
    private val productsAdapter: ProductsAdapter =
        ProductsAdapter(
            ::onProductSelected,
            ::onAddToCanvasClicked,
            ::onAddToLikesClicked
        )
    /**
     * Both suggestion delegates, regular and recent, send clicks to the same handler.
     */
    private val suggestSearchResultsAdapter: UiRecyclerPagedItemAdapter =
        UiRecyclerPagedItemAdapter(
            simplePlaceholderDelegate(),
            suggestCaptionDelegate(),
            regularSuggestSearchResultsDelegate(::onSuggestSearchResultClicked),
            resentSuggestSearchResultsDelegate(::onSuggestSearchResultClicked)
        )
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The bar is only offered while a query is active. With pageCount 0 it appears once
            // the last visible position passes 24, about eight rows of three. With pageCount 2 it
            // appears past 12. Any other value never triggers it from scrolling. The cast relies
            // on the GridLayoutManager set in onViewCreated.
            if (viewModel.searchQuery.isNotEmpty()){
                val lastVisibleItemPosition =
                    (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()

                if ((lastVisibleItemPosition > 3 * 8 && viewModel.pageCount == 0) ||
                    (lastVisibleItemPosition > 3 * 4 && viewModel.pageCount == 2)
                ) {
                    binding.productsGoToAllUploadsLayout.root.changeVisibilityWithAnimation(
                        VisibilityState.VISIBLE,
                        Slide(Gravity.BOTTOM)
                    )
                }
            }
        }
    }

    /**
     * The clicked item flips its selection and every other item is cleared, so at most one product
     * is selected. Items are changed in place, so list diffing would not notice;
     * notifyDataSetChanged redraws instead. If there is no list, nothing happens.
     */
    private fun onProductSelected(uiProduct: UiProduct) {
        productsAdapter.currentList?.let { currentList ->
            currentList.forEach {
                it?.isSelected = if (it?.id == uiProduct.id) {
                    !uiProduct.isSelected
                } else {
                    false
                }
            }
            productsAdapter.notifyDataSetChanged()
        }
    }

    private fun onAddToCanvasClicked(uiProduct: UiProduct) {
        (parentFragment as ParentSelectionFragment).setProductResult(
            SelectedProduct(
                uiProduct.id,
                uiProduct.imageUrl,
                isBackgroundPreRemoved = uiProduct.backgroundPreRemoved
            )
        )
    }

    private fun onAddToLikesClicked(uiProduct: UiProduct) {
        // The new state is the opposite of the state the clicked item currently shows.
        viewModel.setProductLikedState(uiProduct.id, !uiProduct.isLiked)
    }

    private fun onSuggestSearchResultClicked(uiSearchResult: UiSearchResult) {
        // The chosen word comes back through insertSearchResultEvent, which fills the field and
        // runs a saved search.
        viewModel.insertSearchResultRequest(uiSearchResult.word)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFragmentListeners()

        // setText("") fires the TextWatcher before onSearchQueryUpdated runs. The empty query is
        // then sent with saveQuery true and resetAll false.
        binding.searchContainer.clearSearchBtn.setOnClickListener {
            binding.searchContainer.searchInput.setText("")
            binding.searchContainer.searchInput.clearFocus()
            viewModel.onSearchQueryUpdated("", false, saveQuery = true)
            requireActivity().hideKeyboard()
        }
        binding.searchContainer.searchBackIcon.setOnClickListener {
            viewModel.closeSuggestSearch()
        }
        binding.searchContainer.searchInput.apply {
            // Click and focus gain both call initSearch with the current text. The click covers a
            // field that already has focus, where the focus listener would not fire.
            setOnClickListener {
                viewModel.initSearch(binding.searchContainer.searchInput.text.toString())
                isCursorVisible = true
            }
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.initSearch(binding.searchContainer.searchInput.text.toString())
                    isCursorVisible = true
                }
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Suggestion handling is updated before the main query. Programmatic setText
                // calls, such as those in insertQueryAndSearch and the insertSearchResultEvent
                // observer, also pass through here.
                override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.onSuggestSearchQueryChanged(query, before, count)
                    viewModel.onSearchQueryChanged(query, before)
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            // The search action inserts the typed query as the search, which saves it among the
            // recent queries, and is reported as handled so the IME does not run its default action.
            setOnEditorActionListener { tv, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SignInEditorActionListener(7, this@ProductsFragment).onEditorAction(tv, actionId, event)
                } else false
            }
        }
        binding.productsEmptyLayout.goToAllUploadsButton.apply {
            isSelected = true
            // Both "all uploads" buttons open Uploads with AllUploads, a null second value and the
            // current query, so that screen continues the same search.
            setOnClickListener {
                router.moveTo(
                    ParentSelectionRouter.ParentSelectionRout.Uploads(
                        UploadsFragment.Companion.UploadsCategory.AllUploads,
                        null,
                        viewModel.searchQuery
                    )
                )
            }
        }
        binding.productsGoToAllUploadsLayout.goToAllUploadsBottomButton.setOnClickListener {
            router.moveTo(
                ParentSelectionRouter.ParentSelectionRout.Uploads(
                    UploadsFragment.Companion.UploadsCategory.AllUploads,
                    null,
                    viewModel.searchQuery
                )
            )
        }
        // Each tab opens its screen with the current filters or sorting. The choice comes back
        // through the listeners in setFragmentListeners.
        binding.filterTab.setOnClickListener {
            router.moveTo(ParentSelectionRouter.ParentSelectionRout.Filters(viewModel.filters))
        }
        binding.sortTab.setOnClickListener {
            router.moveTo(ParentSelectionRouter.ParentSelectionRout.Sorting(viewModel.sorting))
        }

        productsLoadingProgressBar = binding.productsLoadingProgressBar

        binding.productsList.apply {
            // Three columns. The scroll thresholds above are multiples of this row width.
            layoutManager = GridLayoutManager(requireContext(), 3)
            setHasFixedSize(true)
            addOnScrollListener(scrollListener)
            adapter = productsAdapter
        }
        // Runs after the binding is usable because it writes into the search input.
        processArgumentsAndCleanThem()

        binding.suggestSearchResultsLayout.suggestSearchList.apply {
            // Touching the suggestions hides the keyboard. Returning false lets the list still
            // scroll and receive clicks.
            setOnTouchListener { _, _ ->
                requireActivity().hideKeyboard()
                false
            }
            suggestSearchResultsAdapter.setHasStableIds(true)
            adapter = suggestSearchResultsAdapter
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(false)
        }
    }

    override fun onDestroyView() {
        // Releases the field-held suggestion adapter from the view being destroyed.
        binding.suggestSearchResultsLayout.suggestSearchList.adapter = null
        super.onDestroyView()
    }

    override fun onViewModelReady() {
        // Chips are rebuilt from scratch on each emission, and a null list leaves none. A chip's
        // close icon removes its filter from the view model's current filters and applies the
        // rest.
        viewModel.appliedFilters.observe(viewLifecycleOwner) { filters ->
            binding.appliedFilters.removeAllViews()
            filters?.forEach { filter ->
                binding.appliedFilters.addChip(
                    requireActivity(),
                    R.style.Jalroren_Chip_BWFilter
                ) {
                    text = filter.title
                    setOnCloseIconClickListener {
                        viewModel.filters?.let { appliedFilters ->
                            viewModel.applyFilters(
                                FiltersFragment.removeFilter(appliedFilters, filter)
                            )
                        }
                    }
                }
            }
        }
        viewModel.product.observe(viewLifecycleOwner, productsAdapter::submitList)
        // The cast requires ProductsAdapter to be a PagedListAdapter of like-supporting items. The
        // page's products are passed along with it.
        viewModel.likesData.observe(viewLifecycleOwner) {
            it?.let { storedPageModel ->
                SharedViewModel.refreshLikes(
                    productsAdapter as PagedListAdapter<SharedViewModel.ItemSupportedLike, *>,
                    storedPageModel.products
                )
            }
        }
        // One-shot event. The state observer below writes the same progress view, so whichever
        // emits last decides its visibility.
        viewModel.progress.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { isLoading ->
                productsLoadingProgressBar?.isVisible = isLoading
            }
        }
        // Both overlays are hidden first, so at most one of empty or error shows. Every state
        // except LOADING hides the progress view.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.productsEmptyLayout.root.isVisible = false
            binding.productsErrorLayout.root.isVisible = false

            when (state) {
                ProductPageSource.State.LOADING -> {
                    productsLoadingProgressBar?.isVisible = true
                }
                ProductPageSource.State.DONE -> {
                    productsLoadingProgressBar?.isVisible = false
                }
                ProductPageSource.State.ERROR -> {
                    productsLoadingProgressBar?.isVisible = false
                    binding.productsErrorLayout.root.isVisible = true
                }
                ProductPageSource.State.EMPTY_RESULT -> {
                    productsLoadingProgressBar?.isVisible = false
                    binding.productsEmptyLayout.root.isVisible = true
                }
                else -> {
                    productsLoadingProgressBar?.isVisible = false
                }
            }
        }
        viewModel.clearSearchButtonState.observe(viewLifecycleOwner) { isVisible ->
            binding.searchContainer.clearSearchBtn.isVisible = isVisible
        }
        // Only the active branch shows the suggestion layout. When inactive, its visibility is
        // left to the suggestSearchState observer.
        viewModel.isSuggestSearchActive().observe(viewLifecycleOwner) { isActive ->
            if (isActive) {
                binding.searchContainer.searchBackIcon.isVisible = true
                binding.suggestSearchResultsLayout.root.isVisible = true
            } else {
                binding.searchContainer.searchBackIcon.isVisible = false
                requireActivity().hideKeyboard()
            }
        }
        viewModel.restoreQueryEvent.observe(viewLifecycleOwner) {
            // Restored queries go through insertQueryAndSearch, which searches with saveQuery
            // false.
            it?.contentIfNotHandled?.also { insertQueryAndSearch(it) }
        }
        viewModel.filtersCount.observe(viewLifecycleOwner) { filterCount ->
            binding.appliedFiltersCount.isVisible = filterCount != null
            filterCount?.let { binding.appliedFiltersCount.text = it }
        }
        viewModel.count.observe(viewLifecycleOwner) { count ->
            count?.toInt()?.also {
                viewModel.pageCount = count

                if (viewModel.searchQuery.isNotEmpty()) {
                    if (viewModel.pageCount == 1) {
                        binding.productsGoToAllUploadsLayout.root.changeVisibilityWithAnimation(
                            VisibilityState.VISIBLE,
                            Slide(Gravity.BOTTOM)
                        )
                    }
                }
            }
        }
        viewModel.clearGoToAllUploadsUiEvent.observe(viewLifecycleOwner) {
            // clearGoToAllUploadsUi runs on every emission, whether or not the event content was
            // already handled.
            it?.contentIfNotHandled
            clearGoToAllUploadsUi()
        }
        viewModel.suggestSearchResults.observe(viewLifecycleOwner) {
            it?.also(suggestSearchResultsAdapter::submitList)
        }
        viewModel.suggestSearchState.observe(viewLifecycleOwner) {
            // States other than EMPTY_RESULT and DONE leave the suggestion layout as it is.
            it?.also { state ->
                when (state) {
                    ISuggestSearcher.SearchState.EMPTY_RESULT -> {
                        binding.suggestSearchResultsLayout.root.isVisible = false
                    }
                    ISuggestSearcher.SearchState.DONE -> {
                        binding.suggestSearchResultsLayout.root.isVisible = true
                    }
                    else -> {}
                }
            }
        }

        viewModel.insertSearchResultEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { query ->
                binding.searchContainer.searchInput.apply {
                    // setText fires the TextWatcher first. The query is then sent with saveQuery
                    // true, and the cursor stays hidden until the field is clicked or focused
                    // again.
                    setText(query)
                    isCursorVisible = false
                }
                viewModel.onSearchQueryUpdated(query, resetAll = false, saveQuery = true)
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { errorMessage ->
                makeErrorSackBar(errorMessage)
            }
        }
    }

    /**
     * Listeners are tied to viewLifecycleOwner and set again on each onViewCreated. A missing
     * filter value, or a sorting value that is not a SortingOrder, is ignored.
     */
    private fun setFragmentListeners() {
        parentFragmentManager.setFragmentResultListener(
            "io.jalroren.flows.filterFlow.FiltersFragment.filters",
            viewLifecycleOwner
        ) { key, bundle ->

            when (key) {
                "io.jalroren.flows.filterFlow.FiltersFragment.filters" -> {
                    bundle.getParcelable<FiltersFragment.Companion.AppliedFilters>(
                        "io.jalroren.flows.filterFlow.FiltersFragment.appliedFilters"
                    )
                        ?.also(viewModel::applyFilters)
                }
            }
        }
        parentFragmentManager.setFragmentResultListener(
            "io.jalroren.flows.sortingFlow.SortingFragment.sorting",
            viewLifecycleOwner
        ) { key, bundle ->

            when (key) {
                "io.jalroren.flows.sortingFlow.SortingFragment.sorting" -> {
                    (bundle.getSerializable("io.jalroren.flows.sortingFlow.SortingFragment.appliedSorting")
                            as? SortingFragment.Companion.SortingOrder
                            )
                        ?.also(viewModel::applySorting)
                }
            }
        }
    }

    private fun processArgumentsAndCleanThem() {
        // The query is handled before the category. When both are present, the input is cleared
        // after the query was inserted, then the category is applied.
        arguments?.getString(SEARCH_PRODUCT_KEY, null)?.also {
            insertQueryAndSearch(it)
        }
        (arguments?.getSerializable(FILTER_CATEGORY_KEY) as? CategoriesUseCase.RegularCategories)
            ?.also {
                binding.searchContainer.searchInput.clear()
                viewModel.applyCategory(it)
            }
        // Clearing the arguments makes later calls from onHiddenChanged do nothing unless new
        // arguments were set.
        arguments = null
    }

    private fun clearGoToAllUploadsUi() {
        // Hides the bar and the empty layout. Resetting pageCount to 0 brings the scroll threshold
        // back to position 24.
        binding.productsGoToAllUploadsLayout.root.changeVisibilityWithAnimation(
            VisibilityState.GONE,
            Slide(Gravity.BOTTOM)
        )
        binding.productsEmptyLayout.root.isVisible = false
        viewModel.pageCount = 0
    }

    fun insertQueryAndSearch(query: String) {
        // Suggestions are closed first. A query inserted this way is searched with saveQuery
        // false, so it is not stored as a recent one.
        viewModel.closeSuggestSearch()
        binding.searchContainer.searchInput.setText(query)
        viewModel.onSearchQueryUpdated(query, resetAll = false, saveQuery = false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The subscope's modules are installed under the parent's scope before injection and
        // super.onCreate. The scope closes when the parent fragment's ViewModel is cleared.
        KTP.openScope(ParentSelectionFragment::class)
            .openSubScope(ProductsFragment::class) { scope ->
                scope.installModules(
                    productsModule(),
                    suggestSearchModule()
                ).closeOnViewModelCleared(requireParentFragment())
            }
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // When shown again, the fragment resets the uploads bar and consumes any newly set
        // arguments. The keyboard is hidden whether the fragment is shown or hidden.
        if (!hidden) {
            clearGoToAllUploadsUi()
            processArgumentsAndCleanThem()
        }
        requireActivity().hideKeyboard()
    }
}
