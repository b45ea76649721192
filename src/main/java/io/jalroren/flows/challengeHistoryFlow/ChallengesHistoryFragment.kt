/*
 * Displays a paged two-column grid of challenges inside a swipe-to-refresh root, with tabs that
 * switch the list between ME and PARTICIPATED visibility. onCreate opens a Toothpick sub-scope
 * named by this fragment class, installs challengesModule and injects before calling super, and
 * the view model is built through NamedScopeViewModelFactory keyed by the same class.
 * onViewCreated turns clicks, tab changes and pull-to-refresh into view model calls and router
 * moves, and onViewModelReady observes the paged list, error, route, progress and load-state
 * LiveData. Fragment results from subscribing and from editing a challenge trigger a premium check
 * or a reload.
 */
package io.jalroren.flows.challengeHistoryFlow

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import io.jalroren.R
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.PublicProfileRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ViewChallengeRout
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.getThemeColor
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.utils.setTypefacesDependChecked
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentChallengesHistoryBinding
import io.jalroren.flows.challengesFlow.contentAdapter.challengeDelegate
import io.jalroren.flows.challengesFlow.data.ChallengesPageSource.State
import io.jalroren.flows.challengesFlow.data.models.ui.ChallengeUiModel
import io.jalroren.flows.challengesFlow.di.challengesModule
import io.jalroren.flows.createChallengeFlow.CreateChallengeParentFragment
import io.jalroren.flows.createChallengeFlow.CreateChallengeParentFragment.Companion.ChallengeEditResult
import io.jalroren.flows.subscribeFlow.SubscribeFragment
import toothpick.Scope
import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class ChallengesHistoryFragment : BaseFragment<ChallengesHistoryViewModel>(R.layout.fragment_challenges_history) {

    companion object {
        /**
         * Passed as endedWithResultKey when a challenge is opened, and listened for in onCreate to
         * react when that screen ends.
         */
        const val CHALLENGES_MANAGE_IN_HISTORY_RESULT_KEY = "ChallengesManageInHistoryEndedResult"
        /**
         * Listened for in onCreate; a successful subscribe result under this key repeats the
         * premium check.
         */
        const val SUBSCRIBE_ON_CHALLENGES_HISTORY_END_KEY = "onChallengesHistorySubscribeEnd"
    }

    val binding: FragmentChallengesHistoryBinding by valueHolder {
        // Binds against requireView(), so it can only be read while the fragment has a view.
        FragmentChallengesHistoryBinding.bind(requireView())
    }

    override val viewModel: ChallengesHistoryViewModel by lazy {
        ViewModelProvider(
            this,
            NamedScopeViewModelFactory(this::class)
        ).get(ChallengesHistoryViewModel::class.java)
    }
    override val router: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    /**
     * Assigned in onViewCreated; submitChallenges reads it, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentAdapter: UiRecyclerPagedItemAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            with(root) {
                setColorSchemeColors(
                    requireContext().getThemeColor(
                        io.jalroren.R.attr.colorPrimary
                    )
                )
                setOnRefreshListener {
                    // The refreshing spinner started by this pull is cleared by the state observer
                    // once the state reaches DONE, ERROR or EMPTY_RESULT.
                    viewModel.reloadContent(true)
                }
            }

            // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0), so a
            // pull does not fight the collapsing toolbar.
            challengesHistoryMainToolbarContainer.addOnOffsetChangedListener { _, verticalOffset ->
                root.isEnabled = (verticalOffset == 0)
            }

            // A click listener makes the bar clickable, so touches on it are consumed instead of
            // reaching the list beneath.
            challengesHistoryContent.challengesProgressBar.setOnClickListener {
                //empty stub
            }

            challengesHistoryToolbar.challengesHistoryCreateBtn.setOnClickListener {
                // The result comes back as a route through checkPremiumRout, which
                // onViewModelReady forwards to the router.
                viewModel.checkPremium(null)
            }

            challengesHistoryToolbar.challengeHistoryBackButton.setOnClickListener {
                router.moveBack()
            }

            with(challengesHistoryContent.challengesList) {
                layoutManager = GridLayoutManager(requireContext(), 2)
                setHasFixedSize(true)
                contentAdapter = UiRecyclerPagedItemAdapter(
                    challengeDelegate(
                        openChallengeCallback = { challenge ->
                            router.moveTo(
                                rout = ViewChallengeRout(
                                    challengeID = challenge.id,
                                    endedWithResultKey = CHALLENGES_MANAGE_IN_HISTORY_RESULT_KEY
                                )
                            )
                        },
                        openUserProfile = { challenge ->
                            router.moveTo(
                                rout = PublicProfileRout(
                                    userName = challenge.challengeOwnerName
                                )
                            )
                        }
                    )
                )
                adapter = contentAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Both this and the app bar listener write root.isEnabled, and the last
                        // one to fire wins: with the bar at offset 0 but the first fully visible
                        // item at position 3, a scroll disables refresh.
                        binding.root.isEnabled =
                            (layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
                    }
                })
            }


            with(challengesHistoryToolbar.challengesHistoryContentTabs) {
                setTypefacesDependChecked(0, 1)
                // Tab ids map to a visibility; any other id throws IllegalStateException from
                // error().
                setOnCheckedChangeListener { _, id ->
                    val challengesVisibility = when (id) {
                        R.id.challengesHistoryMeContentTab -> ChallengesVisibility.ME
                        R.id.challengesHistoryParticipatedContentTab -> ChallengesVisibility.PARTICIPATED
                        else -> error("Unknown vg visibility ID:$id")
                    }

                    viewModel.setChallengesListVisibility(
                        visibility = challengesVisibility
                    )
                }
            }

        }
    }

    override fun onViewModelReady() {
        with(viewModel) {
            challengesContent.observe(viewLifecycleOwner) {
                it?.let {
                    // Null lists are skipped; a non-null PagedList replaces the adapter's current
                    // list.
                    submitChallenges(it)
                }
            }

            error.observe(viewLifecycleOwner) {
                // A null event or a null contentIfNotHandled result shows nothing.
                it?.contentIfNotHandled?.let { errorMsg ->
                    Snackbar.make(
                        binding.root,
                        errorMsg,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

            checkPremiumRout.observe(viewLifecycleOwner) {
                it?.contentIfNotHandled?.let { rout ->
                    router.moveTo(
                        rout = rout
                    )
                }
            }

            progress.observe(viewLifecycleOwner) {
                with(binding) {
                    it?.contentIfNotHandled?.let { isProgress ->
                        challengesHistoryProgressBar.isVisible = isProgress
                    }
                }
            }

            state.observe(viewLifecycleOwner) {
                with(binding) {
                    it?.let {
                        // EMPTY_RESULT shows the empty message and DONE or ERROR show the list;
                        // both then fall through to hide the skeleton and stop refreshing.
                        // LOAD_INITIAL shows only the skeleton and returns early, leaving the
                        // refresh indicator as it is.
                        when (it) {
                            State.EMPTY_RESULT -> {
                                challengesHistoryEmptyMessage.root.isVisible = true
                                challengesHistoryContent.root.isVisible = false
                            }
                            State.DONE, State.ERROR -> {
                                challengesHistoryEmptyMessage.root.isVisible = false
                                challengesHistoryContent.root.isVisible = true
                            }
                            State.LOAD_INITIAL -> {
                                challengesHistoryEmptyMessage.root.isVisible = false
                                challengesHistoryContent.root.isVisible = false
                                challengesHistoryContentSkeleton.root.isVisible = true
                                return@observe
                            }
                            else -> return@observe //other state cannot be handle
                        }
                        challengesHistoryContentSkeleton.root.isVisible = false
                        root.isRefreshing = false
                    }
                }
            }
        }
    }

    private fun submitChallenges(content: PagedList<ChallengeUiModel>?) {
        if (content != null) {
            contentAdapter.submitList(content)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The scope is opened and injected before super.onCreate, and closeOnViewModelCleared ties
        // closing the scope to this fragment's view model being cleared.
        KTP.openRootScope()
            .openSubScope(ChallengesHistoryFragment::class) { scope: Scope ->
                scope.installModules(challengesModule())
                    .closeOnViewModelCleared(this@ChallengesHistoryFragment)
            }
            .inject(this)

        super.onCreate(savedInstanceState)

        setFragmentResultListener(
            SUBSCRIBE_ON_CHALLENGES_HISTORY_END_KEY
        ) { requestKey: String, result: Bundle ->
            if (requestKey == SUBSCRIBE_ON_CHALLENGES_HISTORY_END_KEY) {
                val subscribeResult = SubscribeFragment.getSubscribeResult(result)
                // Only a true subscribe result repeats the premium check; false leaves the screen
                // unchanged.
                if (subscribeResult) {
                    viewModel.checkPremium(null)
                }
            }
        }

        setFragmentResultListener(
            CHALLENGES_MANAGE_IN_HISTORY_RESULT_KEY
        ) { requestKey: String, result: Bundle ->
            if (requestKey == CHALLENGES_MANAGE_IN_HISTORY_RESULT_KEY) {
                val data =
                    result.getSerializable("ChallengeEditResultKey") as ChallengeEditResult?

                data?.let {
                    // The edit is republished to the parent fragment manager under the feed key,
                    // so a listener registered there also receives the change, and then this list
                    // reloads.
                    parentFragmentManager.setFragmentResult(
                        "ChallengesManageInFeedEndedResult",
                        CreateChallengeParentFragment.packEditResult(it)
                    )

                    viewModel.reloadContent(true)
                }
            }
        }

    }
}
