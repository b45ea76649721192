/*
 * Runs the outfit canvas editor screen: it connects toolbar buttons, sliders and canvas callbacks
 * to small listener objects that each carry a distinct number, and observes the view model's
 * streams. Toolbar switching rests on tags: onViewCreated tags every toolbar root with an enum
 * value, and setupTopToolbar or setupBottomToolbar shows the view whose tag matches and hides the
 * rest of that enum kind. Set-up runs in order: onCreate injects dependencies and registers
 * fragment-result listeners, onViewCreated builds the toolbar list and wiring, and
 * onViewModelReady reads the arguments, deferring them until the fragment is shown if it is
 * hidden. The status bar is black while the screen is shown and goes back to the theme colour when
 * it is hidden or stopped.
 */
package io.jalroren.flows.canvasFlow

import android.graphics.Color
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import io.jalroren.R
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.SaveImage
import io.jalroren.base.utils.Tooltip
import io.jalroren.base.utils.TooltipConfig
import io.jalroren.base.utils.TooltipGravity
import io.jalroren.base.utils.createTooltip
import io.jalroren.base.utils.connectLifecycleOwner
import io.jalroren.base.utils.dismissAfter
import io.jalroren.base.utils.dismissByAnyTouch
import io.jalroren.base.utils.getSafeOrNull
import io.jalroren.base.utils.getThemeColor
import io.jalroren.base.utils.resolveOrThrow
import io.jalroren.base.utils.setStatusBarColor
import io.jalroren.base.utils.showTooltip
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.views.BaseFragment
import io.jalroren.customViews.canvas.views.CanvasView
import io.jalroren.customViews.canvas.views.models.StickerCropData
import io.jalroren.customViews.canvas.views.stickers.StickerTextView
import io.jalroren.customViews.interfaces.ICanvas
import io.jalroren.customViews.interfaces.isSelectedStickerBroken
import io.jalroren.databinding.FragmentCanvasBinding
import io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment
import io.jalroren.flows.itemSelectionFlow.ParentSelectionViewModel.SelectedPage
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.TextBoxData
import toothpick.ktp.KTP

@Suppress("TooManyFunctions")
class CanvasFragment : BaseFragment<CanvasViewModel>(R.layout.fragment_canvas) {

    companion object {
        /**
         * Argument keys read by opnArg; a missing key reads as 0, which means "not requested".
         */
        const val DRAFT_TO_LOAD_ID_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.DraftToLoadId"
        const val DRAFT_FOR_REMIX_TO_LOAD_ID_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.DraftForRemixLoadId"
        const val OUTFIT_PROMOTION_ID_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.OutfitPromotionId"

        /**
         * Result keys that onCreate registers listeners for.
         */
        const val ADD_TEXT_DONE_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.addTextDoneKey"
        const val EDIT_TEXT_DONE_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.edittextDoneKey"

        const val SUBSCRIBE_FOR_REMOVE_BACKGROUND_SUSSES_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.subscribedKey"
        const val SUBSCRIBE_FOR_DOWNLOAD_SUSSES_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.subscribedForDownloadKey"

        const val SUBSCRIBE_REQUEST_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.subscribeRequest"
        const val BG_PREMIUM_REMOVE_REQUEST_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.removeBackgroundRequest"
        const val RESIZE_CANVAS_REQUEST_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.resizeCanvasRequest"
        const val CROP_SUSSES_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.cropSussesKey"
        /**
         * Private key shared by packToBundle and getStickerCropData, so crop data must be packed
         * and read through these two functions.
         */
        private const val CROP_DATA_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.cropDataKey"
        private const val PUBLISH_REQUEST_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.publishOutfitResult"

        /**
         * Written by packAspectToBundle; any reader of that bundle needs these same keys.
         */
        private const val ASPECT_WIDTH_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.aspectWidthKey"
        private const val ASPECT_HEIGHT_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.aspectHeightKey"

        /**
         * Milliseconds before the publish tooltip dismisses itself.
         */
        private const val SHOW_TOOLTIP_DURATION = 3000L

        /**
         * Falls back to a default StickerCropData when the bundle is null or holds nothing under
         * the key.
         */
        fun getStickerCropData(bundle: Bundle?): StickerCropData {
            return bundle?.getParcelable(CROP_DATA_KEY)
                ?: StickerCropData()
        }

        fun packAspectToBundle(w: Int, h: Int): Bundle {
            return bundleOf(
                ASPECT_WIDTH_KEY to w,
                ASPECT_HEIGHT_KEY to h
            )
        }

        fun packToBundle(cropData: StickerCropData): Bundle {
            return bundleOf(
                CROP_DATA_KEY to cropData
            )
        }

        /**
         * Values serve as view tags on the top toolbars, so setupTopToolbar leaves exactly the
         * matching one visible.
         */
        enum class CanvasTopToolbars {
            EmptyCanvasToolbar,
            RegularToolbar,
            MoreMenuToolbar,
            FinishedCanvasToolbar
        }

        /**
         * NoToolbar is never put on a view as a tag, so choosing it hides every bottom toolbar.
         */
        enum class CanvasBottomToolbars {
            InactiveCanvasBottomToolbar,
            ImageSelectedCanvasBottomToolbar,
            TextSelectedCanvasBottomToolbar,
            NoToolbar
        }
    }

