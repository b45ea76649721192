/*
 * Shows the resize options as a bottom-sheet list and hands the tapped option to
 * ResizeCanvasViewModel, which releases it only after a premium check. When the view model emits
 * the option, the fragment posts its width and height as a fragment result and dismisses itself.
 * When the check needs a subscription, it routes through the parent's CanvasRouter. A subscribe
 * result that comes back under RESIZE_SUBSCRIBE_END_SUSSES_KEY re-runs the check with the option
 * stored earlier. Progress and error events toggle a spinner and show a styled Snackbar.
 */
package io.jalroren.flows.canvasFlow.resizeCanvasPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import io.jalroren.R
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.databinding.FragmentResizeCanvasBinding
import io.jalroren.flows.canvasFlow.CanvasFragment
import io.jalroren.flows.canvasFlow.CanvasParentFragment
import io.jalroren.flows.canvasFlow.CanvasRouter
import io.jalroren.flows.canvasFlow.resizeCanvasPage.adapter.resizeOptionDelegate
import io.jalroren.flows.canvasFlow.resizeCanvasPage.data.ResizeOption
import io.jalroren.flows.subscribeFlow.SubscribeFragment

class ResizeCanvasFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and read by every later view callback; the private setter keeps writes
     * inside this fragment.
     */
    var binding by valueHolder<FragmentResizeCanvasBinding>()
        private set
    /**
     * Built on first access, with this fragment's class handed to NamedScopeViewModelFactory.
     */
    val viewModel: ResizeCanvasViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class))
            .get(ResizeCanvasViewModel::class.java)
    }
    /**
     * Both casts throw if the sheet is not hosted by a CanvasParentFragment whose router is a
     * CanvasRouter; because the property is lazy, that failure appears only on the first
     * navigation.
     */
    private val router: CanvasRouter by lazy {
        (parentFragment as CanvasParentFragment).router as CanvasRouter
    }

    /**
     * Created with the fragment, before any view exists, and reattached to the list in
     * onViewCreated; taps come back through onOptionClicked.
     */
    private val optionsAdapter = UiRecyclerItemAdapter(
        resizeOptionDelegate(::onOptionClicked)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentResizeCanvasBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than in a view callback.
        setStyle(STYLE_NORMAL, R.style.Jalroren_RoundExpandedBottomSheetDialog)
        // Re-runs the premium check once the user comes back subscribed
        setFragmentResultListener(RESIZE_SUBSCRIBE_END_SUSSES_KEY) { requestKey, result ->
            val res = requestKey == RESIZE_SUBSCRIBE_END_SUSSES_KEY &&
                SubscribeFragment.getSubscribeResult(result)
            if (res)
                // Null keeps the option stored from the earlier tap, so a passing check emits that
                // same option.
                viewModel.onResizeSelected(null)
        }
    }

    override fun onStart() {
        super.onStart()
        (requireView().parent as? ViewGroup)?.let { bottomSheet ->
            bottomSheet.layoutParams.height = resources.getDimension(FRAGMENT_HEIGHT).toInt()
            val bsb = BottomSheetBehavior.from(bottomSheet)
            bsb.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            resizeCanvasOptionList.apply {
                adapter = optionsAdapter
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
            }
            // Lists every ResizeOption constant in declaration order.
            optionsAdapter.items = ResizeOption.values().toList()
        }

        viewModel.optionSelectedEvent.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { option ->
                setFragmentResult(
                    "io.jalroren.flows.canvasFlow.CanvasFragment.resizeCanvasRequest",
                    CanvasFragment.packAspectToBundle(option.width, option.height)
                )
                // Dismissed after the result is set, so the result is already posted when the
                // sheet closes.
                dismiss()
            }
        }
        viewModel.checkPremiumRout.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                // The cast throws if the premium check emits any route that is not a Screen.
                router.moveTo(it as IRouter.Rout.Screen)
            }
        }
        viewModel.progress.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { loading ->
                binding.resizeCanvasProgress.visibility = if (loading) View.VISIBLE else View.GONE
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { errMsg ->
                Snackbar.make(requireView(), errMsg, Snackbar.LENGTH_LONG).apply {
                    applyErrorStyle()
                    show()
                }
            }
        }
    }

    private fun onOptionClicked(option: ResizeOption) {
        viewModel.onResizeSelected(option)
    }

    companion object {
        private val FRAGMENT_HEIGHT = R.dimen.dp_440

        /**
         * Shared by the listener in onCreate and the subscribe route the view model builds, so the
         * subscribe result returns to this sheet.
         */
        const val RESIZE_SUBSCRIBE_END_SUSSES_KEY = "subscribedOnResizeFragmentKey"
    }
}
