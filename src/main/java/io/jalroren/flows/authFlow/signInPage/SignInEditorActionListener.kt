/*
 * Sends IME editor actions from text fields on several screens to screen-specific handling, picked
 * by the integer classId given at construction rather than by the fragment's runtime type. Each
 * branch casts the held fragment to the type its id stands for and reacts to one action, Done or
 * Search. It returns true to mark the action consumed, or false so the framework keeps its default
 * handling. Done branches mostly hide the keyboard and drop focus; Search branches read the
 * screen's query and pass it to that screen's view model.
 */
package io.jalroren.flows.authFlow.signInPage

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseFragment
import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseViewModel
import io.jalroren.flows.authFlow.forgotPasswordPage.ResetPasswordFragment
import io.jalroren.flows.authFlow.signUpPage.SignUpFragment
import io.jalroren.flows.canvasFlow.customResizePage.CustomResizeCanvasFragment
import io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment
import io.jalroren.flows.itemSelectionFlow.ParentSelectionViewModel
import io.jalroren.flows.itemSelectionFlow.categoryPage.CategoriesFragment
import io.jalroren.flows.itemSelectionFlow.likesPage.LikesFragment
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment
import io.jalroren.flows.itemSelectionFlow.uploadsPage.UploadsFragment

/**
 * classId must match the concrete type of fragment. Ids 0 to 7 map to the branches below, and any
 * other id is treated as UploadsFragment, so a mismatch only fails with a ClassCastException at
 * the first editor action.
 */
class SignInEditorActionListener<in T : Fragment>(private val classId: Int, private val fragment: T) :
    TextView.OnEditorActionListener {

    /**
     * p2, the key event, is never read, so the decision rests on classId and actionId alone; every
     * branch returns from inside itself.
     */
    override fun onEditorAction(tv: TextView, actionId: Int, p2: KeyEvent?): Boolean {
        when (classId) {
            0 -> {//SignInFragment
                // A bare cast statement smart-casts fragment for the rest of the branch, or throws
                // here if the id and the type disagree.
                fragment as SignInFragment

                return when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        // Hides the keyboard using the field's own window token, then clears focus
                        // so no field keeps the cursor.
                        fragment.requireActivity().hideKeyboard(tv.windowToken)
                        tv.clearFocus()
                        true
                    }
                    else -> false
                }
            }

            1 -> {//DiscoverV2BaseFragment
                fragment as DiscoverV2BaseFragment<*, *>

                return when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // The query comes from the screen's search box, not from tv; the view
                        // model cast is needed to reach insertSearchResultRequest through the
                        // star-projected fragment type.
                        fragment.binding.searchContainer.searchInput.text.toString().run {
                            fragment.requireActivity().hideKeyboard()
                            (fragment.viewModel as DiscoverV2BaseViewModel<*>).insertSearchResultRequest(
                                this
                            )
                        }
                        true
                    }
                    else -> false
                }
            }

            2 -> {//ResetPasswordFragment
                fragment as ResetPasswordFragment

                return when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        fragment.requireActivity().hideKeyboard(tv.windowToken)
                        tv.clearFocus()
                        true
                    }
                    else -> false
                }
            }

            3 -> {//SignUpFragment
                fragment as SignUpFragment

                return when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        // The text goes to the view model before the keyboard is hidden, so it
                        // gets the value as it stood at the Done press.
                        fragment.viewModel.onDoneClicked(tv.text.toString())
                        fragment.requireActivity().hideKeyboard(tv.windowToken)
                        tv.clearFocus()
                        true
                    }
                    else -> false
                }
            }

            4 -> {//CustomResizeCanvasFragment
                fragment as CustomResizeCanvasFragment

                return when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        // Unlike the other Done branches, this one leaves the keyboard and focus
                        // as they are.
                        fragment.viewModel.onApplyClicked()
                        true
                    }
                    else -> false
                }
            }

            5 -> {//CategoriesFragment
                fragment as CategoriesFragment

                return when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // The query is saved on this page's view model, then the enclosing
                        // ParentSelectionFragment switches to the Wardrobe page with the query as
                        // category; the parentFragment cast throws if this page is hosted
                        // elsewhere.
                        fragment.binding.searchContainer.searchInput.text.toString()
                            .run {
                                fragment.requireActivity().hideKeyboard()
                                fragment.viewModel.saveQuery(this)
                                (fragment.parentFragment as ParentSelectionFragment).apply {
                                // this@run is the query string, since a bare this inside apply
                                // means the parent fragment.
                                viewModel.onWardrobeClicked(category = this@run)
                                handleTopButtonsState(ParentSelectionViewModel.SelectedPage.Wardrobe)
                                // Reached through fragment, so this closes suggestions on the
                                // child page's view model, not the parent's.
                                fragment.viewModel.closeSuggestSearch()
                            }
                        }
                        true
                    }
                    else -> false
                }
            }
            6 -> {//LikesFragment
                fragment as LikesFragment

                return when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // The string is stored on the view model before onSearchQueryUpdated,
                        // which takes no argument.
                        fragment.requireActivity().hideKeyboard(fragment.binding.likeSearch.windowToken)
                        fragment.viewModel.searchString = fragment.binding.likeSearch.text.toString()
                        fragment.viewModel.onSearchQueryUpdated()
                        true
                    }

                    else -> false
                }
            }
            7 -> { //ProductsFragment
                fragment as ProductsFragment
                return when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        fragment.binding.searchContainer.searchInput.text.toString().run {
                            // An empty query goes to the fragment's insertQueryAndSearch and a
                            // non-empty one to the view model's insertSearchResultRequest; this
                            // branch does not hide the keyboard.
                            if (isEmpty()) {
                                fragment.insertQueryAndSearch(this)
                            } else {
                                fragment.viewModel.insertSearchResultRequest(this)
                            }
                        }
                        true
                    }
                    else -> false
                }
            }
            else -> { //UploadsFragment
                // Reached for every classId not handled above.
                fragment as UploadsFragment
                return when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        fragment.binding.searchContainer.searchInput.text.toString().run {
                            fragment.requireActivity().hideKeyboard()
                            with(fragment.viewModel) {
                                // With suggest search supported, an empty query closes suggestions
                                // and searches with the empty string, and a non-empty one becomes
                                // a search result request; otherwise every query goes to
                                // onSearchQueryUpdated with false.
                                if (currentCategory.isSupportSuggestSearch) {
                                    if (this@run.isEmpty()) {
                                        closeSuggestSearch()
                                        onSearchQueryUpdated(this@run, false)
                                    } else
                                        fragment.viewModel.insertSearchResultRequest(this@run)
                                } else
                                    onSearchQueryUpdated(this@run, false)
                            }
                        }
                        true
                    }
                    else -> false
                }
            }
        }
    }
}