    /**
     * Binds lazily from requireView(); code that may run without a view wraps access in
     * getSafeOrNull.
     */
    val binding: FragmentCanvasBinding by valueHolder { FragmentCanvasBinding.bind(requireView()) }

    /**
     * Set by onViewModelReady while the fragment is hidden; onHiddenChanged runs it once when the
     * fragment is shown.
     */
    private var deferredShowOperation: (() -> Unit)? = null

    /**
     * Assigned in onViewCreated; both setup methods check isInitialized, so calls made before that
     * do nothing.
     */
    private lateinit var toolbars: List<View>

    override val viewModel: CanvasViewModel by lazy(CanvasViewModelProvider(this))
    /**
     * The host activity must be a JalrorenActivity whose router is a JalrorenActivityRouter, or
     * the casts throw on first use.
     */
    override val router: JalrorenActivityRouter by lazy { (activity as JalrorenActivity).router as JalrorenActivityRouter }
    /**
     * Kept so onHiddenChanged can show the add-item tooltip again while the canvas is still empty.
     */
    internal var createTooltip: Tooltip? = null
    internal var lastOpenedSelectionPage: SelectedPage = SelectedPage.Category

    /**
     * Null when the binding cannot be obtained.
     */
    val background get() = getSafeOrNull { binding }?.canvas?.getCanvasBackground()

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is created; handleEvent launches it.
     */
    private val saveOutfitImage = registerForActivityResult(SaveImage(), CanvasFragmentResultCallback(this))

    /**
     * One instance shared by the canvas tap, the regular toolbar's done button and the more-menu
     * done button.
     */
    private val doneClickListener = CanvasFragmentClickListener(this, 0)

    /**
     * Created enabled; onResume and onHiddenChanged then manage whether it is enabled.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A draft is cached only while an editing toolbar is showing and the canvas has
            // content; the screen navigates back in every case.
            if (
                (
                    binding.regularCanvasToolbar.root.isVisible ||
                        binding.moreMenuCanvasToolbar.root.isVisible
                    ) &&
                !binding.canvas.isCanvasEmpty()
            ) {
                viewModel.cacheDraft(binding.canvas.getCanvasDraft())
            }
            router.moveBack()
        }
    }

    /**
     * Example: TextSelectedCanvasBottomToolbar makes the text toolbar VISIBLE and the other two
     * bottom toolbars GONE; top toolbars are untouched because their tags are not
     * CanvasBottomToolbars.
     */
    internal fun setupBottomToolbar(toolbars: CanvasBottomToolbars) {
        if (::toolbars.isInitialized) {
            this.toolbars.forEach {
                if (it.tag == toolbars) {
                    it.visibility = View.VISIBLE
                } else if (it.tag is CanvasBottomToolbars) {
                    it.visibility = View.GONE
                }
            }
        }
    }

