/*
 * Shows a bottom sheet with a paged list of reactions on an outfit, and passes avatar taps and
 * follow toggles to ReactionHistoryViewModel. onCreate opens a Toothpick sub-scope for this class
 * with reactionsModule before the lazy view model is first read in onViewCreated. onViewCreated
 * copies the result key and outfit id from the arguments into the view model. It then adds
 * LiveData observers for the list, the progress overlay, error snackbars, navigation and
 * dismissal. onStart sets the sheet's height and expands it.
 */
package io.jalroren.flows.reactionHistoryFlow

import io.jalroren.flows.reactionsRequestFlow.di.reactionsModule
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.databinding.FragmentReactionHistoryBinding
import io.jalroren.flows.reactionHistoryFlow.adapter.reactionHistoryDelegate
import io.jalroren.flows.reactionHistoryFlow.data.ReactionHistoryPageSource
import io.jalroren.flows.reactionsRequestFlow.ReactionRequestFragment

import toothpick.ktp.KTP

class ReactionHistoryFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Holds a dimension resource id, not pixels; onStart turns it into pixels with
         * getDimension.
         */
        private val FRAGMENT_HEIGHT = R.dimen.dp_445
    }

    /**
     * Lazy double cast; it fails with ClassCastException if the host activity or its router is of
     * another type, first when a route event arrives.
     */
    private val router by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    /**
     * Set in onCreateView; every other read happens later, in onViewCreated and its observers.
     */
    var binding by valueHolder<FragmentReactionHistoryBinding>()
        private set

    /**
     * Built when the fragment is constructed, but the click lambdas read viewModel lazily, so they
     * do not create the view model at that point.
     */
    private val reactionsHistoryAdapter = UiRecyclerPagedItemAdapter(
        reactionHistoryDelegate(
            {
                viewModel.onAvatarClicked(it.item)
            },
            {
                // The current user's own row cannot be followed; otherwise the flag is inverted,
                // so a row with isSubscribed true asks for false.
                if (it.item.name != viewModel.currentUserName) {
                    viewModel.setFollowingsState(it.item.name, !it.item.isSubscribed)
                }
            }
        )
    )

    val viewModel: ReactionHistoryViewModel by lazy {
        ViewModelProvider(
            this,
            NamedScopeViewModelFactory(this::class)
        ).get(ReactionHistoryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReactionHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.run {
            // When arguments are null, neither field is touched and both keep what the view model
            // already holds.
            viewModel.resultKey = getString("io.jalroren.flows.reactionsRequestFlow.ReactionRequestFragment.requestReactionsTypeResultKey")
            viewModel.outFitId = ReactionRequestFragment.getReactionOutfitId(this)
        }
        // Swallow touches while the progress overlay is shown
        binding.reactionHistoryProgressBar.setOnTouchListener { _, _ -> true }
        binding.reactionHistoryGiveReactionBtn.setOnClickListener {
            viewModel.onGiveReactionClicked()
        }

        with(binding.reactionHistoryList) {
            layoutManager = LinearLayoutManager(requireContext())
            // Tells RecyclerView that adapter changes never resize the list itself.
            setHasFixedSize(true)
            adapter = this@ReactionHistoryFragment.reactionsHistoryAdapter
        }
        viewModel.reactionsHistory.observe(viewLifecycleOwner) {
            reactionsHistoryAdapter.submitList(it)
        }

        viewModel.followingsData.observe(viewLifecycleOwner) {
            it?.let { list ->
                with(SharedViewModel) {
                    // Unchecked cast: the adapter's items must be ItemSupportedFollowings for
                    // refreshFollowings to update them.
                    refreshFollowings(reactionsHistoryAdapter as PagedListAdapter<SharedViewModel.ItemSupportedFollowings, *>,
                        list)
                }
            }
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let {
                binding.reactionHistoryProgressBar.isVisible = it
            }
        }

        // The overlay is also driven by progress, so whichever LiveData emits last decides
        // visibility; only LOADING shows it.
        viewModel.state.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    ReactionHistoryPageSource.State.EMPTY_RESULT,
                    ReactionHistoryPageSource.State.ERROR,
                    ReactionHistoryPageSource.State.DONE -> {
                        binding.reactionHistoryProgressBar.isVisible = false
                    }
                    ReactionHistoryPageSource.State.LOADING -> {
                        binding.reactionHistoryProgressBar.isVisible = true
                    }
                }
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // Each error text is shown once as a long, error-styled snackbar on the fragment's
            // root view.
            it?.contentIfNotHandled?.let { text ->
                Snackbar.make(requireView(), text, Snackbar.LENGTH_LONG)
                    .apply {
                        applyErrorStyle()
                        show()
                    }
            }
        }

        viewModel.rout.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let {
                // Forwards the destination to the activity router, which is resolved here on first
                // use.
                router.moveTo(it)
            }
        }

        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let {
                dismiss()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view model is first used, so that the classes registered in
        // reactionsModule can be injected into this fragment.
        KTP.openRootScope()
            .openSubScope(ReactionHistoryFragment::class) {
                it.installModules(reactionsModule())
            }.inject(this)
        // setStyle takes effect only if called before the dialog is created, which is why it is in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.Jalroren_RoundExpandedBottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        (requireView().parent as? ViewGroup)?.run {
            val params = layoutParams
            params.height = resources.getDimension(FRAGMENT_HEIGHT).toInt()
            // BottomSheetBehavior.from requires this container to carry a BottomSheetBehavior, and
            // throws otherwise.
            BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
