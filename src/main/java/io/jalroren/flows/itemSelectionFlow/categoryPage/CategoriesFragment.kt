/*
 * Hosts the category picker inside a ParentSelectionFragment: two three-column category grids,
 * shortcut buttons for uploads, collections, stickers, backgrounds, text and a custom image, plus
 * a search box with a suggestion overlay. Category, shortcut and suggestion picks go to the parent
 * fragment's view model and top-button state, while navigation uses the parent's router. Data
 * reaches the adapters and overlay through CategoriesViewModel LiveData observed in
 * onViewModelReady. Text editor and image upload results come back through the parent fragment
 * manager's result API under this file's private keys and are forwarded or routed from there. The
 * Toothpick subscope must be opened in onCreate before super.onCreate, so injection is done before
 * the base class uses it.
 */
package io.jalroren.flows.itemSelectionFlow.categoryPage

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import io.jalroren.R
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.getOperationResult
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.SpacingItemDecorator
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentCategoriesBinding
import io.jalroren.flows.authFlow.signInPage.SignInEditorActionListener
import io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment
import io.jalroren.flows.itemSelectionFlow.ParentSelectionRouter
import io.jalroren.flows.itemSelectionFlow.ParentSelectionViewModel
import io.jalroren.flows.itemSelectionFlow.categoryPage.categoriesAdapter.featuredCategoriesDelegate
import io.jalroren.flows.itemSelectionFlow.categoryPage.categoriesAdapter.loadingCategoryDelegate
import io.jalroren.flows.itemSelectionFlow.categoryPage.categoriesAdapter.regularCategoriesDelegate
import io.jalroren.flows.itemSelectionFlow.categoryPage.di.categoriesModule
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.ISuggestSearcher
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.adapter.regularSuggestSearchResultsDelegate
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.adapter.resentSuggestSearchResultsDelegate
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.adapter.suggestCaptionDelegate
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.models.ui.UiSearchResult
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.di.suggestSearchModule
import io.jalroren.flows.itemSelectionFlow.uploadsPage.UploadsFragment
import io.jalroren.flows.placeholder.adapterDelegates.simplePlaceholderDelegate
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class CategoriesFragment : BaseFragment<CategoriesViewModel>(R.layout.fragment_categories) {

    /**
     * Built from a named-scope factory keyed by this class, so it resolves against the subscope
     * opened in onCreate; lazy means it is only created on first access.
     */
    override val viewModel: CategoriesViewModel by lazy(SYNCHRONIZED) {
        ViewModelProvider(this, NamedScopeViewModelFactory(CategoriesFragment::class)).get(CategoriesViewModel::class.java)
    }
    /**
     * Reuses the parent's router, so this fragment only works when its parent is a
     * ParentSelectionFragment; any other parent throws a ClassCastException.
     */
    override val router: IRouter by lazy(SYNCHRONIZED) {
        (parentFragment as ParentSelectionFragment).router
    }

    /**
     * Binds the already inflated layout through requireView(), so it can only be read between
     * onViewCreated and onDestroyView.
     */
    val binding by valueHolder { FragmentCategoriesBinding.bind(requireView()) }

    /**
     * The adapters are fields that outlive the view, which is why onDestroyView detaches them from
     * their lists.
     */
    private val featuredCategoriesAdapter: UiRecyclerItemAdapter =
        UiRecyclerItemAdapter(
            arrayListOf(
                featuredCategoriesDelegate {
                    // UIFeaturedCategory clickListener
                    (parentFragment as ParentSelectionFragment).run {
                        // Inside run the receiver is the parent fragment, so viewModel here is the
                        // parent's view model, not CategoriesViewModel.
                        viewModel.onCollectionClicked(it.id)
                        // Every pick switches the parent's top buttons to the Wardrobe page so
                        // they match the page that opens.
                        handleTopButtonsState(ParentSelectionViewModel.SelectedPage.Wardrobe)
                    }

                },
                loadingCategoryDelegate()
            )
        )
    private val regularCategoriesAdapter: UiRecyclerItemAdapter =
        UiRecyclerItemAdapter(
            arrayListOf(
                regularCategoriesDelegate {
                    // UIRegularCategory clickListener
                    (parentFragment as ParentSelectionFragment).run {
                        // Passes the category value itself rather than an id, unlike the featured
                        // grid.
                        viewModel.onWardrobeClicked(it.category)
                        handleTopButtonsState(ParentSelectionViewModel.SelectedPage.Wardrobe)
                    }
                },
            )
        )
    private val suggestSearchResultsAdapter: UiRecyclerPagedItemAdapter =
        UiRecyclerPagedItemAdapter(
            simplePlaceholderDelegate(),
            suggestCaptionDelegate(),
            regularSuggestSearchResultsDelegate(::onSuggestSearchResultClicked),
            resentSuggestSearchResultsDelegate(::onSuggestSearchResultClicked),
        )

    /**
     * A tapped suggestion follows the same path as a picked result: the view model emits
     * insertSearchResultEvent, which fills the search box and opens the matching wardrobe.
     */
    private fun onSuggestSearchResultClicked(uiSearchResult: UiSearchResult) {
        viewModel.insertSearchResultRequest(uiSearchResult.word)
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches STARTED. A null uri means the picker was cancelled, and then
     * nothing happens.
     */
    private val getContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                // The upload screen reports back under IMAGE_UPLOADING_RESULT_KEY, which the
                // listener in onViewCreated handles.
                router.moveTo(
                    ParentSelectionRouter.ParentSelectionRout.ImageUploadSelection(
                        imageUri = it,
                        resultKey = IMAGE_UPLOADING_RESULT_KEY
                    )
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opens this fragment's scope as a child of the parent fragment's scope, so bindings
        // installed by the parent stay visible here.
        KTP.openScope(ParentSelectionFragment::class)
            .openSubScope(CategoriesFragment::class) {
                // The subscope is closed when the parent fragment's view model is cleared, not
                // when this fragment is destroyed, so it lives as long as the parent flow.
                it.installModules(categoriesModule(), suggestSearchModule())
                    .closeOnViewModelCleared(requireParentFragment())
            }.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // A RecyclerView keeps itself registered on its adapter; clearing the adapters lets the
        // destroyed view hierarchy be released even though the adapter fields remain.
        binding.featuredCategoriesList.adapter = null
        binding.categoriesList.adapter = null
        binding.suggestSearchResultsLayout.suggestSearchList.adapter = null
        super.onDestroyView()
    }

    /**
     * Runs on show or hide through a fragment transaction. Showing again closes any open
     * suggestion overlay and empties the query, and the keyboard is hidden in both cases.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            viewModel.closeSuggestSearch()
            binding.searchContainer.searchInput.setText("")
        }
        requireActivity().hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The five click handlers below use the same pattern: the parent's view model opens the
        // chosen page and the top buttons move to Wardrobe.
        binding.myUploadsBtn.setOnClickListener {
            (parentFragment as ParentSelectionFragment).run {
                viewModel.onUploadsClicked(UploadsFragment.Companion.UploadsCategory.MyUploads)
                handleTopButtonsState(ParentSelectionViewModel.SelectedPage.Wardrobe)
            }
        }
        binding.allUploadsBtn.setOnClickListener {
            (parentFragment as ParentSelectionFragment).run {
                viewModel.onUploadsClicked(UploadsFragment.Companion.UploadsCategory.AllUploads)
                handleTopButtonsState(ParentSelectionViewModel.SelectedPage.Wardrobe)
            }
        }
        binding.collectionsBtn.setOnClickListener {
            (parentFragment as ParentSelectionFragment).run {
                viewModel.onCollectionsClicked()
                handleTopButtonsState(ParentSelectionViewModel.SelectedPage.Wardrobe)
            }
        }
        binding.stickersBtn.setOnClickListener {
            (parentFragment as ParentSelectionFragment).run {
                viewModel.onStickersClicked()
                handleTopButtonsState(ParentSelectionViewModel.SelectedPage.Wardrobe)
            }
        }
        // Backgrounds open through the parent fragment itself instead of through its view model.
        binding.backgroundsBtn.setOnClickListener {
            (parentFragment as ParentSelectionFragment).openBackgrounds(isResumed = false)
        }
        binding.searchContainer.clearSearchBtn.setOnClickListener {
            binding.searchContainer.searchInput.setText("")
        }
        // The back icon does the same reset as onHiddenChanged when the fragment is shown again,
        // closing the overlay and clearing the text.
        binding.searchContainer.searchBackIcon.setOnClickListener {
            viewModel.closeSuggestSearch()
            binding.searchContainer.searchInput.setText("")
        }
        binding.fontsBtn.setOnClickListener {
            router.moveTo(
                ParentSelectionRouter.ParentSelectionRout.TextEditor(
                    resultKey = ADD_TEXT_RESULT_KEY
                )
            )
        }
        binding.addCustomImgBtn.setOnClickListener {
            getContent.launch("image/*")
        }

        // Both listeners are tied to viewLifecycleOwner, so they are removed with the view and
        // registered again each time onViewCreated runs.
        parentFragmentManager.setFragmentResultListener(
            IMAGE_UPLOADING_RESULT_KEY,
            viewLifecycleOwner
        ) { key, bundle ->
            if (key == IMAGE_UPLOADING_RESULT_KEY) {
                // The key string must match the one the upload screen writes; if the result is
                // missing or cannot be read, no navigation happens.
                bundle.getOperationResult<String>("io.jalroren.flows.imageUploadingFlow.ImageUploadingFragment.operationImageUploadResult")
                    ?.let {
                        router.moveTo(
                            ParentSelectionRouter.ParentSelectionRout.Uploads(
                                selectedCategory = UploadsFragment.Companion.UploadsCategory.MyUploads,
                                uploadImageResult = it
                            )
                        )
                    }
            }
        }
        // Text editor result: the parent's current page is packed with the editor's own bundle and
        // delivered as the parent's selection result, then the flow goes back one step.
        parentFragmentManager.setFragmentResultListener(
            ADD_TEXT_RESULT_KEY,
            viewLifecycleOwner
        ) { key, bundle ->
            if (key == ADD_TEXT_RESULT_KEY) {
                (parentFragment as ParentSelectionFragment).run {
                    val resultBundle =
                        ParentSelectionFragment.packResults(viewModel.selectedPage).apply {
                            putAll(bundle)
                        }
                    setFragmentResult(
                        "io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment.ItemSelectionRequest",
                        resultBundle
                    )
                    router.moveBack()
                }
            }
        }
        with(binding.searchContainer.searchInput) {
            // Returning true consumes the IME action, which dismisses the keyboard; the search
            // action also opens the products page with the typed query.
            setOnEditorActionListener { tv, actionId, event ->
                requireActivity().hideKeyboard()
                // The outcome of the delegated listener is ignored; the lambda always returns
                // true.
                SignInEditorActionListener(5, this@CategoriesFragment).onEditorAction(tv, actionId, event)
                true
            }
            // A tap shows the cursor again, which insertSearchResultEvent hides after filling in a
            // suggestion.
            setOnClickListener {
                isCursorVisible = true
                viewModel.initSearch()
            }
            // Focus also starts search, so moving into the field without a tap still opens
            // suggestions.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.initSearch()
                }
            }
            // Every edit feeds both the suggestion query and the clear-button state; before and
            // count describe how many characters were replaced by how many.
            doOnTextChanged { text, _, before, count ->
                viewModel.onSuggestSearchQueryChanged(text, before, count)
                viewModel.onSearchQueryChanged(text, before)
            }
        }
        binding.featuredCategoriesList.run {
            adapter = featuredCategoriesAdapter
            // Both category grids use three columns. The featured grid gets horizontal spacing and
            // the regular grid vertical spacing.
            layoutManager = GridLayoutManager(requireContext(), 3)
            setHasFixedSize(true)
            addItemDecoration(
                SpacingItemDecorator(
                    left = resources.getDimensionPixelSize(R.dimen.dp_8),
                    right = resources.getDimensionPixelSize(R.dimen.dp_8)
                )
            )
        }
        binding.categoriesList.run {
            adapter = regularCategoriesAdapter
            layoutManager = GridLayoutManager(requireContext(), 3)
            setHasFixedSize(true)
            addItemDecoration(
                SpacingItemDecorator(
                    top = resources.getDimensionPixelSize(R.dimen.dp_8),
                    bottom = resources.getDimensionPixelSize(R.dimen.dp_8)
                )
            )
        }
        binding.suggestSearchResultsLayout.suggestSearchList.run {
            // Returning false hides the keyboard on any touch without consuming it, so the list
            // still scrolls and items still get clicks.
            setOnTouchListener { _, _ ->
                requireActivity().hideKeyboard()
                false
            }
            // Must happen before the adapter is attached, because RecyclerView.Adapter refuses to
            // change stable-id mode once it has observers.
            suggestSearchResultsAdapter.setHasStableIds(true)
            adapter = suggestSearchResultsAdapter
            // With no item animator, updates to the suggestion list apply without change
            // animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(false)
        }
    }

    override fun onViewModelReady() {
        viewModel.featuredCategories.observe(viewLifecycleOwner) { items ->
            featuredCategoriesAdapter.items = items
        }
        viewModel.regularCategories.observe(viewLifecycleOwner) { items ->
            regularCategoriesAdapter.items = items
        }
        // Null results are ignored, so the list that was shown last stays until a new one arrives.
        viewModel.suggestSearchResults.observe(viewLifecycleOwner) {
            it?.let { suggestSearchResultsAdapter.submitList(it) }
        }
        viewModel.suggestSearchState.observe(viewLifecycleOwner) { state ->
            state?.let {
                // Only DONE and EMPTY_RESULT change the overlay; any other state leaves its
                // visibility as it was.
                when (state) {
                    ISuggestSearcher.SearchState.DONE -> binding.suggestSearchResultsLayout.root.visibility = View.VISIBLE
                    ISuggestSearcher.SearchState.EMPTY_RESULT -> binding.suggestSearchResultsLayout.root.visibility = View.GONE
                    else -> Unit
                }
            }
        }
        viewModel.clearSearchButtonState.observe(viewLifecycleOwner) { isVisible ->
            if (isVisible) binding.searchContainer.clearSearchBtn.visibility = View.VISIBLE
            else binding.searchContainer.clearSearchBtn.visibility = View.GONE
        }
        // Going inactive hides only the back icon and the keyboard. The overlay itself is hidden
        // through suggestSearchState, not here.
        viewModel.isSuggestSearchActive.observe(viewLifecycleOwner) { isVisible ->
            if (isVisible) {
                binding.searchContainer.searchBackIcon.visibility = View.VISIBLE
                binding.suggestSearchResultsLayout.root.visibility = View.VISIBLE
            } else {
                binding.searchContainer.searchBackIcon.visibility = View.GONE
                requireActivity().hideKeyboard()
            }
        }
        // Only content not yet handled is applied, so observing again after the view is recreated
        // does not repeat the insert and navigation.
        viewModel.insertSearchResultEvent.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { searchQuery ->
                binding.searchContainer.searchInput.setText(searchQuery)
                // Setting the text also goes through doOnTextChanged, so the view model gets this
                // query as a normal edit.
                binding.searchContainer.searchInput.isCursorVisible = false
                // Outside run, viewModel is CategoriesViewModel and stores the query. Inside run
                // on the next lines it is the parent's view model, which opens the wardrobe
                // filtered by this query.
                viewModel.saveQuery(searchQuery)
                (parentFragment as ParentSelectionFragment).run {
                    viewModel.onWardrobeClicked(category = searchQuery)
                    handleTopButtonsState(ParentSelectionViewModel.SelectedPage.Wardrobe)
                }
            }
        }
        // Each error message is shown once in a snackbar for the same single-consumption reason.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { message ->
                makeErrorSackBar(message)
            }
        }
    }

    companion object {
        /**
         * Keys are private to this fragment and qualified by its package, so results from other
         * screens sent through the same fragment manager do not reach these listeners.
         */
        private const val IMAGE_UPLOADING_RESULT_KEY = "io.jalroren.flows.itemSelectionFlow.categoryPage.CategoriesFragment.categories_image_uploading"
        private const val ADD_TEXT_RESULT_KEY = "io.jalroren.flows.itemSelectionFlow.categoryPage.CategoriesFragment.addTextKey"
    }
}