    /**
     * onSuccess runs once, right after the matching toolbar is made visible; if nothing matches or
     * the list is not built yet, it never runs.
     */
    fun setupTopToolbar(
        toolbars: CanvasTopToolbars,
        onSuccess: (() -> Unit)? = null
    ) {
        if (::toolbars.isInitialized) {
            this.toolbars.forEach {
                if (it.tag == toolbars) {
                    it.visibility = View.VISIBLE
                    onSuccess?.invoke()
                } else if (it.tag is CanvasTopToolbars) {
                    it.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Switches to the regular top toolbar and the text bottom toolbar before adding the sticker,
     * so the UI matches the new selection.
     */
    internal fun FragmentCanvasBinding.addTextSticker(data: TextBoxData) {
        setupTopToolbar(CanvasTopToolbars.RegularToolbar, null)
        setupBottomToolbar(CanvasBottomToolbars.TextSelectedCanvasBottomToolbar)
        // Turns alpha 0..255 into a 0..100 slider value: alpha 255 gives 100, alpha 128 gives
        // about 50.2.
        textSelectedCanvasBottomToolbar.textTransparencySlider.value =
            Color.alpha(data.textColorDescription.textColor) / 2.55f
        emptyCanvasImg.isVisible = false
        // Crop and flip are hidden for text, in line with the rule in augustCanvasUi.
        moreMenuCanvasToolbar.cropBtn.isVisible = false
        moreMenuCanvasToolbar.flipBtn.isVisible = false
        viewModel.sendAddTextAnalyticsEvent()
        // The sticker view is built with a themed context from the stickerViewStyle attribute,
        // then filled with the text box data.
        canvas.addSticker(
            StickerTextView(
                ContextThemeWrapper(
                    requireContext(),
                    requireContext().resolveOrThrow(R.attr.stickerViewStyle)
                )
            ).apply { setTextBoxData(data, null) }
        )
    }

    // Shows the bottom toolbar and more-menu buttons that fit the selected sticker
    internal fun augustCanvasUi(view: CanvasView) {
        if (view.getSelectedSticker() is StickerTextView) {
            setupBottomToolbar(CanvasBottomToolbars.TextSelectedCanvasBottomToolbar)
            binding.textSelectedCanvasBottomToolbar.textTransparencySlider.value =
                view.getBackgroundCoefficientOfSelectedImage().toFloat()
        } else {
            // A broken image sticker gets NoToolbar, which hides all bottom toolbars.
            setupBottomToolbar(
                if (view.isSelectedStickerBroken()) CanvasBottomToolbars.NoToolbar
                else CanvasBottomToolbars.ImageSelectedCanvasBottomToolbar
            )
            // The premium background-removal button is hidden for pre-uploaded stickers.
            binding.imageSelectedCanvasBottomToolbar.removeBgPremiumBtn.isVisible =
                !view.isPreUploadedStickerSelected()
            binding.imageSelectedCanvasBottomToolbar.removeBgFreeSlider.value =
                view.getBackgroundCoefficientOfSelectedImage().toFloat()
            binding.imageSelectedCanvasBottomToolbar.removeBgSliderGroup.isVisible =
                view.isCurrentStickerCanAdjustBg()
        }
        // Crop and flip are visible only for a sticker that is neither text nor broken; the two
        // expressions are equal by De Morgan, and both read the selection from binding.canvas
        // rather than the view parameter.
        binding.moreMenuCanvasToolbar.cropBtn.isVisible =
            binding.canvas.getSelectedSticker() !is StickerTextView && !view.isSelectedStickerBroken()
        binding.moreMenuCanvasToolbar.flipBtn.isVisible =
            !(binding.canvas.getSelectedSticker() is StickerTextView || view.isSelectedStickerBroken())
    }

    /**
     * Shows nothing without a binding, on an empty canvas or when tooltips are not allowed.
     */
    internal fun showPublishTooltipIfNeed() {
        val safeBinding = getSafeOrNull { binding } ?: return
        if (!safeBinding.canvas.isCanvasEmpty() && viewModel.isTooltipsAllow()) {
            safeBinding.finishedCanvasToolbar.publishBtn.createTooltip(
                getString(R.string.publish_tooltip),
                TooltipConfig(
                    width = R.dimen.dp_210,
                    height = R.dimen.dp_78,
                    balloonBgRes = R.drawable.gradient_background_30dp_corners
                )
            ).apply {
                // The tooltip closes on any touch or after SHOW_TOOLTIP_DURATION, whichever comes
                // first, and is tied to the view lifecycle owner when one exists.
                dismissByAnyTouch()
                dismissAfter(SHOW_TOOLTIP_DURATION)
                connectLifecycleOwner(getSafeOrNull { viewLifecycleOwner })
            }.showTooltip(TooltipGravity.Bottom)
        }
    }

    /**
     * Shown: black status bar, any deferred work runs, and the add-item tooltip returns if the
     * canvas is empty. Hidden: theme colour again. The back callback is enabled only while the
     * fragment is shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        val activity = requireActivity()
        if (!hidden) {
            activity.setStatusBarColor(Color.BLACK)
            deferredShowOperation?.let {
                it.invoke()
                // Cleared after running so the deferred work runs only once.
                deferredShowOperation = null
            }
            if (binding.canvas.isCanvasEmpty()) createTooltip?.showTooltip(TooltipGravity.Top)
        } else {
            activity.setStatusBarColor(requireContext().getThemeColor(R.attr.colorSecondary))
        }
        onBackPressedCallback.isEnabled = !hidden
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setStatusBarColor(Color.BLACK)
        val dispatcher = requireActivity().onBackPressedDispatcher
        // Disabling first keeps this callback out of hasEnabledCallbacks, so it is enabled only
        // when it is not hidden and no other enabled callback exists.
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.isEnabled = !isHidden && !dispatcher.hasEnabledCallbacks()
        // Registered with this fragment as lifecycle owner, so the dispatcher ties the callback to
        // the fragment's lifecycle.
        dispatcher.addCallback(
            this,
            onBackPressedCallback
        )
    }

    override fun onStop() {
        super.onStop()
        requireActivity().setStatusBarColor(requireContext().getThemeColor(R.attr.colorSecondary))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected members exist before any base-class
        // setup uses them. The sub-scope is keyed by this class and installs the canvas module.
        KTP.openRootScope().openSubScope(CanvasFragment::class, CanvasFragmentResultCallback(this)).inject(this)
        super.onCreate(savedInstanceState)

        // Listeners are registered in onCreate, before any view exists, so results delivered later
        // still reach them.
        setFragmentResultListener("io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment.ItemSelectionRequest", CanvasFragmentOnCreateItemSelectionHandler(this))

        setFragmentResultListener(EDIT_TEXT_DONE_KEY, CanvasFragmentOnCreateEditTextHandler(this))

        setFragmentResultListener(ADD_TEXT_DONE_KEY, CanvasFragmentOnCreateAddTextHandler(this))

        setFragmentResultListener(PUBLISH_REQUEST_KEY, PublishOutfitResultListener(this))

        setFragmentResultListener(BG_PREMIUM_REMOVE_REQUEST_KEY, RemoveBackgroundResultListener(this))

        setFragmentResultListener(RESIZE_CANVAS_REQUEST_KEY, ResizeCanvasResultListener(this))

        setFragmentResultListener(SUBSCRIBE_FOR_REMOVE_BACKGROUND_SUSSES_KEY, SubscribedResultListener(this))

        setFragmentResultListener(SUBSCRIBE_FOR_DOWNLOAD_SUSSES_KEY, SubscribedForDownloadResultListener(this))

        setFragmentResultListener(CROP_SUSSES_KEY, CanvasFragmentOnCreateCropHandler(this))

        setFragmentResultListener(SUBSCRIBE_REQUEST_KEY, CanvasFragmentOnCreateSubscribeHandler(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only views in this list can be switched by the setup methods, and only through the tags
        // assigned here.
        toolbars = listOf(
            binding.emptyCanvasToolbar.root.apply { tag = CanvasTopToolbars.EmptyCanvasToolbar },
            binding.finishedCanvasToolbar.root.apply { tag = CanvasTopToolbars.FinishedCanvasToolbar },
            binding.regularCanvasToolbar.root.apply { tag = CanvasTopToolbars.RegularToolbar },
            binding.moreMenuCanvasToolbar.root.apply { tag = CanvasTopToolbars.MoreMenuToolbar },
            binding.inactiveCanvasBottomToolbar.root.apply { tag = CanvasBottomToolbars.InactiveCanvasBottomToolbar },
            binding.imageSelectedCanvasBottomToolbar.root.apply { tag = CanvasBottomToolbars.ImageSelectedCanvasBottomToolbar },
            binding.textSelectedCanvasBottomToolbar.root.apply { tag = CanvasBottomToolbars.TextSelectedCanvasBottomToolbar }
        )

        binding.imageSelectedCanvasBottomToolbar.effectsBtn.setOnClickListener(CanvasFragmentClickListener(this, 1))

        binding.inactiveCanvasBottomToolbar.setBgBtn.setOnClickListener(CanvasFragmentClickListener(this, 10))

        binding.inactiveCanvasBottomToolbar.addTextBtn.setOnClickListener(CanvasFragmentClickListener(this, 13))

        binding.emptyCanvasToolbar.homeBtn.setOnClickListener(CanvasFragmentClickListener(this, 14))
        binding.finishedCanvasToolbar.homeBtn.setOnClickListener(CanvasFragmentClickListener(this, 15))

        binding.moreMenuCanvasToolbar.cropBtn.setOnClickListener(CanvasFragmentClickListener(this, 16))

        binding.emptyCanvasToolbar.premiumResizeBtn.setOnClickListener(CanvasFragmentClickListener(this, 17))

        binding.imageSelectedCanvasBottomToolbar.removeBgPremiumBtn.setOnClickListener(CanvasFragmentClickListener(this, 18))

        binding.textSelectedCanvasBottomToolbar.editTextBtn.setOnClickListener(CanvasFragmentClickListener(this, 19))

        binding.finishedCanvasToolbar.saveBtn.setOnClickListener(CanvasFragmentClickListener(this, 20))

        binding.finishedCanvasToolbar.publishBtn.setOnClickListener(CanvasFragmentClickListener(this, 2))

        // The canvas reports reactivation, reselection, becoming empty and move/resize/rotate
        // starts to the fragment through these listeners.
        with(binding.canvas) {
            setOnClickListener(doneClickListener)

            canvasReactivatedListener = ShowRegularToolbarAction(this@CanvasFragment, this)

            canvasItemReselectedListener = AugustCanvasUiAction(this@CanvasFragment, this)

            canvasBecameEmptyListener = ShowEmptyCanvasAction(this@CanvasFragment)

            canvasItemMovingActivatedListener = CanvasBooleanActionOne(this@CanvasFragment)

            canvasItemResizingActivatedListener = CanvasBooleanActionTwo(this@CanvasFragment)

            canvasItemRotationActivatedListener = CanvasBooleanActionThree(this@CanvasFragment)

            setBackView(binding.canvasBack)
        }

        // Each slider's listener carries its own number: 0 for background removal, 1 for text
        // transparency.
        binding.imageSelectedCanvasBottomToolbar.removeBgFreeSlider.addOnChangeListener(CanvasFragmentSliderListener(0, this))

        binding.textSelectedCanvasBottomToolbar.textTransparencySlider.addOnChangeListener(CanvasFragmentSliderListener(1, this))

        binding.regularCanvasToolbar.doneBtn.setOnClickListener(doneClickListener)
        binding.regularCanvasToolbar.moreMenu.setOnClickListener(CanvasFragmentClickListener(this, 3))
        binding.regularCanvasToolbar.upBtn.setOnClickListener(CanvasFragmentClickListener(this, 4))
        binding.regularCanvasToolbar.deleteBtn.setOnClickListener(CanvasFragmentClickListener(this, 5))
        binding.regularCanvasToolbar.downBtn.setOnClickListener(CanvasFragmentClickListener(this, 6))

        binding.moreMenuCanvasToolbar.flipBtn.setOnClickListener(CanvasFragmentClickListener(this, 7))

        binding.moreMenuCanvasToolbar.moreMenuDoneBtn.setOnClickListener(doneClickListener)

        binding.moreMenuCanvasToolbar.duplicateBtn.setOnClickListener(CanvasFragmentClickListener(this, 8))

        binding.moreMenuCanvasToolbar.regularMenu.setOnClickListener(CanvasFragmentClickListener(this, 9))

        binding.finishedCanvasToolbar.downloadBtn.setOnClickListener(CanvasFragmentClickListener(this, 11))

        binding.addItemFab.setOnClickListener(CanvasFragmentClickListener(this, 12))
    }

    /**
     * A null bundle or a missing key gives 0. The canvas aspect is reset to the default before any
     * load.
     */
    fun opnArg(bundle: Bundle?) {
        val idToLoad = bundle?.getInt(DRAFT_TO_LOAD_ID_KEY) ?: 0
        val remixIdToLoad = bundle?.getInt(DRAFT_FOR_REMIX_TO_LOAD_ID_KEY) ?: 0
        val promotionId = bundle?.getInt(OUTFIT_PROMOTION_ID_KEY) ?: 0
        viewModel.onResizeRequest(ICanvas.DEFAULT_CANVAS_ASPECT, isCustom = false)
        // Priority goes draft id, then remix id, then promotion. Example: draft 5 and remix 7
        // loads outfit 5 as a non-remix.
        when {
            idToLoad != 0 -> viewModel.loadOutfit(idToLoad, isRemix = false)
            remixIdToLoad != 0 -> viewModel.loadOutfit(remixIdToLoad, isRemix = true)
            else -> {
                // With a promotion id no cached draft is tried and the tooltip request follows; a
                // cached draft that loads returns early with no tooltip.
                if (promotionId != 0) viewModel.currentOutfitPromotionId = promotionId
                // restore previously used draft if exist
                else if (viewModel.loadCachedDraft()) return
                showAddItemTooltipRequest()
            }
        }
    }

    /**
     * The created tooltip is stored in createTooltip so it can be shown again later.
     */
    fun showAddItemTooltipRequest() {
        val safeBinding = getSafeOrNull { binding }
        if (safeBinding != null && viewModel.isTooltipsAllow() && safeBinding.canvas.isCanvasEmpty()) {
            createTooltip = safeBinding.addItemFab.createTooltip(
                getString(R.string.add_item_tooltip),
                TooltipConfig(
                    width = R.dimen.dp_174,
                    tooltipEndPagingDp = R.dimen.dp_20,
                    tooltipStartPagingDp = R.dimen.dp_20,
                    balloonBgRes = R.drawable.gradient_background_30dp_corners
                )
            ).apply {
                dismissByAnyTouch()
                connectLifecycleOwner(getSafeOrNull { viewLifecycleOwner })
            }.showTooltip(TooltipGravity.Top, -R.dimen.dp_50)
        }
    }

    override fun onViewModelReady() {
        // Arguments are handled now if the fragment is visible, otherwise once it is next shown.
        if (isVisible) opnArg(arguments) else deferredShowOperation = OpenArgumentsAction(this)
        // Observers use viewLifecycleOwner, so they stop with the view; each gets a distinct
        // number.
        viewModel.canvasRout.observe(viewLifecycleOwner, CanvasFragmentObserver(this, 0))

        viewModel.removeBgResult.observe(viewLifecycleOwner, CanvasFragmentObserver(this, 1))

        viewModel.cropResult.observe(viewLifecycleOwner, CanvasFragmentObserver(this, 2))

        viewModel.error.observe(viewLifecycleOwner, CanvasFragmentObserver(this, 3))

        viewModel.progress.observe(viewLifecycleOwner, CanvasFragmentObserver(this, 4))

        viewModel.publishOutfitData.observe(viewLifecycleOwner, CanvasFragmentObserver(this, 5))

        viewModel.outfitDraft.observe(viewLifecycleOwner, CanvasFragmentObserver(this, 6))

        viewModel.resizeCanvasEvent.observe(viewLifecycleOwner, CanvasFragmentObserver(this, 7))

        viewModel.saveOutfitLocally.observe(viewLifecycleOwner, CanvasFragmentObserver(this, 8))
    }

    // Events of the save-outfit stream: the payload is the file name offered to the save dialog.
    fun handleEvent(event: Event<out Any?>) {
        // getContentIfNotHandled yields the content only the first time, so a redelivered event
        // does not open the save dialog again; the payload must be a String or the cast throws.
        event.getContentIfNotHandled()?.let { fileName ->
            saveOutfitImage.launch(fileName as String)
        }
    }

}
