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
        const val DRAFT_TO_LOAD_ID_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.DraftToLoadId"
        const val DRAFT_FOR_REMIX_TO_LOAD_ID_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.DraftForRemixLoadId"
        const val OUTFIT_PROMOTION_ID_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.OutfitPromotionId"

        const val ADD_TEXT_DONE_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.addTextDoneKey"
        const val EDIT_TEXT_DONE_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.edittextDoneKey"

        const val SUBSCRIBE_FOR_REMOVE_BACKGROUND_SUSSES_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.subscribedKey"
        const val SUBSCRIBE_FOR_DOWNLOAD_SUSSES_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.subscribedForDownloadKey"

        const val SUBSCRIBE_REQUEST_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.subscribeRequest"
        const val BG_PREMIUM_REMOVE_REQUEST_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.removeBackgroundRequest"
        const val RESIZE_CANVAS_REQUEST_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.resizeCanvasRequest"
        const val CROP_SUSSES_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.cropSussesKey"
        private const val CROP_DATA_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.cropDataKey"
        private const val PUBLISH_REQUEST_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.publishOutfitResult"

        private const val ASPECT_WIDTH_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.aspectWidthKey"
        private const val ASPECT_HEIGHT_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.aspectHeightKey"

        private const val SHOW_TOOLTIP_DURATION = 3000L

        /**
         * Returns an empty StickerCropData when the bundle or its crop entry is missing.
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

        fun StickerCropData.packToBundle(): Bundle {
            return bundleOf(
                CROP_DATA_KEY to this
            )
        }

        enum class CanvasTopToolbars {
            EmptyCanvasToolbar,
            RegularToolbar,
            MoreMenuToolbar,
            FinishedCanvasToolbar
        }

        enum class CanvasBottomToolbars {
            InactiveCanvasBottomToolbar,
            ImageSelectedCanvasBottomToolbar,
            TextSelectedCanvasBottomToolbar,
            NoToolbar
        }
    }

    val binding: FragmentCanvasBinding by valueHolder { FragmentCanvasBinding.bind(requireView()) }

    private var deferredShowOperation: (() -> Unit)? = null

    private lateinit var toolbars: List<View>

    private val viewModel by viewModel<CanvasViewModel>()
    private val router by lazy { (activity as JalrorenActivity).router as JalrorenActivityRouter }
    private var createTooltip: Tooltip? = null
    private var lastOpenedSelectionPage: SelectedPage = SelectedPage.Category

    /**
     * Null once the view binding can no longer be reached.
     */
    val background get() = getSafeOrNull { binding }?.canvas?.getCanvasBackground()

    private val saveOutfitImage = registerForActivityResult(SaveImage()) {
        // Nothing is saved when the returned value is empty. The bitmap is taken only after a
        // non-empty result comes back.
        if (it.isNotEmpty()) {
            val bitmap = binding.canvas.getFinishedBitmap()
            bitmap?.let { bitmap ->
                viewModel.saveOutfitToPhoneStorage(bitmap, it)
            }
        }
    }

    private val doneClickListener = View.OnClickListener {
        // The finish steps run only if the finished toolbar view exists in the list. They hide the
        // add button and bottom bar, redraw the canvas in finished mode, and may show the publish
        // tooltip.
        setupTopToolbar(CanvasTopToolbars.FinishedCanvasToolbar) {
            binding.addItemFab.isVisible = false
            setupBottomToolbar(CanvasBottomToolbars.NoToolbar)
            hideKeyBoard(it)
            binding.canvas.redrawCanvas(true)
            showPublishTooltipIfNeed()
        }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A draft is cached only while an editing toolbar is showing and the canvas holds
            // something. From the finished or empty toolbars, back leaves without caching.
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

    private fun setupBottomToolbar(toolbars: CanvasBottomToolbars) {
        // Does nothing until onViewCreated has built the tagged toolbar list.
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

    fun setupTopToolbar(
        toolbars: CanvasTopToolbars,
        onSuccess: (() -> Unit)? = null
    ) {
        // Before onViewCreated fills the list this does nothing, and onSuccess is not called.
        // onSuccess runs once for each view tagged with the requested toolbar, so it never runs
        // when no view carries that tag.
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

    private fun FragmentCanvasBinding.addTextSticker(data: TextBoxData) {
        // Adding text switches to editing with the text toolbar. Crop and flip are hidden, since
        // they are not offered for text stickers.
        setupTopToolbar(CanvasTopToolbars.RegularToolbar, null)
        setupBottomToolbar(CanvasBottomToolbars.TextSelectedCanvasBottomToolbar)
        textSelectedCanvasBottomToolbar.textTransparencySlider.value =
            Color.alpha(data.textColorDescription.textColor) / 2.55f
        emptyCanvasImg.isVisible = false
        moreMenuCanvasToolbar.cropBtn.isVisible = false
        moreMenuCanvasToolbar.flipBtn.isVisible = false
        viewModel.sendAddTextAnalyticsEvent()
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
    private fun augustCanvasUi(view: CanvasView) {
        if (view.getSelectedSticker() is StickerTextView) {
            setupBottomToolbar(CanvasBottomToolbars.TextSelectedCanvasBottomToolbar)
            binding.textSelectedCanvasBottomToolbar.textTransparencySlider.value =
                view.getBackgroundCoefficientOfSelectedImage()
        } else {
            setupBottomToolbar(
                if (view.isSelectedStickerBroken()) CanvasBottomToolbars.NoToolbar
                else CanvasBottomToolbars.ImageSelectedCanvasBottomToolbar
            )
            // The premium remove-background button is hidden for pre-uploaded stickers.
            binding.imageSelectedCanvasBottomToolbar.removeBgPremiumBtn.isVisible =
                !view.isPreUploadedStickerSelected()
            binding.imageSelectedCanvasBottomToolbar.removeBgFreeSlider.value =
                view.getBackgroundCoefficientOfSelectedImage()
            binding.imageSelectedCanvasBottomToolbar.removeBgSliderGroup.isVisible =
                view.isCurrentStickerCanAdjustBg()
        }
        // Crop and flip follow the same rule: hidden for text stickers and for broken stickers.
        binding.moreMenuCanvasToolbar.cropBtn.isVisible =
            binding.canvas.getSelectedSticker() !is StickerTextView && !view.isSelectedStickerBroken()
        binding.moreMenuCanvasToolbar.flipBtn.isVisible =
            !(binding.canvas.getSelectedSticker() is StickerTextView || view.isSelectedStickerBroken())
    }

    private fun showPublishTooltipIfNeed() {
        // Returns quietly when the view is already gone.
        val safeBinding = getSafeOrNull { binding } ?: return
        // The publish tooltip appears only for a non-empty canvas and only when the view model
        // allows tooltips. It closes on any touch or after three seconds.
        if (!safeBinding.canvas.isCanvasEmpty() && viewModel.isTooltipsAllow()) {
            createTooltip(
                safeBinding.finishedCanvasToolbar.publishBtn,
                getString(R.string.publish_tooltip),
                TooltipConfig(
                    widthRes = R.dimen.dp_210,
                    heightRes = R.dimen.dp_78,
                    bubbleBackground = R.drawable.gradient_background_30dp_corners
                )
            ).apply {
                dismissByAnyTouch()
                dismissAfter(SHOW_TOOLTIP_DURATION)
                // The tooltip is tied to the view lifecycle when one exists.
                connectLifecycleOwner(getSafeOrNull { viewLifecycleOwner })
            }.showTooltip(TooltipGravity.Bottom)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        val activity = requireActivity()
        if (!hidden) {
            setStatusBarColor(activity, Color.BLACK)
            // The postponed load runs once and is then cleared, so later show events do not reload
            // the arguments.
            deferredShowOperation?.let {
                it.invoke()
                deferredShowOperation = null
            }
            // Shows the add-item tooltip again only while nothing is on the canvas. The tooltip
            // may already have been cleared when a resize began.
            if (binding.canvas.isCanvasEmpty()) createTooltip?.showTooltip(TooltipGravity.Top)
        } else {
            setStatusBarColor(activity, requireContext().getThemeColor(R.attr.colorSecondary))
        }
        // Back presses are handled only while the fragment is shown.
        onBackPressedCallback.isEnabled = !hidden
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(requireActivity(), Color.BLACK)
        val dispatcher = requireActivity().onBackPressedDispatcher
        // If another callback is already enabled on the dispatcher, this one starts disabled so it
        // does not take back presses from it. It is added again on every resume and is bound to
        // this fragment's lifecycle.
        if (dispatcher.hasEnabledCallbacks()) onBackPressedCallback.isEnabled = false
        dispatcher.addCallback(
            this,
            onBackPressedCallback
        )
    }

    override fun onStop() {
        super.onStop()
        setStatusBarColor(requireActivity(), requireContext().getThemeColor(R.attr.colorSecondary))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected members exist before any base-class
        // setup uses them. The sub-scope is keyed by this class, and the navigation module takes
        // its router from the host activity.
        KTP.openRootScope().openSubScope(CanvasFragment::class) {
            it.installModules(
                LavaModule(),
                NavigationModule { (activity as JalrorenActivity).main.router.canvas.router }
            )
        }.inject(this)
        super.onCreate(savedInstanceState)

        setFragmentResultListener("io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment.ItemSelectionRequest") { _, bundle ->
            val currentPage = bundle.getSerializable(ParentSelectionFragment.SELECTED_PAGE_KEY)
            lastOpenedSelectionPage = if (currentPage is SelectedPage) {
                // A result from the Brand page never becomes the remembered page. The previous
                // page is kept, so the next add-item request reopens the last non-Brand page. A
                // missing or foreign value falls back to Category.
                if (currentPage == SelectedPage.Brand) lastOpenedSelectionPage
                else currentPage
            } else SelectedPage.Category
        }

        setFragmentResultListener(EDIT_TEXT_DONE_KEY) { _, bundle ->
            val textData = bundle.getParcelable<TextBoxData>(EditTextFragment.EDIT_TEXT_DATA_KEY) ?: return@setFragmentResultListener
            (binding.canvas.getSelectedView() as? StickerTextView)?.createTextBitmap(textData)
        }

        setFragmentResultListener(ADD_TEXT_DONE_KEY) { _, bundle ->
            val textData = bundle.getParcelable<TextBoxData>(EditTextFragment.EDIT_TEXT_DATA_KEY) ?: return@setFragmentResultListener
            binding.addTextSticker(textData)
        }

        setFragmentResultListener(PUBLISH_REQUEST_KEY) { _, bundle ->
            val isPublished = bundle.getBoolean(PublishOutfitFragment.IS_PUBLISHED, false)
            // A published result brings back the empty-canvas image. Both outcomes are passed to
            // the view model.
            if (isPublished) binding.emptyCanvasImg.isVisible = true
            viewModel.switchIsDataPublished(isPublished)
        }

        setFragmentResultListener(BG_PREMIUM_REMOVE_REQUEST_KEY) { _, _ ->
            viewModel.removeBackground()
        }

        setFragmentResultListener(RESIZE_CANVAS_REQUEST_KEY) { _, bundle ->
            val w = bundle.getInt(ASPECT_WIDTH_KEY)
            val h = bundle.getInt(ASPECT_HEIGHT_KEY)
            viewModel.onResizeRequest(w to h, true)
        }

        setFragmentResultListener(SUBSCRIBE_FOR_REMOVE_BACKGROUND_SUSSES_KEY) { _, _ ->
            viewModel.removeBackground()
        }

        setFragmentResultListener(SUBSCRIBE_FOR_DOWNLOAD_SUSSES_KEY) { _, _ ->
            viewModel.switchIsDataPublished(false)
            // The file name is the app name plus the current time in milliseconds, so repeated
            // saves get distinct names. The published flag is cleared first.
            saveOutfitImage.launch(getString(R.string.jalroren_name) + "-${System.currentTimeMillis()}")
        }

        setFragmentResultListener(CROP_SUSSES_KEY) { _, _ ->
            binding.canvas.cropCurrentSticker()
        }

        setFragmentResultListener(SUBSCRIBE_REQUEST_KEY) { _, bundle ->
            router.openPaywallFragment(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbars = listOf(
            binding.emptyCanvasToolbar.root.apply { tag = CanvasTopToolbars.EmptyCanvasToolbar },
            binding.finishedCanvasToolbar.root.apply { tag = CanvasTopToolbars.FinishedCanvasToolbar },
            binding.regularCanvasToolbar.root.apply { tag = CanvasTopToolbars.RegularToolbar },
            binding.moreMenuCanvasToolbar.root.apply { tag = CanvasTopToolbars.MoreMenuToolbar },
            binding.inactiveCanvasBottomToolbar.root.apply { tag = CanvasBottomToolbars.InactiveCanvasBottomToolbar },
            binding.imageSelectedCanvasBottomToolbar.root.apply { tag = CanvasBottomToolbars.ImageSelectedCanvasBottomToolbar },
            binding.textSelectedCanvasBottomToolbar.root.apply { tag = CanvasBottomToolbars.TextSelectedCanvasBottomToolbar }
        )

        binding.imageSelectedCanvasBottomToolbar.effectsBtn.setOnClickListener {
            router.openEffectsBottomSheetFragment()
        }

        binding.inactiveCanvasBottomToolbar.setBgBtn.setOnClickListener {
            router.setBackgroundRequest()
        }

        binding.inactiveCanvasBottomToolbar.addTextBtn.setOnClickListener {
            router.openEditTextPage(
                null,
                simpleImg = binding.canvas.createClearTextCanvas()
            )
        }

        binding.emptyCanvasToolbar.homeBtn.setOnClickListener { router.moveBack() }
        binding.finishedCanvasToolbar.homeBtn.setOnClickListener { router.moveBack() }

        binding.moreMenuCanvasToolbar.cropBtn.setOnClickListener {
            router.openCropEditFragment(
                viewModel.getCurrentStickerBackground()
            )
        }

        binding.emptyCanvasToolbar.premiumResizeBtn.setOnClickListener {
            router.openResizeCanvasBottomSheetFragment()
        }

        binding.imageSelectedCanvasBottomToolbar.removeBgPremiumBtn.setOnClickListener {
            router.openRemoveBackgroundBottomSheetFragment(
                binding.canvas.getSelectedSticker()?.bitmap
            )
        }

        binding.textSelectedCanvasBottomToolbar.editTextBtn.setOnClickListener {
            (binding.canvas.getSelectedView() as? StickerTextView)?.run {
                router.openEditTextPage(this.textData)
            }
        }

        binding.finishedCanvasToolbar.saveBtn.setOnClickListener {
            saveOutfitImage.launch(getString(R.string.jalroren_name) + "-${System.currentTimeMillis()}")
        }

        binding.finishedCanvasToolbar.publishBtn.setOnClickListener {
            router.openPublishOutfitFragment(
                requirePhoneStorageBitmap = binding.canvas.getFinishedBitmap(),
                closeAfterPublished = false
            )
        }

        with(binding.canvas) {
            setOnClickListener(doneClickListener)

            setCanvasReactivatedListener {
                setupTopToolbar(CanvasTopToolbars.RegularToolbar) {
                    augustCanvasUi(this@with)
                }
            }

            setCanvasItemReselectedListener {
                augustCanvasUi(this@with)
            }

            setCanvasBecameEmptyListener {
                binding.addItemFab.showAlphaScaleUpAnim(isExtendable = true)
                // Which toolbars show after the last item goes depends on where the user was. From
                // editing, the empty toolbars show; otherwise the finished toolbar shows with no
                // bottom bar.
                if (binding.regularCanvasToolbar.root.visibility == View.VISIBLE) {
                    setupTopToolbar(CanvasTopToolbars.EmptyCanvasToolbar)
                    setupBottomToolbar(CanvasBottomToolbars.InactiveCanvasBottomToolbar)
                } else {
                    setupTopToolbar(CanvasTopToolbars.FinishedCanvasToolbar)
                    setupBottomToolbar(CanvasBottomToolbars.NoToolbar)
                }
            }

            setCanvasItemMovingActivatedListener {
                // The add button is disabled only after its hide animation ends, so it cannot be
                // tapped while hidden.
                binding.addItemFab.showAlphaScaleDownAnim(
                    duration = 150L,
                    isExtendable = true
                ) { binding.addItemFab.isEnabled = false }
            }

            setCanvasItemResizingActivatedListener {
                // Starting a resize drops the add-item tooltip, and the reference is cleared so
                // onHiddenChanged cannot bring it back.
                createTooltip?.hideTooltip()
                createTooltip = null
                binding.addItemFab.showAlphaScaleDownAnim(
                    duration = 150L,
                    isExtendable = true
                ) { binding.addItemFab.isEnabled = false }
            }

            setCanvasItemRotationActivatedListener {
                binding.addItemFab.showAlphaScaleDownAnim(
                    duration = 150L,
                    isExtendable = true
                ) { binding.addItemFab.isEnabled = false }
            }

            setBackView(binding.canvasBack)
        }

        binding.imageSelectedCanvasBottomToolbar.removeBgFreeSlider.addOnChangeListener { _, value, _ ->
            binding.canvas.getSelectedSticker()?.threshold = value
        }

        binding.textSelectedCanvasBottomToolbar.textTransparencySlider.addOnChangeListener { _, value, _ ->
            binding.canvas.getSelectedSticker()?.alpha = value.toInt()
        }

        binding.regularCanvasToolbar.doneBtn.setOnClickListener(doneClickListener)
        binding.regularCanvasToolbar.moreMenu.setOnClickListener {
            setupTopToolbar(CanvasTopToolbars.MoreMenuToolbar)
        }
        binding.regularCanvasToolbar.upBtn.setOnClickListener {
            binding.canvas.bringCurrentViewForward()
        }
        binding.regularCanvasToolbar.deleteBtn.setOnClickListener { _ ->
            binding.canvas.removeSelectedItem { addImage ->
                if (addImage) binding.addItemFab.showAlphaScaleUpAnim(isExtendable = true)
                else setupTopToolbar(CanvasTopToolbars.EmptyCanvasToolbar)
            }
        }
        binding.regularCanvasToolbar.downBtn.setOnClickListener {
            binding.canvas.bringCurrentViewBackward()
        }

        binding.moreMenuCanvasToolbar.flipBtn.setOnClickListener {
            binding.canvas.flipCurrentView()
        }

        binding.moreMenuCanvasToolbar.moreMenuDoneBtn.setOnClickListener(doneClickListener)

        binding.moreMenuCanvasToolbar.duplicateBtn.setOnClickListener {
            binding.canvas.duplicateSelectedView()
        }

        binding.moreMenuCanvasToolbar.regularMenu.setOnClickListener {
            setupTopToolbar(CanvasTopToolbars.RegularToolbar)
        }

        binding.finishedCanvasToolbar.downloadBtn.setOnClickListener {
            router.openSubscribeFragment(
                title = R.string.get_free_trial,
                onSuccesResult = SUBSCRIBE_FOR_DOWNLOAD_SUSSES_KEY to bundleOf(),
                screenAdditionalName = SubscriptionScreenAdditionalName.DownloadButton
            )
        }

        binding.addItemFab.setOnClickListener {
            router.addItemToCanvas()
        }
    }

    fun opnArg(bundle: Bundle?) {
        // A missing key and a missing bundle both read as 0, and 0 means "nothing to load". A
        // saved draft wins over a remix, which wins over a promotion. Only when none of these is
        // set is a cached draft tried.
        val idToLoad = bundle?.getInt(DRAFT_TO_LOAD_ID_KEY) ?: 0
        val remixIdToLoad = bundle?.getInt(DRAFT_FOR_REMIX_TO_LOAD_ID_KEY) ?: 0
        val promotionId = bundle?.getInt(OUTFIT_PROMOTION_ID_KEY) ?: 0
        // The aspect is reset before any outfit loads, so a loaded outfit starts from the default
        // size. Because this is not a user request, the resize observer does not redraw the
        // canvas.
        viewModel.onResizeRequest(ICanvas.DEFAULT_CANVAS_ASPECT, isUserInteraction = false)
        when {
            idToLoad != 0 -> viewModel.loadOutfit(idToLoad, isForRemix = false)
            remixIdToLoad != 0 -> viewModel.loadOutfit(remixIdToLoad, isForRemix = true)
            else -> {
                if (promotionId != 0) viewModel.setCurrentOutfitPromotionId(promotionId)
                // restore previously used draft if exist
                else if (viewModel.loadCachedDraft()) return
                showAddItemTooltipRequest()
            }
        }
    }

    fun showAddItemTooltipRequest() {
        val safeBinding = getSafeOrNull { binding }
        if (safeBinding != null && viewModel.isTooltipsAllow() && safeBinding.canvas.isCanvasEmpty()) {
            createTooltip = createTooltip(
                safeBinding.addItemFab,
                getString(R.string.add_item_tooltip),
                TooltipConfig(
                    widthRes = R.dimen.dp_174,
                    paddingEndRes = R.dimen.dp_20,
                    paddingStartRes = R.dimen.dp_20,
                    bubbleBackground = R.drawable.gradient_background_30dp_corners
                )
            ).apply {
                dismissByAnyTouch()
                connectLifecycleOwner(getSafeOrNull { viewLifecycleOwner })
            }.showTooltip(TooltipGravity.Top, -R.dimen.dp_50)
        }
    }

    override fun onViewModelReady() {
        // While the fragment is hidden, loading the arguments is postponed. onHiddenChanged runs
        // the postponed load when the fragment is next shown.
        if (isVisible) opnArg(arguments) else deferredShowOperation = {
            opnArg(arguments)
        }
        viewModel.canvasRout.observe(viewLifecycleOwner) { rout ->
            when (rout) {
                is StartOverRout -> viewModel.startOverDraft()
                is OutfitCreatedRout -> {
                    // For a promotion, the empty-canvas image stays as it was.
                    if (!viewModel.isPromotion()) binding.emptyCanvasImg.isVisible = true
                    setupTopToolbar(CanvasTopToolbars.FinishedCanvasToolbar)
                    viewModel.saveDraftLocally(rout.bitmap) // save draft to phone storage
                    viewModel.showFinishedOutfitResultImage() // show result to canvas
                }
                is OutfitLoadedRout -> {
                    when (rout.differentRout) {
                        is CommonOutfitLoadedRout -> viewModel.rotateCanvas()
                        is PortraitOutfitLoadedRout -> {}
                        is LandScapeOutfitLoadedRout -> {}
                        is FinishedOutfitLoadedRout -> {
                            // A finished outfit opens in the finished state, with no add button
                            // and no bottom bar.
                            setupTopToolbar(CanvasTopToolbars.FinishedCanvasToolbar) {
                                binding.addItemFab.isVisible = false
                                setupBottomToolbar(CanvasBottomToolbars.NoToolbar)
                            }
                        }
                    }
                    // The empty-canvas image shows only for a loaded outfit with a non-zero id.
                    binding.emptyCanvasImg.isVisible = rout.oId != 0
                }
                is AddItemRequest -> {
                    router.openItemSelectionFragment(lastOpenedSelectionPage)
                    // The view model is told the request was handled once navigation starts.
                    viewModel.addItemRequestProcessed()
                }
                is BgSettingRequest -> {
                    with(binding) {
                        canvasBack.showAlphaAnim {
                            // The back view is disabled and reset before the new background bitmap
                            // is applied. The outfit is then saved and the canvas redrawn.
                            canvasBack.isEnabled = false
                            canvasBack.setBackgroundResource(R.drawable.canvas_btn_bgr)
                            canvasBack.setImageDrawable(null)
                            canvas.setBackgroundBitmap(rout.bitmap)
                            viewModel.saveOutfitToPhoneStorage()
                            canvas.redrawCanvas()
                        }
                    }
                    // The request is marked processed right away. The background swap itself runs
                    // inside the animation callback.
                    viewModel.setBackgroundRequestProcessed()
                }
                is SetCurrentClipViewInViewModel -> {
                    viewModel.setCurrentStickerBackground(rout.stickerId, rout.clip)
                    // A sticker without crop data gets an empty StickerCropData, so the stored
                    // crop is never null.
                    viewModel.setCurrentStickerCropData(rout.stickerId, rout.cropData ?: StickerCropData())
                }
                is StickersLeftClickRequest -> {
                    binding.canvas.changeCurrentViewsPositionAscending()
                }
                is StickersRightClickRequest -> {
                    binding.canvas.changeCurrentViewsPositionDescending()
                }
                is AddBackgroundToStorage -> {
                    viewModel.saveBackgroundToLocalStorage(rout.bitmap)
                }
                is EditTextRequest -> {
                    router.openEditTextPage(rout.text, rout.bitmap)
                }
                is AddTextRequest -> {
                    router.openEditTextPage()
                }
            }
        }

        viewModel.removeBgResult.observe(viewLifecycleOwner) {
            binding.canvas.setCurrentStickerBitmap(it)
        }

        viewModel.cropResult.observe(viewLifecycleOwner) {
            binding.canvas.setCurrentStickerBitmap(it)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            showSnack(it.getMessage(requireContext()))
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            binding.canvasProgress.isVisible = it
        }

        viewModel.publishOutfitData.observe(viewLifecycleOwner) {
            router.openPublishOutfitFragment(
                it.description?.let {
                    // The warning text shows only when a description exists. Its plain text is
                    // trimmed first.
                    getString(R.string.publish_warining_format, it.clearText?.trim())
                },
                requirePhoneStorageBitmap = it.requirePhoneStorageBitmap,
                outfitImage = it.bitmap
            )
        }

        viewModel.outfitDraft.observe(viewLifecycleOwner) {
            binding.canvas.setCanvasDraft(it)
        }

        viewModel.resizeCanvasEvent.observe(viewLifecycleOwner) {
            binding.canvas.resizeCanvas(it.dimension)
            viewModel.saveOutfitToPhoneStorage()
            // Every resize is saved, but only user-requested resizes redraw straight away.
            if (it.isUserRequest) binding.canvas.redrawCanvas()
        }

        viewModel.saveOutfitLocally.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { fileName ->
                saveOutfitImage.launch(fileName)
            }
        }
    }

    override fun getViewModel(): CanvasViewModel = this.viewModel
    override fun getRouter(): IRouter = router
}
