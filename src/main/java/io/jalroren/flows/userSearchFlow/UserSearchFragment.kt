/*
 * Drives a paged user search screen: typing and the keyboard search action go to
 * UserSearchViewModel, and the paged results it publishes are submitted to a
 * UiRecyclerPagedItemAdapter. onCreate opens a Toothpick subscope that binds IUserSearchEndpoints
 * to UserSearchApiProvider and injects the fragment before super.onCreate. onViewCreated wires the
 * input, the buttons and the row callbacks. onViewModelReady observes request events, input
 * clearing, followings, load state and clear-button visibility. adjustResultUi switches between
 * two placeholder layouts, and row clicks hide the keyboard and then route to a profile or
 * messaging screen.
 */
package io.jalroren.flows.userSearchFlow

import io.jalroren.flows.userSearchFlow.data.IUserSearchEndpoints
import io.jalroren.flows.userSearchFlow.di.providers.UserSearchApiProvider
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import androidx.paging.PagedList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.MessagingRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.PublicProfileRout
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentUserSearchBinding
import io.jalroren.flows.followingFlow.data.model.FollowModel
import io.jalroren.flows.userSearchFlow.adapter.userDelegate
import io.jalroren.flows.userSearchFlow.data.UserSearchPageSource.State
import toothpick.ktp.KTP

class UserSearchFragment : BaseFragment<UserSearchViewModel>(R.layout.fragment_user_search) {

    /**
     * lateinit: set in onViewCreated, and the LiveData observers call submitList on it, so it must
     * exist before any of them fire.
     */
    private lateinit var contentAdapter: UiRecyclerPagedItemAdapter

