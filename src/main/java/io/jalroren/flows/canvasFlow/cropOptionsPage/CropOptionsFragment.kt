/*
 * A full-screen dialog that cannot be cancelled, listing every CropOption and passing taps, back
 * presses and tutorial buttons to CropOptionsViewModel. Initial sticker crop data comes from the
 * arguments, and fragment results from the subscribe flow and from a dismiss request are also sent
 * to the view model. Its one-shot events drive dismissal, navigation through the parent's
 * CanvasRouter, tutorial overlays, a progress indicator, error snackbars and a tooltip anchored to
 * a visible option row. Dependencies are injected before super.onCreate, and the view model comes
 * from a factory given this fragment's class.
 */
package io.jalroren.flows.canvasFlow.cropOptionsPage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import io.jalroren.R
import io.jalroren.base.utils.TooltipConfig
import io.jalroren.base.utils.TooltipGravity
import io.jalroren.base.utils.createTooltip
import io.jalroren.base.utils.dismissAfter
import io.jalroren.base.utils.dismissByAnyTouch
import io.jalroren.base.utils.showBalloonPxOff
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.resolveOrThrow
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.databinding.FragmentCropOptionsBinding
import io.jalroren.flows.canvasFlow.CanvasFragment
import io.jalroren.flows.canvasFlow.CanvasParentFragment
import io.jalroren.flows.canvasFlow.CanvasRouter
import io.jalroren.flows.canvasFlow.cropOptionsPage.adapter.cropOptionDelegate
import io.jalroren.flows.canvasFlow.cropOptionsPage.data.CropOption
import io.jalroren.flows.subscribeFlow.SubscribeFragment
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import toothpick.Scope
import toothpick.ktp.KTP

class CropOptionsFragment : DialogFragment(R.layout.fragment_crop_options) {

    /**
     * Built from requireView() on first read, so it may only be read once the view exists, from
     * onViewCreated onward.
     */
    private val binding: FragmentCropOptionsBinding by valueHolder { FragmentCropOptionsBinding.bind(requireView()) }
    /**
     * The casts throw if the parent fragment is missing, is not a CanvasParentFragment, or has a
     * router that is not a CanvasRouter.
     */
    private val router: CanvasRouter by lazy { (parentFragment as CanvasParentFragment).router as CanvasRouter }
    /**
     * Created on first access, which can be a fragment result in onCreate, onViewCreated, or a row
     * tap.
     */
    private val viewModel: CropOptionsViewModel by lazy {
        ViewModelProvider(
            this,
            NamedScopeViewModelFactory(this::class)
        ).get(CropOptionsViewModel::class.java)
    }

