/*
 * Shows a bottom sheet with a grid of reaction types for one outfit and reports the picked
 * reaction back to the caller through the fragment result API. Callers build its arguments with
 * packRequestReactionTypesArgs and read the returned bundle with getReactionsClickResult and
 * getReactionOutfitId. onCreate opens a Toothpick subscope keyed by this class and installs
 * reactionsModule; the view model factory receives the same class. onViewCreated copies the
 * arguments into the view model and binds its LiveData to the grid, progress bar, snackbar,
 * dismissal and routing. onDismiss publishes the result under the caller's key.
 */
package io.jalroren.flows.reactionsRequestFlow

import io.jalroren.flows.reactionsRequestFlow.di.reactionsModule
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

import io.jalroren.R
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.databinding.FragmentReactionRequestBinding
import io.jalroren.flows.reactionsRequestFlow.adapter.reactionDescriptionDelegate
import io.jalroren.flows.reactionsRequestFlow.data.models.ui.UiReactionDescriptionModel
import io.jalroren.flows.subscribeFlow.SubscribeFragment.Companion.getSubscribeResult

import toothpick.Scope
import toothpick.ktp.KTP

class ReactionRequestFragment : BottomSheetDialogFragment() {

    companion object {
        private const val TYPES_REQUEST_RESULT_KEY =
            "io.jalroren.flows.reactionsRequestFlow.ReactionRequestFragment.requestReactionsTypeResultKey"

        private const val REACTIONS_CLICK_RESULT_KEY =
            "io.jalroren.flows.reactionsRequestFlow.ReactionRequestFragment.reactionClickResult"

        private const val OUTFIT_ID_KEY =
            "io.jalroren.flows.reactionsRequestFlow.ReactionRequestFragment.outfitIdKey"

        /**
         * Public so another screen can post under it; onCreate listens for a result with this key.
         */
        const val REACTION_SUBSCRIBE_END_SUSSES_KEY =
            "io.jalroren.flows.reactionsRequestFlow.ReactionRequestFragment.subscribedReactionsKey"

        /**
         * A null requestResultKey means onDismiss publishes no result at all.
         */
        fun packRequestReactionTypesArgs(
            outfitId: Int,
            requestResultKey: String?,
        ) = bundleOf(
            TYPES_REQUEST_RESULT_KEY to requestResultKey,
            OUTFIT_ID_KEY to outfitId,
        )

        /**
         * Returns 0 when the bundle holds no outfit id.
         */
        fun getReactionOutfitId(bundle: Bundle) = bundle.getInt(OUTFIT_ID_KEY, 0)

        fun getReactionsClickResult(bundle: Bundle) = bundle.getParcelable<UiReactionDescriptionModel>(
            REACTIONS_CLICK_RESULT_KEY
        )

        private const val SPAN_COUNT = 5

        private val FRAGMENT_HEIGHT = R.dimen.dp_445

    }

    /**
     * Lazy, so the casts run only on first navigation; they throw if the host activity or its
     * router is of another type.
     */
    private val router by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    private var binding by valueHolder<FragmentReactionRequestBinding>()

    /**
     * Built at construction, but the click lambda reads the lazy viewModel only when an item is
     * tapped, after the view exists.
     */
    private val reactionsTypesAdapter = UiRecyclerItemAdapter(reactionDescriptionDelegate {
        viewModel.onReactionClicked(it)
    })

    private val viewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class))
            .get(ReactionRequestViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReactionRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every dismissal, including swipe or back press, so the caller also gets a result
     * when nothing was picked; the reaction is then null and no analytics event is sent.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.resultKey?.let {
            val reaction = viewModel.reaction
            if (reaction != null) {
                viewModel.sendReactionAnalyticsEvent()
            }
            parentFragmentManager.setFragmentResult(
                it, bundleOf(
                    REACTIONS_CLICK_RESULT_KEY to reaction,
                    OUTFIT_ID_KEY to viewModel.outFitId,
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments, the view model keeps whatever key and outfit id it already held.
        arguments?.let { args ->
            viewModel.resultKey = args.getString(TYPES_REQUEST_RESULT_KEY)
            viewModel.outFitId = getReactionOutfitId(args)
        }
        with(binding) {
            // Blocks touches on the content underneath while loading
            reactionTypesProgressBar.setOnTouchListener { _, _ -> true }
            reactionsTypesList.apply {
                layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
                // The grid has 5 columns.
                setHasFixedSize(true)
                adapter = reactionsTypesAdapter
            }
        }
        with(viewModel) {
            reactionTypes.observe(viewLifecycleOwner) {
                reactionsTypesAdapter.setItems(it)
            }
            progress.observe(viewLifecycleOwner) {
                // A null event or one whose content is already taken changes nothing, so the
                // progress bar keeps its last visibility.
                it?.getContentIfNotHandled()?.let { isInProcess ->
                    binding.reactionTypesProgressBar.isVisible = isInProcess
                }
            }
            error.observe(viewLifecycleOwner) { errorEvent ->
                errorEvent?.getContentIfNotHandled()?.let { message ->
                    Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
                        .apply { applyErrorStyle() }
                        .show()
                }
            }
            reactionReceivedEvent.observe(viewLifecycleOwner) { event: Event<Any>? ->
                event?.getContentIfNotHandled()?.let {
                    // Dismissing runs onDismiss, which sends the chosen reaction to the caller.
                    dismiss()
                }
            }
            subscribeRout.observe(viewLifecycleOwner) { event ->
                event?.getContentIfNotHandled()?.let {
                    // Routes through the activity router, which the lazy router property resolves
                    // on this first use.
                    router.moveTo(it)
                }

            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KTP.openRootScope()
            .openSubScope(this::class) { scope: Scope ->
                scope.installModules(
                        reactionsModule(),
                )
            }
            .inject(this)
        // The key check inside repeats the registration key; the view model gets a null reaction
        // only when getSubscribeResult reports true.
        setFragmentResultListener(
            REACTION_SUBSCRIBE_END_SUSSES_KEY,
        ) { requestKey, result ->
            if (requestKey == REACTION_SUBSCRIBE_END_SUSSES_KEY &&
                getSubscribeResult(result)
            ) {
                viewModel.onReactionClicked(null)
            }
        }
        // Set in onCreate so the style applies when the dialog is built afterwards.
        setStyle(
            STYLE_NORMAL,
            R.style.Jalroren_RoundExpandedBottomSheetDialog,
        )
    }

    /**
     * The sheet's container exists only once the dialog is shown, so the fixed height from dp_445
     * and the expanded state are applied here; a parent that is not a ViewGroup is left untouched.
     */
    override fun onStart() {
        super.onStart()

        (requireView().parent as? ViewGroup)?.apply {
            layoutParams.height =
                resources.getDimension(FRAGMENT_HEIGHT).toInt()
            BottomSheetBehavior.from(this)
                .state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
