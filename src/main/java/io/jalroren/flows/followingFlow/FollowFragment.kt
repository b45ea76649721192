/*
 * Shows a paged list of the accounts a person follows or is followed by, with a search field, a
 * clear button and a back arrow. onCreate injects dependencies from a Toothpick sub-scope, and
 * onViewCreated connects the list and the input widgets to view model calls. onViewModelReady
 * reads the category and person id from the arguments, starts the view model, then observes its
 * LiveData for list pages, follow-state refreshes, the title count, the empty state, navigation
 * and the clear button. Each observer is bound to viewLifecycleOwner, so it stops when the view is
 * destroyed.
 */
package io.jalroren.flows.followingFlow

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedListAdapter

import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentFollowBinding
import io.jalroren.flows.followingFlow.adapter.FollowAdapter
import io.jalroren.flows.followingFlow.data.paging.FollowPageSource
import io.jalroren.flows.followingFlow.di.followModule

import toothpick.ktp.KTP

class FollowFragment : BaseFragment<FollowViewModel>(R.layout.fragment_follow) {


    companion object {
        private const val FOLLOW_PERSON_ID = "io.jalroren.flows.followingFlow.FollowFragment.id"
        private const val FOLLOW_CATEGORY_KEY = "io.jalroren.flows.followingFlow.FollowFragment.followCategoryKey"

        /**
         * Builds the arguments this fragment reads back. The enum is stored as a Serializable and
         * later recovered with getSerializable.
         */
        fun packUploadsArg(
            followCategory: FollowCategory,
            followPersonId: String
        ): Bundle = bundleOf(
            FOLLOW_CATEGORY_KEY to followCategory,
            FOLLOW_PERSON_ID to followPersonId
        )

        enum class FollowCategory(private val categoryKey: Int) {
            Following(0),
            Followers(1)
        }
    }

    /**
     * Binds to the root view through requireView, so it must first be read while the view exists.
     */
    val binding by valueHolder { FragmentFollowBinding.bind(requireView()) }

    /**
     * The callbacks reach viewModel only when they fire. A follow press asks for the opposite of
     * the current state: a subscribed user yields false, meaning unfollow. A null selection is
     * ignored.
     */
    private val followAdapter = FollowAdapter(
        onFollowPressed = { viewModel.setFollowingsState(it.name, !it.isSubscribed) },
        onUserSelected = { it?.let { user -> viewModel.onUserClicked(user) } }
    )

    /**
     * The view model is obtained through NamedScopeViewModelFactory, keyed by this fragment's
     * class.
     */
    override val viewModel by lazy {
        ViewModelProvider(
            this,
            NamedScopeViewModelFactory(this::class)
        ).get(FollowViewModel::class.java)
    }

    /**
     * Throws ClassCastException if the hosting activity is not a JalrorenActivity.
     */
    override val router: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    /**
     * Falls back to Following when there are no arguments or the stored value is not a
     * FollowCategory.
     */
    fun getSelectedCategoryFromArgs() = arguments
        ?.getSerializable(FOLLOW_CATEGORY_KEY) as? FollowCategory
        ?: FollowCategory.Following


    override fun onViewModelReady() {
        val category = getSelectedCategoryFromArgs()
        // Stays null when the arguments lack the id, and is passed to initFollowMode as it is.
        val id = arguments?.getSerializable(FOLLOW_PERSON_ID) as? String
        viewModel.initFollowMode(category, id)
        viewModel._follows.observe(
            viewLifecycleOwner, followAdapter::submitList
        )

        // Null payloads are skipped. Otherwise the adapter's visible rows are refreshed with the
        // new follow states.
        viewModel.followingsData.observe(viewLifecycleOwner) {
            if (it != null) {
                @Suppress("UNCHECKED_CAST")
                SharedViewModel.refreshFollowings(
                    followAdapter as PagedListAdapter<SharedViewModel.ItemSupportedFollowings, *>,
                    it
                )
            }
        }

        viewModel.count.observe(viewLifecycleOwner) {
            // The category is read again from the arguments on each count. For example, Followers
            // with a count of 12 fills follower_title_name with "12".
            val selectedCategory = getSelectedCategoryFromArgs()
            binding.followToolbar.followTitle.text = String.format(
                when (selectedCategory) {
                    FollowCategory.Following -> getString(R.string.following_title_name, it.toString())
                    FollowCategory.Followers -> getString(R.string.follower_title_name, it.toString())
                }
            )
        }
        // The empty-list group shows only for ERROR or NO_FOLLOWS and hides for every other state.
        viewModel.state.observe(viewLifecycleOwner) {
            binding.emptyListGroup.isVisible =
                it == FollowPageSource.State.ERROR || it == FollowPageSource.State.NO_FOLLOWS
        }

        // Navigation happens only when contentIfNotHandled yields a route.
        viewModel.rout.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { rout ->
                router.moveTo(rout)
            }
        }
        viewModel.clearSearchButtonState.observe(viewLifecycleOwner) { needToShow ->
            binding.followClearSearchButton.isVisible = needToShow
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opens a sub-scope named by this class under the root scope, installs followModule, and
        // injects this fragment before super.onCreate runs.
        KTP
            .openRootScope()
            .openSubScope(FollowFragment::class) { scope ->
                scope.installModules(
                    followModule()
                )
            }
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.followList.apply {
            // Tells RecyclerView that content changes do not resize the list itself.
            setHasFixedSize(true)
            adapter = followAdapter
        }
        binding.followToolbar.followersBackIcon.setOnClickListener {
            viewModel.onBackClicked()
        }
        binding.followSearchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit forwards the current text and how many characters were replaced.
                viewModel.onSearchQueryChanged(s, before)
            }
        })
        binding.followSearchInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Only the search action hides the keyboard and consumes the event. Other actions
                // return false, so the editor's default handling runs.
                EditorInfo.IME_ACTION_SEARCH -> {
                    requireActivity().hideKeyboard(binding.followSearchInput.windowToken)
                    true
                }
                else -> false
            }
        }
        binding.followClearSearchButton.setOnClickListener {
            // Clearing the text fires onTextChanged, so the view model sees it like any other
            // edit.
            binding.followSearchInput.setText("")
        }

    }
}
