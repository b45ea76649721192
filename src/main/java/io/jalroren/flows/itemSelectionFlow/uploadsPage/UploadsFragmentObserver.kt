/*
 * Applies LiveData values to the uploads page views, with one observer class shared by many
 * streams. The constructor's classId chooses how the untyped value is cast and which views or
 * adapters it updates. A value whose cast fails is skipped by most branches. The branches for 0, 5
 * and 6 instead pass the cast result to a non-null assertion. Any classId above 10 submits a paged
 * product list to the adapter alone.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.addChip
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.data.models.LikesData
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.ISuggestSearcher
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.UiGeneralCategory
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.UiImageType
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.paging.UploadsPageSource
import android.view.View
import kotlin.collections.first

internal class UploadsFragmentObserver(
    private val fragment: UploadsFragment,
    private val classId: Int
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(anyValue: Any?) {
        when (classId) {
            // Rebuilds the category chips from scratch, clearing both the views and the checked
            // state before one chip per category is added.
            0 -> (anyValue as? List<UiGeneralCategory>).also { categories ->
                fragment.binding.uploadsCategories.removeAllViews()
                fragment.binding.uploadsCategories.clearCheck()
                categories?.forEach { category -> fragment.binding.uploadsCategories.addChip(
                    fragment.requireActivity(),
                    R.style.Jalroren_Chip_BWSelection,
                    CategoryChipInitializer(
                        category
                    )
                ) }
                // With at least one category, the first chip is checked and its image types are
                // requested. For an empty list, the group is left with nothing checked.
                if (categories!!.isNotEmpty()) {
                    fragment.binding.uploadsCategories.check(categories.first().id)
                    fragment.viewModel.showImageTypesForCategory(categories.first().id)
                }
            }
            // Maps the paging state to the spinner and the error layout. EMPTY and
            // NO_IMAGES_UPLOADED share the error layout but show different messages.
            1 -> (anyValue as? UploadsPageSource.State).also { pageState ->
                when (pageState) {
                    UploadsPageSource.State.DONE -> {
                        fragment.binding.uploadsLoadingProgressBar.visibility = View.GONE
                        fragment.binding.uploadsErrorLayout.root.visibility = View.GONE
                    }
                    UploadsPageSource.State.LOADING -> {
                        fragment.binding.uploadsLoadingProgressBar.visibility = View.VISIBLE
                        fragment.binding.uploadsErrorLayout.root.visibility = View.GONE
                    }
                    UploadsPageSource.State.EMPTY -> {
                        fragment.binding.uploadsLoadingProgressBar.visibility = View.GONE
                        fragment.binding.uploadsErrorLayout.errorText.text = fragment.getString(R.string.uploads_fragment_no_products_available_error)
                        fragment.binding.uploadsErrorLayout.root.visibility = View.VISIBLE
                    }
                    UploadsPageSource.State.NO_IMAGES_UPLOADED -> {
                        fragment.binding.uploadsLoadingProgressBar.visibility = View.GONE
                        fragment.binding.uploadsErrorLayout.errorText.text = fragment.getString(R.string.uploads_fragment_no_products_uploaded_error)
                        fragment.binding.uploadsErrorLayout.root.visibility = View.VISIBLE
                    }
                    else -> {
                        // Any other state only hides the spinner and leaves the error layout as it
                        // was.
                        fragment.binding.uploadsLoadingProgressBar.visibility = View.GONE
                    }
                }
            }
            // Each event's content is consumed at most once, so the snackbar is not repeated when
            // the observer is attached again.
            2 -> (anyValue as? Event<String>).also { event ->
                event?.getContentIfNotHandled()?.also { moneyError ->
                    fragment.makeErrorSackBar(moneyError)
                }
            }
            3 -> (anyValue as? MutableList<UiImageType>)?.also { imageTypes ->
                fragment.imageTypeAdapter.items = imageTypes
            }
            4 -> (anyValue as? PagedList<UiProduct>)?.also { uiProducts ->
                fragment.uploadedProductsAdapter.submitList(uiProducts)
                // The same paged list goes to the adapter and to the view model's state listener,
                // which keeps the two in step.
                fragment.viewModel.pagedListAdapterStateListener.submitList(uiProducts)
            }
            // true shows the clear button and false hides it.
            5 -> (anyValue as? Boolean).also { searchFieldHasContent ->
                fragment.binding.searchContainer.clearSearchBtn.visibility = if (searchFieldHasContent!!) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            // true enters suggestion mode: it shows the back arrow and the suggestion panel and
            // hides the add-image button.
            6 -> (anyValue as? Boolean).also { showSearchBackArrow ->
                if (showSearchBackArrow!!) {
                    fragment.binding.searchContainer.searchBackIcon.visibility = View.VISIBLE
                    fragment.binding.addImage.visibility = View.GONE
                    fragment.binding.suggestSearchResultsLayout.root.visibility = View.VISIBLE
                } else {
                    // Leaving suggestion mode does not hide the suggestion panel here. Only the
                    // arrow, the add button and the keyboard change.
                    fragment.binding.searchContainer.searchBackIcon.visibility = View.GONE
                    fragment.binding.addImage.visibility = View.VISIBLE
                    fragment.requireActivity().hideKeyboard()
                }
            }
            7 -> (anyValue as? Event<String>).also { event ->
                event?.getContentIfNotHandled()?.also { newSearchQuery ->
                    fragment.binding.searchContainer.searchInput.setText(newSearchQuery)
                    // The cursor is hidden after the text is set, and the query is then submitted
                    // with true.
                    fragment.binding.searchContainer.searchInput.isCursorVisible = false
                    fragment.viewModel.onSearchQueryUpdated(newSearchQuery, true)
                }
            }
            // Unlike branch 7, this branch closes suggestions before setting the text, and it
            // submits the query with false.
            8 -> (anyValue as? Event<String>).also { event ->
                event?.getContentIfNotHandled()?.also { newSearchQuery ->
                    fragment.viewModel.closeSuggestSearch()
                    fragment.binding.searchContainer.searchInput.setText(newSearchQuery)
                    fragment.viewModel.onSearchQueryUpdated(newSearchQuery, false)
                }
            }
            // Likes data is applied to the products already in the uploads adapter through
            // SharedViewModel.refreshLikes.
            9 -> (anyValue as? LikesData).also { likesData ->
                likesData?.also {  data ->
                    SharedViewModel.refreshLikes(fragment.uploadedProductsAdapter, data.products)
                }
            }
            // DONE shows the suggestion panel and EMPTY_RESULT hides it. Any other state leaves
            // its visibility unchanged.
            10 -> (anyValue as? ISuggestSearcher.SearchState).also { state ->
                state?.also {
                    when (it) {
                        ISuggestSearcher.SearchState.DONE -> {
                            fragment.binding.suggestSearchResultsLayout.root.visibility = View.VISIBLE
                        }
                        ISuggestSearcher.SearchState.EMPTY_RESULT -> {
                            fragment.binding.suggestSearchResultsLayout.root.visibility = View.GONE
                        }
                        else -> {}
                    }
                }
            }
            else -> (anyValue as? PagedList<UiProduct>)?.also { uiProducts ->
                fragment.uploadedProductsAdapter.submitList(uiProducts)
            }
        }
    }
}