    /**
     * Built when the fragment is constructed, but the click lambda reads viewModel only when a row
     * is tapped, so the view model is not created early.
     */
    private val optionsAdapter = UiRecyclerItemAdapter(
        cropOptionDelegate(onOptionClicked = { item -> viewModel.onCropSelected(item) })
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opens the Toothpick subscope for this class before super.onCreate and before the view
        // model is first created.
        injectDependencies()
        // Back presses and outside touches do not close the dialog; it closes only when
        // dismissEvent fires.
        setCancelable(false)
        super.onCreate(savedInstanceState)

        // The theme attribute is resolved to a style resource and applied in onCreate, before the
        // dialog is built.
        setStyle(STYLE_NORMAL, requireContext().resolveOrThrow(R.attr.fullScreenDialogWhiteStatusStyle))

        setFragmentResultListener(CROP_SUBSCRIBE_END_SUSSES_KEY) { requestKey: String, bundle: Bundle ->
            if (requestKey == CROP_SUBSCRIBE_END_SUSSES_KEY) {
                // Only a successful subscription result reaches the view model, and it sends null
                // instead of an option.
                if (SubscribeFragment.getSubscribeResult(bundle)) {
                    viewModel.onCropSelected(null)
                }
            }
        }

        setFragmentResultListener(DISMISS_CROP_OPTIONS_KEY) { requestKey: String, bundle: Bundle ->
            if (requestKey == DISMISS_CROP_OPTIONS_KEY) {
                // Any result under this key acts like a tap on the toolbar back icon; the bundle
                // is ignored.
                viewModel.onBackButtonClicked()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments, setInitCropData is never called.
        arguments?.let { args ->
            val cropData = CanvasFragment.getStickerCropData(args)
            viewModel.setInitCropData(cropData)
        }

        // Returning true makes the overlay consume every touch, so the list underneath cannot be
        // used while this step is visible.
        binding.spTutorialStep1.root.setOnTouchListener { view, motionEvent -> true }
        binding.spTutorialStep1.nextStepButton.setOnClickListener {
            viewModel.onNextButtonInTutorialClicked()
        }

        binding.spTutorialStep2.root.setOnTouchListener { view, motionEvent -> true }
        binding.spTutorialStep2.nextStepButton.setOnClickListener {
            viewModel.onNextButtonInTutorialClicked()
        }

        with(binding.cropOptionsList) {
            adapter = optionsAdapter
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
        }
        // Rows hold all CropOption values in declaration order, so a row's adapter index is the
        // option's ordinal.
        optionsAdapter.setItems(CropOption.values().toList())

        binding.cropOptionsToolbar.cropOptionsBackIcon.setOnClickListener { viewModel.onBackButtonClicked() }

        viewModel.dismissEvent.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let {
                dismiss()
            }
        }

        // The event pair holds the tooltip text first and the target CropOption second. A tooltip
        // appears only if that option's row is on screen; for example, with rows 0–3 visible and
        // the target at index 5, nothing is shown.
        viewModel.tooltipEvent.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let { data ->
                val firstItemPosition =
                    (binding.cropOptionsList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastItemPosition =
                    (binding.cropOptionsList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                optionsAdapter.items.forEachIndexed { index, item ->
                    if (firstItemPosition <= index && index <= lastItemPosition) {
                        // Assumes every adapter item is a CropOption, which holds because setItems
                        // received only CropOption values.
                        if (item as CropOption == data.second) {
                            (binding.cropOptionsList.layoutManager as LinearLayoutManager)
                                .findViewByPosition(index)?.let { viewToShowTooltip ->
                                    viewToShowTooltip.createTooltip(
                                        text = data.first,
                                        config = TooltipConfig(
                                            textSizeSp = R.dimen.dp_16,
                                            tooltipPagingDp = R.dimen.dp_20,
                                            tooltipEndPagingDp = R.dimen.dp_20,
                                            balloonBgRes = R.drawable.gradient_background_30dp_corners,
                                            isArrowVisible = false
                                        )
                                    ).apply {
                                        // The tooltip closes on any touch or after
                                        // TOOLTIP_DURATION. The yOff of minus half the row height
                                        // lifts the balloon: a 120 px row shifts it up 60 px, so
                                        // the bottom-gravity balloon starts from the row's middle.
                                        dismissByAnyTouch()
                                        dismissAfter(TOOLTIP_DURATION)
                                    }.let { tooltip ->
                                        viewToShowTooltip.showBalloonPxOff(
                                            xOff = 0,
                                            yOff = -viewToShowTooltip.height / 2,
                                            balloon = tooltip.balloon,
                                            gravity = TooltipGravity.Bottom
                                        )
                                    }
                                }
                        }
                    }
                }
            }
        }

        // Both route streams are handled the same way, passing each unhandled destination to the
        // parent's router.
        viewModel.canvasRout.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { router.moveTo(it) }
        }

        viewModel.checkPremiumRout.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { router.moveTo(it) }
        }

        viewModel.tutorialStepEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Steps 1 and 2 each show only their own overlay, EndAllTutorials hides both, and
                // any other step leaves visibility unchanged.
                when (it) {
                    CropOptionsViewModel.Companion.TutorialStep.SelectPathStep1 -> {
                        binding.spTutorialStep1.root.visibility = View.VISIBLE
                        binding.spTutorialStep2.root.visibility = View.GONE
                    }
                    CropOptionsViewModel.Companion.TutorialStep.SelectPathStep2 -> {
                        binding.spTutorialStep1.root.visibility = View.GONE
                        binding.spTutorialStep2.root.visibility = View.VISIBLE
                    }
                    CropOptionsViewModel.Companion.TutorialStep.EndAllTutorials -> {
                        binding.spTutorialStep1.root.visibility = View.GONE
                        binding.spTutorialStep2.root.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }

        // Each unhandled Boolean either shows or removes the progress view, and GONE frees its
        // layout space.
        viewModel.progress.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let { show ->
                binding.cropOptionsProgress.visibility = if (show) View.VISIBLE else View.GONE
            }
        }

        // Each error message is shown once as a long snackbar with the shared error style.
        viewModel.error.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let { message ->
                Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
                    .apply { applyErrorStyle() }
                    .show()
            }
        }
    }

    /**
     * Installs CropOptionModule in a subscope named by this class under the root scope, then
     * injects this fragment's fields.
     */
    private fun injectDependencies() {
        KTP.openRootScope()
            .openSubScope(CropOptionsFragment::class) { scope: Scope ->
                scope.installModules(CropOptionModule())
            }
            .inject(this)
    }

    companion object {
        /**
         * Public, so other fragments can post results under these keys.
         */
        const val CROP_SUBSCRIBE_END_SUSSES_KEY = "subscribedOnCropOptionsFragmentKey"
        const val DISMISS_CROP_OPTIONS_KEY = "dismissCropOptionsFragmentKey"
        /**
         * Duration in milliseconds passed to dismissAfter.
         */
        private const val TOOLTIP_DURATION = 3000L // 3 sec
    }
}
