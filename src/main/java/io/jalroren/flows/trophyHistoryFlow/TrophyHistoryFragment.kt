/*
 * Shows one user's trophy history as a paged RecyclerView list, with a toolbar title, a progress
 * overlay and an empty-state group. onCreate opens a Toothpick subscope keyed by the fragment
 * class and injects the fragment, and the ViewModel comes from a factory given that same class.
 * onViewModelReady hands the user name from the arguments to the ViewModel, then links its
 * LiveData to the views and the router. Callers build the arguments with packTrophyHistoryArgs.
 */
package io.jalroren.flows.trophyHistoryFlow

import io.jalroren.flows.trophyHistoryFlow.di.trophiesHistoryModule
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import io.jalroren.R
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.bazePaging.PagingLoadState
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentTrophyHistoryBinding
import io.jalroren.flows.placeholder.adapterDelegates.simplePlaceholderDelegate
import io.jalroren.flows.trophyHistoryFlow.adapters.trophyHistoryDelegate

import androidx.lifecycle.ViewModelProvider

import toothpick.ktp.KTP

class TrophyHistoryFragment : BaseFragment<TrophyHistoryViewModel>(R.layout.fragment_trophy_history) {

    /**
     * Binds through requireView(), so it must first be read after the view exists, as in
     * onViewCreated and the observers.
     */
    val binding by valueHolder { FragmentTrophyHistoryBinding.bind(requireView()) }

    /**
     * The trophy delegate's click callback drops null items and passes the rest to
     * viewModel.onChallengeClicked.
     */
    private val contentAdapter: UiRecyclerPagedItemAdapter =
        UiRecyclerPagedItemAdapter(
            trophyHistoryDelegate { pro -> pro?.let { viewModel.onChallengeClicked(it) } },
            simplePlaceholderDelegate()
        )

    /**
     * The factory gets the fragment class, the same key onCreate uses to open the subscope.
     */
    override val viewModel: TrophyHistoryViewModel by lazy {
        ViewModelProvider(
            this,
            NamedScopeViewModelFactory(this::class),
        ).get(TrophyHistoryViewModel::class.java)
    }

    /**
     * Requires the host activity to be a JalrorenActivity whose router is a
     * JalrorenActivityRouter, or the casts throw.
     */
    override val router: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before the base
        // class's creation code runs.
        KTP.openRootScope()
            .openSubScope(this::class) { it.installModules(trophiesHistoryModule()) }
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewModelReady() {
        // With no arguments, setUserName is never called. With arguments but no key, it receives
        // "".
        arguments?.getString(USER_NAME_KEY, "")?.let(viewModel::setUserName)

        viewModel.mainRout.observe(viewLifecycleOwner, {
            // Each event's content is read through contentIfNotHandled before it reaches
            // router.moveTo.
            it?.contentIfNotHandled?.let { rout -> router.moveTo(rout) }
        })

        viewModel.userNameEvent.observe(viewLifecycleOwner, {
            it?.contentIfNotHandled?.let { userName ->
                binding.trophyHistoryToolbar.trophiesHistoryTitle.text =
                    getString(R.string.trophy_history_toolbar_title, userName)
            }
        })

        // Each new list from the ViewModel replaces the adapter's paged content.
        viewModel._viewContent.observe(viewLifecycleOwner, contentAdapter::submitList)

        viewModel.mainRout.observe(viewLifecycleOwner, {
            it?.contentIfNotHandled?.let { rout -> router.moveTo(rout) }
        })

        viewModel.error.observe(viewLifecycleOwner, { errorEvent ->
            errorEvent?.contentIfNotHandled?.let { message ->
                makeErrorSackBar(message)
            }
        })

        viewModel.progress.observe(viewLifecycleOwner, { progressEvent ->
            progressEvent?.contentIfNotHandled?.let { show ->
                binding.trophyHistoryProgressBar.isGone = !show
            }
        })
        // LOADING and EMPTY_RESULT both hide the progress bar, and only EMPTY_RESULT shows the
        // empty group. Other states hide the bar but leave the empty group as it was, so it stays
        // visible after an EMPTY_RESULT.
        viewModel.state.observe(viewLifecycleOwner, { state ->
            when (state) {
                PagingLoadState.LOADING -> {
                    binding.trophyHistoryProgressBar.isVisible = false
                    binding.trophyEmptyHistoryGroup.isVisible = false
                }
                PagingLoadState.EMPTY_RESULT -> {
                    binding.trophyHistoryProgressBar.isVisible = false
                    binding.trophyEmptyHistoryGroup.isVisible = true
                }
                else -> {
                    binding.trophyHistoryProgressBar.isVisible = false
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The progress overlay swallows touches so the content below stays inactive
        binding.trophyHistoryProgressBar.setOnTouchListener { _, _ ->
            true
        }

        // The back icon hands navigation to the router rather than the fragment manager.
        binding.trophyHistoryToolbar.trophiesHistoryBackIcon.setOnClickListener { router.moveBack() }

        binding.trophyHistoryList.apply {
            adapter = contentAdapter
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
        }
    }

    companion object {
        private const val USER_NAME_KEY =
            "io.jalroren.flows.trophyHistoryFlow.TrophyHistoryFragment.UserNameKey"

        /**
         * Stores the name under USER_NAME_KEY, the key onViewModelReady reads back.
         */
        fun packTrophyHistoryArgs(userName: String): Bundle {
            return bundleOf(USER_NAME_KEY to userName)
        }
    }
}
