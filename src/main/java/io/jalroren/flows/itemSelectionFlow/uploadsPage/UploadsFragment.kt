/*
 * Hosts the uploads page: two tabs of uploaded images in a three-column grid, a horizontal
 * image-type filter, a search box with suggestion lists, and a button that picks an image from the
 * device. The fragment keeps views and adapters and forwards user actions to UploadsViewModel,
 * mostly through small helper objects that receive this fragment. The view model's LiveData is
 * rendered back through UploadsFragmentObserver instances told apart by an integer code. One
 * UploadsFragmentCallbacks instance serves as the picker result callback, the fragment result
 * listener, the chip group listener and the sub-scope configuration. The starting tab, a search
 * query and a pending upload result can come from the arguments.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import io.jalroren.R
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentUploadsBinding
import io.jalroren.flows.authFlow.signInPage.SignInEditorActionListener
import io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment
import io.jalroren.flows.itemSelectionFlow.ParentSelectionRouter
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.adapter.regularSuggestSearchResultsDelegate
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.adapter.resentSuggestSearchResultsDelegate
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.adapter.suggestCaptionDelegate
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.UiImageType
import io.jalroren.flows.itemSelectionFlow.uploadsPage.imageTypesAdapter.imageTypeDelegate
import io.jalroren.flows.itemSelectionFlow.uploadsPage.uploadsAdapter.UploadsAdapter
import io.jalroren.flows.placeholder.adapterDelegates.simplePlaceholderDelegate
import toothpick.ktp.KTP

/**
 * Uploaded images page (my uploads / all users' uploads) with sub-category chips, image type
 * filter, search with suggestions and an "add custom image" button.
 */
class UploadsFragment : BaseFragment<UploadsViewModel>(R.layout.fragment_uploads) {

    /**
     * Created on first access by the initializer, not when the fragment is constructed.
     */
    override val viewModel: UploadsViewModel by lazy(UploadsViewModelInitializer(this))

    /**
     * Requires a ParentSelectionFragment parent whose router is a ParentSelectionRouter; either
     * cast throws otherwise.
     */
    override val router: ParentSelectionRouter by lazy {
        (parentFragment as ParentSelectionFragment).router as ParentSelectionRouter
    }

    /**
     * The first read must come after the view exists, since binding calls requireView().
     */
    val binding by valueHolder { FragmentUploadsBinding.bind(requireView()) }

    private val callbacks = UploadsFragmentCallbacks(this)

    /**
     * Registered during construction, before the fragment is started, as the Activity Result API
     * requires; the picked content goes to callbacks.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent(), callbacks)

    val uploadedProductsAdapter = UploadsAdapter(
        UploadsProductSelectedFunction(this),
        UploadsProductAddToCanvasFunction(this),
        UploadsProductLikeFunction(this)
    )

    val imageTypeAdapter = UiRecyclerItemAdapter(imageTypeDelegate(ImageTypeClickFunction(this)))

    /**
     * Two identical suggestion adapters, one per tab, so each tab keeps its own suggestion list.
     */
    val userSuggestSearchResultsAdapter = UiRecyclerPagedItemAdapter(
        simplePlaceholderDelegate(),
        suggestCaptionDelegate(),
        regularSuggestSearchResultsDelegate(SuggestSearchResultClickFirst(this)),
        resentSuggestSearchResultsDelegate(SuggestSearchResultClickSecond(this)),
    )

    val globalSuggestSearchResultsAdapter = UiRecyclerPagedItemAdapter(
        simplePlaceholderDelegate(),
        suggestCaptionDelegate(),
        regularSuggestSearchResultsDelegate(SuggestSearchResultClickFirst(this)),
        resentSuggestSearchResultsDelegate(SuggestSearchResultClickSecond(this)),
    )

    /**
     * Evaluated on each access, so after a tab switch the next suggestion update uses the other
     * tab's adapter.
     */
    private val suggestSearchResultsAdapter
        get() = if (viewModel.currentCategory == UploadsCategory.MyUploads) userSuggestSearchResultsAdapter
        else globalSuggestSearchResultsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so injected members are already set during the
        // base class's onCreate; the sub-scope opens under ParentSelectionFragment's scope.
        KTP.openScope(ParentSelectionFragment::class)
            .openSubScope(UploadsFragment::class, callbacks)
            .inject(this)
        super.onCreate(savedInstanceState)
        // Results posted to the parent fragment manager under REQUEST_KEY reach callbacks only
        // while this fragment is at least STARTED.
        parentFragmentManager.setFragmentResultListener(UploadsFragmentCallbacks.REQUEST_KEY, this, callbacks)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An absent or wrongly typed argument falls back to MyUploads.
        val category = arguments?.getSerializable(CATEGORY_KEY) as? UploadsCategory ?: UploadsCategory.MyUploads
        // The progress overlay swallows touches while it is shown
        binding.uploadsLoadingProgressBar.setOnTouchListener { _, _ -> true }
        // Tabs are added in enum order, so a tab's index equals its category's position; the
        // second addTab argument selects the starting category's tab.
        UploadsCategory.values().forEach {
            binding.uploadsTabs.addTab(binding.uploadsTabs.newTab().setText(it.titleRes), it == category)
        }
        binding.uploadsTabs.addOnTabSelectedListener(UploadsFragmentTabListener(this))
        binding.uploadsCategories.setOnCheckedChangeListener(callbacks)
        // Opens the system content picker limited to images.
        binding.addImage.setOnClickListener { pickImage.launch("image/*") }

