/*
 * Lets the user outline part of a sticker image by tapping polygon points, drawing a stroke or
 * picking a preset shape, then preview and apply the crop, all in a full-screen dialog that cannot
 * be cancelled. The fragment forwards each view callback and click to CropPolygonViewModel. It
 * then renders that view model's one-shot events onto two views: the sticker canvas (cropArea) and
 * the translucent polygon overlay above it (cropPolygonFrontView). The two views find the image
 * being cropped, the active-point marker and the transformation window through shared string tags.
 * A finished crop is published as a fragment result, and navigation goes through the parent's
 * CanvasRouter.
 */
package io.jalroren.flows.canvasFlow.cropPolygonPage

import android.graphics.Rect
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import io.jalroren.BuildConfig
import io.jalroren.R
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.resolveOrThrow
import io.jalroren.base.utils.filledDrawables.FilledDrawable
import io.jalroren.base.utils.filledDrawables.factories.CheckerBoardFillingBitmapFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.CheckableRecyclerItem
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.base.utils.recyclerUtils.scrollTo
import io.jalroren.base.utils.recyclerUtils.setNewCheck
import io.jalroren.customViews.canvas.views.stickers.BaseStickerView
import io.jalroren.customViews.canvas.views.stickers.DrawableSticker
import io.jalroren.customViews.canvas.views.stickers.StickerAnchor
import io.jalroren.databinding.FragmentCropPolygonBinding
import io.jalroren.flows.canvasFlow.CanvasFragment
import io.jalroren.flows.canvasFlow.CanvasParentFragment
import io.jalroren.flows.canvasFlow.CanvasRouter
import io.jalroren.flows.canvasFlow.cropPolygonPage.adapter.cropShapeDelegate
import io.jalroren.flows.canvasFlow.cropPolygonPage.adapter.ShapeDecorator
import io.jalroren.flows.canvasFlow.cropPolygonPage.data.ACTIVE_POINT_CONFIG
import io.jalroren.flows.canvasFlow.cropPolygonPage.data.CropShape
import io.jalroren.flows.canvasFlow.cropPolygonPage.data.CropShapeItem
import io.jalroren.flows.canvasFlow.cropPolygonPage.data.TR_WINDOW_CONFIG
import io.jalroren.flows.canvasFlow.cropPolygonPage.data.pointStickerData
import io.jalroren.flows.canvasFlow.cropPolygonPage.data.transformationWindowOverlay
import io.jalroren.flows.canvasFlow.cropPolygonPage.data.trWindowStickerData
import io.jalroren.flows.subscribeFlow.SubscribeFragment
import kotlin.math.ceil
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CropPolygonFragment : DialogFragment(R.layout.fragment_crop_polygon) {

    /**
     * Built from requireView(), so the first read must happen after the view exists; reading it
     * before onViewCreated throws.
     */
    val binding: FragmentCropPolygonBinding by valueHolder { FragmentCropPolygonBinding.bind(requireView()) }

    /**
     * Created on first use, not at construction. The factory receives this fragment's class, the
     * same class onCreate uses to name its Toothpick sub-scope.
     */
    val viewModel: CropPolygonViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class)).get(CropPolygonViewModel::class.java)
    }

    /**
     * Assumes the parent fragment is a CanvasParentFragment whose router is a CanvasRouter; any
     * other parent makes the cast fail on first use, when a route event arrives.
     */
    val router: CanvasRouter by lazy { (parentFragment as CanvasParentFragment).router as CanvasRouter }

    /**
     * Built at construction time, but the click lambda only touches viewModel when a shape is
     * actually clicked, so the lazy view model is not forced early.
     */
    private val cropShapesAdapter = UiRecyclerItemAdapter(cropShapeDelegate { viewModel.onShapeClicked(it) })

    /**
     * The canvas is the single source of truth: the window counts as visible exactly while a
     * sticker with its tag is present. Undo and the transform toggle both read this.
     */
    fun isTransformationWindowVisible(): Boolean {
        return binding.cropArea.getStickerByTag(TR_WINDOW_STICKER_TAG) != null
    }


    /**
     * The sub-scope opened here binds this instance as Fragment and is closed in onDestroy under
     * the same class key, so the two calls must stay paired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        KTP.openRootScope()
            .openSubScope(CropPolygonFragment::class) { scope ->
                scope.installModules(module {
                    bind<Fragment>().toInstance(this@CropPolygonFragment)
                })
            }
            .inject(this)

        // Back presses and outside touches no longer close the dialog; it closes only through
        // dismissEvent from the view model.
        isCancelable = false
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, requireContext().resolveOrThrow(R.attr.fullScreenDialogWhiteStatusStyle))

        // Receives the answer from the subscription screen, decodes it with SubscribeFragment and
        // lets the view model resume the premium-gated action.
        setFragmentResultListener(viewModel.getSubscribeResultKey()) { key, bundle ->
            if (key == viewModel.getSubscribeResultKey()) {
                viewModel.performPremiumAction(SubscribeFragment.getSubscribeResult(bundle))
            }
        }
    }

    override fun onDestroy() {
        KTP.closeScope(CropPolygonFragment::class)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // With no arguments, no initial crop data is set and calledDirectly keeps the view model's
        // value; with arguments, a missing direct flag reads as false.
        arguments?.let { args ->
            CanvasFragment.getStickerCropData(args).let { data ->
                viewModel.setInitCropData(data)
            }

            viewModel.calledDirectly = args.getBoolean(DIRECT_FLAG_KEY, false)
        }

        binding.cropArea.apply {
            // The dimension is converted to pixels and truncated to Int. The same checkerboard
            // factory fills the canvas background and is given to the front view, so both paint
            // matching squares.
            val squareSize = resources.getDimension(CROP_AREA_BG_SQUARE_SIZE).toInt()
            val bgBitmapFactory = CheckerBoardFillingBitmapFactory(
                squareSize,
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.alabaster)
            )

            // The tags given here must equal the companion constants used below, because the front
            // view and this fragment locate the same stickers by them.
            binding.cropPolygonFrontView.apply {
                croppedStickerTag = PREVIEW_STICKER_TAG
                activePointFrameTag = ACTIVE_POINT_STICKER_TAG
                transformationWindowOverlayFunction = transformationWindowOverlay
                transformationWindowTag = TR_WINDOW_STICKER_TAG
                fillingBitmapFactory = bgBitmapFactory
                activePointRequest = { point ->
                    viewModel.setActivePoint(point)
                }
                // Reselecting a sticker goes straight to the canvas without passing through the
                // view model.
                reactivateStickerRequest = { stickerTag ->
                    binding.cropArea.selectStickerByTag(stickerTag)
                }
                transformationWindowRequest = { rect ->
                    viewModel.showTransformationWindow(rect)
                }
                polygonReadyListener = { ready ->
                    viewModel.onPolygonReadyChanged(ready)
                }
                methodChangeInternalListener = { method ->
                    viewModel.onMethodChanged(method)
                }
                // Removing the last point is handled exactly like pressing the reset button.
                pointsEmptyListener = {
                    viewModel.onResetButtonClicked()
                }
                errorListener = { t ->
                    viewModel.errorHandler.handleThrowable(t)
                }
            }

            // The front view observes the canvas's stickers; initDraft detaches it with
            // clearObserver before the canvas is cleared.
            addStickersObserver(binding.cropPolygonFrontView)
            setStickerReadyListener { viewModel.onContentReady(it as BaseStickerView) }
            // Only a cleared selection (null) deactivates the polygon points; selecting another
            // sticker leaves them as they are.
            selectionChangeListener = {
                if (it == null) {
                    viewModel.deactivateAllPoints()
                }
            }
            // While the transformation window exists, every click reselects it instead of reaching
            // the view model, so points cannot be edited until the window is closed.
            stickerClickListener = { sticker, point, multiSelect ->
                if (binding.cropArea.getStickerByTag(TR_WINDOW_STICKER_TAG) != null) {
                    binding.cropArea.selectStickerByTag(TR_WINDOW_STICKER_TAG)
                } else {
                    viewModel.onStickerClicked(sticker, point, multiSelect)
                }
            }

            background = FilledDrawable(bgBitmapFactory)
            // Tied to the view lifecycle rather than the fragment's, matching the observers below.
            connectToLifecycle(viewLifecycleOwner)
        }

        binding.cropPolygonToolbar.cropPolygonBackIcon.setOnClickListener {
            viewModel.onBackButtonClicked()
        }

        binding.showTrWindowButton.setOnClickListener {
            viewModel.onTransformationClicked()
        }

        // NaN values are dropped. fromUser is not checked, so the value written in the PREVIEW
        // state is also pushed back into the overlay.
        binding.cornerRadiusSlider.addOnChangeListener { slider, value, fromUser ->
            if (!value.isNaN()) {
                binding.cropPolygonFrontView.polygonCornerRadius = value
            }
        }

        binding.pointUndoButton.setOnClickListener {
            viewModel.onUndoClicked()
        }

        binding.cropPolygonToolbar.cropPolygonResetButton.setOnClickListener {
            viewModel.onResetButtonClicked()
        }

        // If no preview sticker is found, an empty Rect is sent together with the current points
        // and corner radius.
        binding.cropPolygonActionButton.setOnClickListener {
            viewModel.onActionButtonClicked(
                binding.cropArea.getStickerByTag(PREVIEW_STICKER_TAG)?.getContentRect() ?: Rect(),
                binding.cropPolygonFrontView.getCropPoints(), binding.cropPolygonFrontView.polygonCornerRadius
            )
        }

        // Any checked id other than strokeTab maps to TAP, including a cleared group.
        binding.cropMethodTabs.setOnCheckedChangeListener { _, checkedId ->
            viewModel.onMethodChanged(
                if (checkedId == R.id.strokeTab) TranslucentPolygonForeground.Method.STROKE else TranslucentPolygonForeground.Method.TAP
            )
        }

        with(binding.cropShapesList) {
            adapter = cropShapesAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            // Small and medium spacing are both 16dp and large is 24dp, all truncated to whole
            // pixels.
            val sSpacing = requireContext().resources.getDimension(R.dimen.dp_16).toInt()
            val mSpacing = requireContext().resources.getDimension(R.dimen.dp_16).toInt()
            val lSpacing = requireContext().resources.getDimension(R.dimen.dp_24).toInt()
            addItemDecoration(ShapeDecorator(sSpacing, mSpacing, lSpacing))

        }

        // The event carries the initial shape. When the event is null or already handled,
        // setPolygonCropUi runs instead of the shape setup.
        viewModel.initUiEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { isShape ->
                setShapeCropUi()
                // Unknown is never listed, and only a matching known shape is pre-checked. For
                // example, isShape = Unknown gives every other shape unchecked, and no scroll
                // follows.
                cropShapesAdapter.setItems(CropShape.values().mapNotNull {
                    if (isShape != CropShape.Unknown && it == isShape) {
                        CropShapeItem(it, true)
                    } else if (it != CropShape.Unknown) {
                        CropShapeItem(it)
                    } else null
                })
                (cropShapesAdapter.items?.firstOrNull { it is CheckableRecyclerItem && it.isChecked } as? CheckableRecyclerItem)?.let {
                    binding.cropShapesList.scrollTo(it, null)
                }

                // The method switches to SHAPE only after the list has been filled.
                viewModel.onMethodChanged(TranslucentPolygonForeground.Method.SHAPE)
            } ?: setPolygonCropUi()
        }

        viewModel.methodEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                binding.cropPolygonFrontView.currentMethod = it
            }
        }

        if (!BuildConfig.experementalFeaturesEnabled) {
            binding.strokeTab.setOnTouchListener { _, _ -> false }
        }

        viewModel.cornerRadiusEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                binding.cropPolygonFrontView.polygonCornerRadius = it
            }
        }

        viewModel.canvasRout.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { router.moveTo(it as IRouter.Rout) }
        }

        // On true, the parent manager is told through "dismissCropOptionsFragmentKey" before the
        // dialog closes; on false, the dialog just closes.
        viewModel.dismissEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { needToShowDialog ->
                if (needToShowDialog) {
                    parentFragmentManager.setFragmentResult("dismissCropOptionsFragmentKey", Bundle())
                }
                dismiss()
            }
        }

        viewModel.cropResult.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                // The setFragmentResult extension publishes on the parent fragment manager, so
                // listeners there receive the packed crop under CANVAS_CROP_SUCCESS_KEY.
                setFragmentResult(CANVAS_CROP_SUCCESS_KEY, CanvasFragment.packToBundle(it))
            }
        }

        viewModel.initCropAreaEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                // isPolygonNew is read when the event arrives, not when it was posted.
                binding.cropPolygonFrontView.setCropPoints(it, viewModel.isPolygonNew)
            }
        }

        viewModel.requestPointEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                binding.cropPolygonFrontView.pointRequest(it.first, it.second)
            }
        }

        viewModel.checkPremiumRout.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { router.moveTo(it as IRouter.Rout) }
        }

        // Moves the existing active-point marker. Only if none exists yet is a marker created,
        // anchored to the preview sticker and centred on the point.
        viewModel.setActivePointEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { point ->
                binding.cropArea.getStickerByTag(ACTIVE_POINT_STICKER_TAG)?.let { sticker ->
                    BaseStickerView.setPosition(sticker, point)
                } ?: run {

                    binding.cropArea.addSticker(
                        DrawableSticker(
                            ContextThemeWrapper(
                                requireContext(),
                                requireContext().resolveOrThrow(R.attr.stickerViewStyle)
                            ),
                            config = ACTIVE_POINT_CONFIG
                        ).apply {
                            stickerAnchor = StickerAnchor(PREVIEW_STICKER_TAG)
                            setStickerData(pointStickerData.copy(
                                x = point.x.toDouble(),
                                y = point.y.toDouble()
                            ), 0, 0)
                        }
                    )
                }
            }
        }

        // An empty rect removes a sticker. Otherwise a window sticker centred on and sized to the
        // rect is added. For example, rect (10,20,110,70) gives centre (60,45) and content 100×50.
        viewModel.transformWindowEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { rect ->
                if (rect.isEmpty) {
                    binding.cropArea.deleteStickerByTag()
                } else {
                    binding.cropArea.addSticker(
                        DrawableSticker(
                            ContextThemeWrapper(
                                requireContext(),
                                requireContext().resolveOrThrow(R.attr.stickerViewStyle)
                            ),
                            config = TR_WINDOW_CONFIG
                        ).apply {
                            // Bounds checking keeps the window tied to the preview sticker's
                            // bounds.
                            stickerAnchor = StickerAnchor(PREVIEW_STICKER_TAG, checkType = StickerAnchor.Companion.CheckType.Bounds)
                            setStickerData(trWindowStickerData.copy(
                                x = rect.centerX().toDouble(),
                                y = rect.centerY().toDouble(),
                                stickerContentWidth = rect.width().toInt(),
                                stickerContentHeight = rect.height().toInt()
                            ), 0, 0)
                        }
                    )
                }
            }
        }

        // Order matters: the overlay stops observing before the canvas is cleared and the draft
        // reopened, so it does not react to the stickers being removed.
        viewModel.initDraft.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { draft ->
                binding.cropPolygonFrontView.clearObserver()
                binding.cropArea.clear()
                binding.cropArea.openDraft(draft)
            }
        }

        // State events arriving before the UI is initialized are consumed and lost: neither the
        // controls nor the overlay state change.
        viewModel.stateEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { state ->
                if (viewModel.isUiInitialized()) {
                    when (state) {
                        TranslucentPolygonForeground.State.CROP -> {

                            binding.cornerRadiusSlider.visibility = View.GONE

                            // CROP restores the controls of whichever method is active: the shape
                            // list for SHAPE, the polygon controls otherwise.
                            if (binding.cropPolygonFrontView.currentMethod == TranslucentPolygonForeground.Method.SHAPE) {
                                setShapeCropUi()
                            } else {
                                setPolygonCropUi()
                            }
                        }
                        TranslucentPolygonForeground.State.PREVIEW -> {

                            if (BuildConfig.experementalFeaturesEnabled) {

                                binding.cornerRadiusSlider.visibility = View.VISIBLE
                                // The slider shows the radius rounded up, for example 4.2 becomes
                                // 5.0; a null radius shows 0.
                                binding.cornerRadiusSlider.value = binding.cropPolygonFrontView.polygonCornerRadius?.let { value ->
                                    ceil(value.toDouble())
                                }?.toFloat() ?: 0f
                            }

                            binding.showTrWindowButton.visibility = View.GONE
                            binding.cropShapesList.visibility = View.GONE
                            // INVISIBLE keeps the group's layout space, so surrounding views do
                            // not shift between states.
                            binding.cropControlGroup.visibility = View.INVISIBLE
                        }
                        else -> {
                        }
                    }
                    // Set after the controls are adjusted, and applied for every state, including
                    // those the when leaves unhandled.
                    binding.cropPolygonFrontView.state = state
                }
            }
        }

        viewModel.cropAreaFreezeEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                binding.cropArea.isFreeze = it
            }
        }

        viewModel.deleteLastPointEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                // Undo does nothing while the transformation window is on the canvas.
                if (!isTransformationWindowVisible()) {
                    binding.cropPolygonFrontView.removeLastPoint()
                }
            }
        }

        viewModel.transformEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                with(binding.cropPolygonFrontView) {
                    // Flips the window: it is requested to show when absent and to hide when
                    // present.
                    changeTransformationWindowVisibility(!isTransformationWindowVisible())
                }

            }
        }

        viewModel.deactivateAllPointsEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                with(binding.cropPolygonFrontView) {
                    // Passes true to the overlay's point deactivation, unlike the deselect path,
                    // which goes through the view model.
                    deactivateAllPoints(true)
                }
            }
        }

        viewModel.checkShapeEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                // Moves the check mark in the shape list to the shape the view model selected.
                cropShapesAdapter.setNewCheck(it)
            }
        }

        viewModel.progress.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { isShow ->
                binding.cropPolygonProgress.isVisible = isShow
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { errorMessage ->
                Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_LONG)
                    .apply { applyErrorStyle() }
                    .show()
            }
        }

        viewModel.buttonState.observe(viewLifecycleOwner) { event ->
            when (event?.contentIfNotHandled ?: return@observe) {
                CropPolygonViewModel.Companion.ButtonState.PREVIEW -> binding.cropPolygonActionButton.setText(getString(R.string.crop_preview_button_text))
                CropPolygonViewModel.Companion.ButtonState.APPLY -> binding.cropPolygonActionButton.setText(getString(R.string.crop_apply_button_text))
                else -> {}
            }
        }
    }

    /**
     * The transformation button appears only with experimental features on; neither this method
     * nor setShapeCropUi hides it, and PREVIEW does.
     */
    fun setPolygonCropUi() {
        if (BuildConfig.experementalFeaturesEnabled) {
            binding.showTrWindowButton.visibility = View.VISIBLE
        }
        binding.cropShapesList.visibility = View.GONE
        binding.cropControlGroup.visibility = View.VISIBLE
        binding.cropPolygonToolbar.cropPolygonToolbarTitle.text = requireContext().getString(R.string.crop_polygon_toolbar_title)
    }

    fun setShapeCropUi() {
        binding.cropShapesList.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the shape list from moving when the polygon controls
        // are hidden.
        binding.cropControlGroup.visibility = View.INVISIBLE
        binding.cropPolygonToolbar.cropPolygonToolbarTitle.text = requireContext().getString(R.string.crop_shape_toolbar_title)
    }

    companion object {

        /**
         * A dimension resource id, converted to pixels in onViewCreated.
         */
        private val CROP_AREA_BG_SQUARE_SIZE = R.dimen.dp_16

        private const val DIRECT_FLAG_KEY = "io.jalroren.flows.canvasFlow.cropPolygonPage.CropPolygonFragment.directFlagKey"

        /**
         * Tag of the sticker being cropped; the active point and the transformation window are
         * anchored to it.
         */
        private const val PREVIEW_STICKER_TAG = "imageToCropPreview"

        private const val ACTIVE_POINT_STICKER_TAG = "activePoint"

        private const val TR_WINDOW_STICKER_TAG = "transformationWindow"

        /**
         * The fragment-result key under which a finished crop is delivered.
         */
        private const val CANVAS_CROP_SUCCESS_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.cropSussesKey"
    }
}