    override val router: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)

        // If the argument is absent, getSerializable yields null, and the nullable cast lets the
        // elvis operator fall back to NormalSearch.
        val searchTarget = arguments?.getSerializable(SEARCH_TARGET_KEY) as SearchTarget? ?: SearchTarget.NormalSearch
        // The progress overlay consumes touches so the content below can't be used while loading
        binding.userSearchProgressBar.setOnTouchListener { v, event ->
            return@setOnTouchListener true
        }
        binding.userSearchBackButton.setOnClickListener {
            router.moveBack()
        }
        binding.userSearchSearchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The count of replaced characters is passed with the new text, and the view model
                // decides what to do with the pair.
                viewModel.onSearchQueryChanged(s, before)
            }
        })
        // Only IME_ACTION_SEARCH is consumed. Returning false for any other action leaves the
        // default editor handling in place.
        binding.userSearchSearchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.onSearchRequested(v.text)
                // After a submit, the keyboard is closed and focus is cleared from the input
                // container, so the results list is unobstructed.
                requireActivity().hideKeyboard(requireView().windowToken)
                binding.userSearchSearchInputCntainer.clearFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.userSearchClearSearchButton.setOnClickListener {
            // Setting empty text fires onTextChanged, so clearing reaches the view model through
            // the same path as typing.
            binding.userSearchSearchInput.setText("")
        }
        with(binding.userSearchUsersList) {
            // The follow callback requests the opposite of the row's current state. For example, a
            // user with isSubscribed true leads to setFollowingsState(name, false).
            val userDelegate = userDelegate(
                searchTarget = searchTarget,
                onFollowClicked = { holder ->
                    val user = holder.item as FollowModel
                    viewModel.setFollowingsState(user.name, !user.isSubscribed)
                },
                onUserClicked = { holder ->
                    val user = holder.item as FollowModel
                    this@UserSearchFragment.requireView().windowToken.also {
                        this@UserSearchFragment.requireActivity()
                    }.also {
                        // The keyboard is hidden with this view's window token before the router
                        // leaves the screen.
                        this@UserSearchFragment.requireActivity().hideKeyboard(it)
                    }
                    router.moveTo(PublicProfileRout(user.name))
                },
                onItemClicked = { holder ->
                    val user = holder.item as FollowModel
                    this@UserSearchFragment.requireView().windowToken.also {
                        this@UserSearchFragment.requireActivity()
                    }.also {
                        this@UserSearchFragment.requireActivity().hideKeyboard(it)
                    }
                    router.moveTo(MessagingRout(recipient = user.name))
                }
            )

            contentAdapter = UiRecyclerPagedItemAdapter(userDelegate)
            // Tells the RecyclerView that item changes never change its own size.
            setHasFixedSize(true)
            adapter = this@UserSearchFragment.contentAdapter
        }
        // Shows the right placeholder for whatever text the input holds when the view is created.
        adjustResultUi(true)
    }

    @Suppress("PropertyName")
    val binding: FragmentUserSearchBinding by valueHolder {
        FragmentUserSearchBinding.bind(requireView())
    }
    override val viewModel: UserSearchViewModel by lazy {
        // The factory receives this fragment's class, the same class that names the Toothpick
        // subscope opened in onCreate.
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class)).get(UserSearchViewModel::class.java)
    }

    // Hides both placeholders; when settingUp, shows the one matching whether a query was entered
    fun adjustResultUi(settingUp: Boolean) {
        binding.userSearchNoSearchUi.root.isVisible = false
        binding.userSearchNoSearchMatchesUi.root.isVisible = false

        if (settingUp) {
            // An empty input shows the "no search yet" layout, and "ab" shows the "no matches"
            // layout. Null text compares as null, not 0, so it also picks the no-matches layout.
            val noResultsLayout = if (binding.userSearchSearchInput.text?.length == 0) {
                binding.userSearchNoSearchUi.root
            } else {
                binding.userSearchNoSearchMatchesUi.root
            }
            noResultsLayout.isVisible = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection into the subscope happens before super.onCreate, so the endpoints binding is
        // installed before the base class runs its own onCreate.
        KTP.openRootScope()
            .openSubScope(UserSearchFragment::class) {
                it.installModules(module { bind<IUserSearchEndpoints>().toProvider(UserSearchApiProvider::class) })
            }
            .inject(this@UserSearchFragment)

        super.onCreate(savedInstanceState)
    }

    override fun onViewModelReady() {
        viewModel.apply {
            requestState.observe(viewLifecycleOwner) {
                // A one-shot event: only a value not yet handled starts observing searchResults.
                // The cast adapts the paged list to the UiRecyclerItem adapter.
                if (it?.getContentIfNotHandled() != null) {
                    viewModel.searchResults.observe(viewLifecycleOwner) { searchResults ->
                        contentAdapter.submitList(searchResults as PagedList<UiRecyclerItem>)
                    }
                }
            }
            inputCleared.observe(viewLifecycleOwner) {
                if (it?.getContentIfNotHandled() != null) {
                    // Submitting null empties the list, and the placeholder is then chosen again
                    // for the now-empty input.
                    contentAdapter.submitList(null)
                    adjustResultUi(true)
                }
            }
            followingsData.observe(viewLifecycleOwner) {
                if (it != null) {
                    // Follow-state updates are applied to the rows already in the adapter through
                    // SharedViewModel.
                    SharedViewModel.refreshFollowings(contentAdapter, it)
                }
            }
            // Loading states hide both placeholders and show the touch-blocking overlay.
            // EMPTY_RESULT shows a placeholder. DONE and ERROR hide both placeholders. Any other
            // state only hides the overlay.
            state.observe(viewLifecycleOwner) { state ->
                when (state) {
                    State.LOADING, State.LOAD_INITIAL -> {
                        adjustResultUi(false)
                        binding.userSearchProgressBar.visibility = View.VISIBLE
                    }
                    State.EMPTY_RESULT -> {
                        binding.userSearchProgressBar.visibility = View.GONE
                        adjustResultUi(true)
                    }
                    State.DONE, State.ERROR -> {
                        binding.userSearchProgressBar.visibility = View.GONE
                        adjustResultUi(false)
                    }
                    else -> binding.userSearchProgressBar.visibility = View.GONE
                }
            }
            clearSearchButtonState.observe(viewLifecycleOwner) {
                // A null value counts as false and hides the button.
                binding.userSearchClearSearchButton.visibility = if (it == true) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {
        /**
         * Passed as a Serializable fragment argument under SEARCH_TARGET_KEY, which works because
         * Kotlin enums are Serializable. It also changes how userDelegate builds the rows.
         */
        enum class SearchTarget {
            NormalSearch,
            SearchForMessageStart,
        }

        private const val SEARCH_TARGET_KEY = "UserSearchTarget"
    }
}