        // The shared click listener gets 0 for the clear button and 1 for the back icon.
        binding.searchContainer.clearSearchBtn.setOnClickListener(UploadsFragmentClickListener(this, 0))
        binding.searchContainer.searchBackIcon.setOnClickListener(UploadsFragmentClickListener(this, 1))
        binding.searchContainer.searchInput.addTextChangedListener(UploadsFragmentSearchTextWatcher(this))
        binding.searchContainer.searchInput.setOnEditorActionListener(SignInEditorActionListener(8, this))

        with(binding.uploadsList) {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = uploadedProductsAdapter
        }
        with(binding.imageTypesList) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = imageTypeAdapter
        }
        with(binding.suggestSearchResultsLayout.suggestSearchList) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            itemAnimator = null
        }

        // Order: the tab is set first, then any query from the arguments, then any pending upload
        // result.
        viewModel.onUploadsTabSwitched(category)
        // A query from the arguments is sent with false as the second flag, while
        // insertQueryAndSearch sends true.
        arguments?.getString(SEARCH_QUERY_KEY)?.let { query ->
            binding.searchContainer.searchInput.setText(query)
            viewModel.onSearchQueryUpdated(query, false)
        }
        // A pending upload result in the arguments goes through the same handler as live fragment
        // results.
        arguments?.getBundle(IMAGE_UPLOAD_RESULT_KEY)?.let {
            callbacks.onFragmentResult(UploadsFragmentCallbacks.REQUEST_KEY, it)
        }
    }

    override fun onViewModelReady() {
        viewModel.uploadsCategories.observe(viewLifecycleOwner, UploadsFragmentObserver(this, 0))
        viewModel.state.observe(viewLifecycleOwner, UploadsFragmentObserver(this, 1))
        viewModel.error.observe(viewLifecycleOwner, UploadsFragmentObserver(this, 2))
        viewModel.imageTypes.observe(viewLifecycleOwner, UploadsFragmentObserver(this, 3))
        viewModel.clearSearchButtonState.observe(viewLifecycleOwner, UploadsFragmentObserver(this, 5))
        viewModel.isSuggestSearchActive.observe(viewLifecycleOwner, UploadsFragmentObserver(this, 6))
        viewModel.restoreQueryEvent.observe(viewLifecycleOwner, UploadsFragmentObserver(this, 7))
        viewModel.insertSearchResultEvent.observe(viewLifecycleOwner, UploadsFragmentObserver(this, 8))
        viewModel.likesData.observe(viewLifecycleOwner, UploadsFragmentObserver(this, 9))
        viewModel.suggestSearchState.observe(viewLifecycleOwner, UploadsFragmentObserver(this, 10))
        viewModel._uploads.observe(viewLifecycleOwner, UploadsFragmentObserver(this, 11))
        // The adapter is reassigned before every submitList, so the list always shows the current
        // tab's adapter.
        viewModel.suggestSearchResults.observe(viewLifecycleOwner) {
            binding.suggestSearchResultsLayout.suggestSearchList.adapter = suggestSearchResultsAdapter
            suggestSearchResultsAdapter.submitList(it)
        }
        // Likes are requested after the observers are attached, so the likesData result gets
        // rendered.
        viewModel.getLikes()
    }

    /** Empties the search field and drops its focus and cursor. */
    fun clearSearchUI() {
        binding.searchContainer.searchInput.setText("")
        binding.searchContainer.searchInput.clearFocus()
        binding.searchContainer.searchInput.isCursorVisible = false
    }

    /** Puts the query into the search field and searches the uploads for it. */
    fun insertQueryAndSearch(query: String) {
        binding.searchContainer.searchInput.setText(query)
        binding.searchContainer.searchInput.isCursorVisible = false
        viewModel.closeSuggestSearch()
        viewModel.onSearchQueryUpdated(query, true)
    }

    /** Selects the tapped image type, or clears the filter when it was already selected. */
    fun onImageTypeClicked(imageType: UiImageType) {
        // Example: tapping type 3 while it is selected sends -1; tapping it while unselected sends
        // 3.
        viewModel.onImageTypeSelected(if (imageType.isSelected) -1 else imageType.id)
    }

    /** Toggles the tapped upload and deselects all the others. */
    fun onProductSelected(product: UiProduct) {
        // Only the tapped item can end up selected: tapping a selected item clears every
        // selection. A null currentList does nothing.
        uploadedProductsAdapter.currentList?.forEach { current ->
            current.isSelected = if (current.id == product.id) !product.isSelected else false
        }
        // Items are changed in place, so nothing else tells the adapter; a full rebind shows the
        // new selection.
        uploadedProductsAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Keys carry the fragment's qualified name, so they cannot collide with other keys in the
         * same arguments Bundle.
         */
        private const val CATEGORY_KEY = "io.jalroren.flows.itemSelectionFlow.uploadsPage.UploadsFragment.uploads_category"
        private const val SEARCH_QUERY_KEY = "io.jalroren.flows.itemSelectionFlow.uploadsPage.UploadsFragment.search_query"
        private const val IMAGE_UPLOAD_RESULT_KEY = "io.jalroren.flows.itemSelectionFlow.uploadsPage.UploadsFragment.image_upload_result"

        /** The two upload lists; position is the tab index. */
        enum class UploadsCategory(val position: Int, @StringRes val titleRes: Int, val isSupportSuggestSearch: Boolean) {
            /**
             * Both tabs support suggestion search.
             */
            MyUploads(0, R.string.uploads_fragment_my_uploads_tab_title, true),
            AllUploads(1, R.string.uploads_fragment_all_uploads_tab_title, true),
        }
    }
}
