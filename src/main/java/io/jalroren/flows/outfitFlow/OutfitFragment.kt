package io.jalroren.flows.outfitFlow

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.createBalloon
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.SharedViewModel.ItemSupportedLike
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.bazePaging.PagingLoadState
import io.jalroren.base.utils.ExternalLinkHandler
import io.jalroren.base.utils.SaveImage
import io.jalroren.base.utils.TextViewLinkHandler
import io.jalroren.base.utils.animate
import io.jalroren.base.utils.boldMatches
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.handleAsJalroRenLink
import io.jalroren.base.utils.highlightLinks
import io.jalroren.base.utils.loadAsAvatarAndShowWitchAction
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.base.utils.showSubscriptionBottomSheet
import io.jalroren.base.utils.showToast
import io.jalroren.base.utils.animUtils.TransitionBetweenTwoViewsRev
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.utils.viewUtils.getRectSetInScreen
import io.jalroren.base.utils.viewUtils.pointPositionOnScreen
import io.jalroren.base.views.BaseFragment
import io.jalroren.data.SourceSystem
import io.jalroren.databinding.FragmentOutfitBinding
import io.jalroren.databinding.LayoutChallengePromotionBinding
import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment
import io.jalroren.flows.outfitFeedFlow.data.models.LoadOutfitData
import io.jalroren.flows.outfitFeedFlow.data.models.ui.EventOutfitPromotionUi
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct
import io.jalroren.flows.outfitFlow.data.models.ui.UiOutfit
import io.jalroren.flows.outfitFlow.lastCommentsAdapter.lastCommentDelegate
import io.jalroren.flows.outfitFlow.productsAdapter.outfitUiProductDelegate
import io.jalroren.flows.outfitFlow.relatedAdapter.similarOutfitDelegate
import io.jalroren.flows.placeholder.adapterDelegates.simplePlaceholderDelegate
import io.jalroren.flows.reactionsRequestFlow.IReactionManager
import toothpick.ktp.KTP

class OutfitFragment: BaseFragment<OutfitViewModel>(R.layout.fragment_outfit) {

    val binding: FragmentOutfitBinding by valueHolder { FragmentOutfitBinding.bind(requireView()) }
    override val router: JalrorenActivityRouter by lazy { (activity as JalrorenActivity).router }
    override val viewModel: OutfitViewModel by viewModel()
    private lateinit var reactions: List<ImageView>
    fun onCommentClicked() {
        viewModel.onCommentClicked()
    }

    override fun onExitInternalAnimation() {

        val outfitImage = binding.outfitImage
        // The reverse transition only runs when a start rect was preloaded. Without it, no exit
        // animation plays.
        viewModel.preloadOutfitData.startImageRect?.let { outfitStartRc ->
            val endRect = outfitImage.getRectSetInScreen()
            val outfitContainer = outfitImage.parent as View
            val outfitContainerParentRect =
                Rect().apply { outfitContainer.getHitRect(this) }
            val outfitContainerPoint = outfitContainer.pointPositionOnScreen()
            // getHitRect gives the container's bounds relative to its parent, so the rect is moved
            // to the container's screen position. That puts all three rects in screen coordinates.
            outfitContainerParentRect.offsetTo(
                outfitContainerPoint.x,
                outfitContainerPoint.y,
            )
            outfitImage.animate(
                TransitionBetweenTwoViewsRev(outfitStartRc, endRect, outfitContainerParentRect),
                350L,
                50L
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared element enter transition stays postponed until preloadEvent reports true, so
        // the image does not animate in before the preloaded data is bound.
        postponeEnterTransition()
        reactions = listOf(
            requireView().findViewById(R.id.reaction1Icon),
            requireView().findViewById(R.id.reaction2Icon),
            requireView().findViewById(R.id.reaction3Icon)
        )

        // Consuming every touch on the root stops touches from reaching views under this fragment,
        // and the same on the progress bar blocks input while loading.
        binding.root.setOnTouchListener { v, event -> return@setOnTouchListener true }
        binding.outfitProgressBar.setOnTouchListener { v, event -> return@setOnTouchListener true }
        binding.outfitUserInfo.creatorFollowStatus.setOnClickListener { viewModel.followUser() }
        binding.outfitInteractionPanel.outfitMessageCount.setOnClickListener { onCommentClicked() }
        binding.outfitCommentsArea.addComment.setOnClickListener { onCommentClicked() }
        binding.outfitCommentsArea.outfitViewAllComments.setOnClickListener { onCommentClicked() }
        binding.outfitUserInfo.creatorAvatar.setOnClickListener { viewModel.onAvatarClicked() }
        binding.outfitToolbar.outfitMenuBtn.setOnClickListener { viewModel.onMoreClicked() }
        binding.outfitToolbar.outfitBackIcon.setOnClickListener { viewModel.onCloseClicked() }
        binding.outfitRemixButton.setOnClickListener { viewModel.onRemixClicked() }
        initLastCommentsAdapter()
        initProductsAdapter()
        initRelatedOutfitsAdapter()
    }

    override fun onViewModelReady() {
        arguments?.let { args ->
            val loadData = args.getParcelable<LoadOutfitData>(OUTFIT_LOAD_DATA_KEY)
                ?: LoadOutfitData()
            viewModel.preloadOutfit(loadData)
        }
        viewModel.preloadEvent.observe(viewLifecycleOwner) {
            if (it) {
                binding.outfitAppbar.elevation = 0f
                startPostponedEnterTransition()
            }
        }

        viewModel.showSubscribeWindowEvent.observe(viewLifecycleOwner) {
            showSubscriptionBottomSheet(
                it,
                viewModel.subscribeForRemixEndKey,
                R.id.contentContainer,
                childFragmentManager
            )
        }
        viewModel.outfitData.observe(viewLifecycleOwner) {
            bindOutfit(it)
        }
        viewModel.userFollowState.observe(viewLifecycleOwner) {
            binding.outfitUserInfo.creatorFollowStatus.setText(if (it) R.string.generic_following else R.string.generic_follow)
        }
        // This observer and the likes one below use the fragment as owner rather than
        // viewLifecycleOwner, so they stay active while the fragment lives, even without a view.
        viewModel.followingsData.observe(this) { followData ->
            if (followData?.isFollowing != null) {
                SharedViewModel.refresh(similarOutfitsAdapter, followData)
            }
        }

        viewModel.likesData.observe(this) { likedData ->
            if (likedData != null) {
                viewModel.setOutfitLiked(likedData.outfits)
                // sync the liked state of the tagged products
                productsAdapter.items?.let { items ->
                    items.forEach { item ->
                        if (item is ItemSupportedLike) {
                            SharedViewModel.checkAndSetState(item, likedData.products)
                        }
                    }
                    productsAdapter.notifyDataSetChanged()
                }
            }
        }
        viewModel.isFollowingButtonEnabled.observe(viewLifecycleOwner) {
            binding.outfitUserInfo.creatorFollowStatus.isEnabled = it
        }
        viewModel.exitAnimationEvent.observe(viewLifecycleOwner) {
            onExitInternalAnimation()
        }
        viewModel.progress.observe(viewLifecycleOwner) {
            binding.outfitProgressBar.isVisible = it
        }
        viewModel.skeletonEvent.observe(viewLifecycleOwner) {
            // Skeleton views and real content are shown in opposite states: while the skeleton is
            // on, the user info, products, comments and the noSkeleton group are hidden.
            val actionVisibility = if (it) View.GONE else View.VISIBLE
            binding.outfitUserInfo.root.isVisible = !it
            binding.outfitUserInfoSkeleton.root.isVisible = it
            binding.skeletonGroup.isVisible = it
            binding.outfitItemsContainer.root.visibility = actionVisibility
            binding.outfitCommentsArea.outfitCommentsArea.visibility = actionVisibility
            binding.outfitCommentsAreaSkeleton.outfitCommentsAreaSkeleton.isVisible = it
            binding.noSkeletonGroup.visibility = actionVisibility

            binding.similarOutfitsListSkeleton.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.jalrorenRout.observe(viewLifecycleOwner) {
            it.invoke(router)
        }
        viewModel.reactionRout.observe(viewLifecycleOwner) {
            it.invoke(router)
        }
        viewModel.reactionUpdatedEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.onNewReaction(it)
                IReactionManager.refresh(similarOutfitsAdapter as PagedListAdapter<*, *>, it)
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            showToast(it, requireActivity(), requireView())
        }
        viewModel.state.observe(viewLifecycleOwner) {
            // Loading states leave the similar outfits skeleton as it is. Every end state,
            // including errors and an empty result, swaps in the real list.
            when (it) {
                PagingLoadState.LOAD_INITIAL,
                PagingLoadState.LOADING -> Unit
                PagingLoadState.EMPTY_RESULT,
                PagingLoadState.DONE,
                PagingLoadState.ERROR,
                PagingLoadState.LOAD_INITIAL_ERROR -> {
                    binding.similarOutfitsListSkeleton.visibility = View.GONE
                    binding.similarOutfitsList.visibility = View.VISIBLE
                }
            }
        }
        viewModel.imageSavedEvent.observe(viewLifecycleOwner) {
            // The name handed to the document creator is the event value plus a png extension; a
            // cancelled save gives a null uri and is ignored.
            saveOutfitImage.launch("$it.png")
        }
    }

    private val saveOutfitImage = registerForActivityResult(SaveImage("image/png")) { uri: Uri? ->
        if (uri != null) {
            viewModel.onImageSaved(uri)
        }
    }
    private val linkHandler: ExternalLinkHandler = ExternalLinkHandler(
        TextViewLinkHandler.DispatchNoLinkTouchBehavior.DISPATCH_NO_LINK_TOUCH
    ) { link ->
        link.handleAsJalroRenLink(requireContext(), router)
    }

    private fun initLastCommentsAdapter() {
        binding.outfitCommentsArea.outfitLastCommentsList.apply {
            adapter = lastCommentsAdapter
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
        }
    }

    private fun initProductsAdapter() {
        binding.outfitItemsContainer.outfitProducts.apply {
            adapter = productsAdapter
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
        }
    }

    private fun initRelatedOutfitsAdapter() {
        binding.similarOutfitsList.apply {
            adapter = similarOutfitsAdapter
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val outfitFragmentScope = KTP.openRootScope()
            .openSubScope(OutfitFragment::class) {
                it.installTerminalModules(outfitModule(), ReactionRequestModule())
            }
        outfitFragmentScope.inject(this@OutfitFragment)
        // Injection runs before super.onCreate so the injected members are ready before any base
        // class setup. The result listeners below read their keys from viewModel, so they must be
        // registered after injection.
        super.onCreate(savedInstanceState)

        setFragmentResultListener(viewModel.similarOutfitReactionRequestEndKey) { _, bondle ->
            viewModel.similarOutfitRequestEnd.handlerActionResult(
                viewModel.similarOutfitsList,
                bondle
            )
        }
        setFragmentResultListener(viewModel.reportResultKey) { _, _ ->
            viewModel.onReportSended()
        }

        setFragmentResultListener(viewModel.outfitReactionRequestEndKey) { _, bundle ->
            val reactionsFragmentAction = bundle.getParcel<ReactionsFragmentAction>()
                .getUiEvent<ReactionsFragmentAction>()
            when (reactionsFragmentAction) {
                // Idle here means the reactions result arrived without a selection; it is treated
                // as a broken contract and crashes instead of being ignored.
                ReactionsFragmentAction.Idle -> throw NullPointerException("OutfitFragment: REACTION_REQUEST_END result must not be null!")
                is ReactionsFragmentAction.ReactionsSelected -> {
                    viewModel.onNewReaction(reactionsFragmentAction.transferData())
                }
            }
        }
        setFragmentResultListener(viewModel.subscribeForRemixEndKey) { _, _ -> viewModel.onRemixBtnClicked() }
        setFragmentResultListener(viewModel.bottomMenuKey) { _, bundle ->
            bundle.getString(BaseItemMoreMenuBottomsheetFragment.MENU_KEY)?.let {
                viewModel.showBottomMenu(it)
            }
        }
    }

    private fun bindOutfit(outfit: UiOutfit) {
        binding.outfitImage.loadImageAndSet(
            urlOrBase64 = outfit.imageUrl,
            letTheWorkerParseXApiHeaders = true
        )
        // The toolbar title is only filled from loaded data when the preload carried none, which
        // avoids overwriting a title already shown during the transition.
        if (viewModel.preloadOutfitData.title.isEmpty()) {
            binding.outfitToolbar.outfitTitle.text = outfit.title
        }
        binding.outfitUserInfo.creatorAvatar.apply {
            setBackgroundResource(R.drawable.circle_gradient_bg)
            // The first-letter drawable shows as a placeholder until the avatar image loads over
            // it.
            setImageDrawable(createTextDrawableFromFirstLetter(outfit.user?.username, R.color.white))
            loadImageAsAvatarAndSet(
                outfit.user?.avatarKey,
                AvatarListener(this)
            )
        }

        val reactionsView = reactions
        // Only the newest reactions that fit the reaction icons are shown; with three icons and
        // five reactions, the last three are used.
        outfit.lastReactions.takeLast(reactionsView.size)
            .map { it.reactionType.imageUrl }
            .apply {
                if (outfit.reactionAnimationFlag) {
                    reactionsView.loadAsAvatarAndShowWitchAction(this) {
                        ReactionChangedAnimation().animate(reactionsView)
                    }
                    // The flag is cleared after one use so later rebinds of the same outfit do not
                    // replay the reaction animation.
                    outfit.reactionAnimationFlag = false
                } else {
                    reactionsView.loadAsAvatarAndShowWitchAction(this, null)
                }
            }

        // With no reactions the click listener is removed, so tapping the empty area opens
        // nothing.
        binding.outfitInteractionPanel.reactionsClickArea.apply onClick@ {
            if (outfit.lastReactions.isNotEmpty()) {
                setOnClickListener { viewModel.onOpenReactionsClicked() }
            } else {
                setOnClickListener(null)
            }
        }

        binding.outfitInteractionPanel.outfitLikesCount.apply {
            // A count of zero or less shows an empty label instead of "0"; the same rule applies
            // to reactions and comments below.
            text = when {
                outfit.likes > 0 -> outfit.likes.toString()
                else -> ""
            }
            setOnClickListener { viewModel.onLikeClicked(outfit) }
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (outfit.isLiked) R.drawable.ic_heart_2_filled else R.drawable.ic_heart_2_unfilled,
                0,
                0
            )
        }

        binding.outfitInteractionPanel.outfitReactionsCount.apply {
            text = when {
                outfit.reactionsCount > 0 -> outfit.reactionsCount.toString()
                else -> ""
            }
            setOnClickListener { viewModel.onReact() }
        }

        binding.outfitInteractionPanel.outfitMessageCount.apply {
            text = when {
                outfit.commentsCount > 0 -> outfit.commentsCount.toString()
                else -> ""
            }
        }

        binding.outfitInteractionPanel.shareOutfit.setOnClickListener {
            viewModel.onShareClicked(outfit)
        }

        binding.outfitUserInfo.creatorName.text = outfit.user?.username ?: ""
        binding.outfitUserInfo.createdTimeStamp.text = outfit.createdDateStamp
        if(outfit.description.isNotEmpty()) {
            binding.outfitInfo.outfitDescription.visibility = View.VISIBLE
            binding.outfitInfo.outfitDescription.text = outfit.description
            binding.outfitInfo.outfitDescription.highlightLinks()
            binding.outfitInfo.outfitDescription.movementMethod = linkHandler
        } else {
            binding.outfitInfo.outfitDescription.visibility = View.GONE
        }
        if (outfit.isRemix && outfit.creditedUsers.isNotEmpty()) {
            binding.outfitInfo.outfitRemixedFromContainer.visibility = View.VISIBLE
            val creditsBuilder = StringBuilder(getString(R.string.outfit_fragment_remixed_from))
            // Each credited user gets a leading "@" so highlightLinks can pick it up as a link.
            // For users a and b the text is the remixed-from label followed by " @a @b".
            outfit.creditedUsers.forEach { creditsBuilder.append(" @${it}") }
            binding.outfitInfo.outfitRemixedFrom.text = creditsBuilder.toString()
            binding.outfitInfo.outfitRemixedFrom.highlightLinks()
            binding.outfitInfo.outfitRemixedFrom.movementMethod = linkHandler
        } else {
            binding.outfitInfo.outfitRemixedFromContainer.visibility = View.GONE
        }

        outfit.eventOutfitPromotion?.let { eventPromotion ->
            binding.outfitInfo.outfitChallengePromotion.visibility = View.VISIBLE
            binding.outfitInfo.outfitChallengePromotion.text = getString(R.string.outfit_fragment_challenge_promotion, eventPromotion.title)
            binding.outfitInfo.outfitChallengePromotion.boldMatches(eventPromotion.title)
            binding.outfitInfo.outfitChallengePromotion.setOnClickListener {
                showPromotionBalloon(eventPromotion)
            }
        } ?: run {
            binding.outfitInfo.outfitChallengePromotion.visibility = View.GONE
        }

        // The remix button only shows for outfits created on Android, and only when remixing is
        // allowed or the current user owns the outfit.
        if ((outfit.isRemixAllow || viewModel.isCurrentUserOwner) && outfit.createdBy == SourceSystem.Android) {
            val startColor =
                ContextCompat.getColor(requireContext(), R.color.gradient_start)
            val middle1Color =
                ContextCompat.getColor(requireContext(), R.color.gradient_middle_1)
            val middle2Color =
                ContextCompat.getColor(requireContext(), R.color.gradient_middle_2)
            val endColor =
                ContextCompat.getColor(requireContext(), R.color.gradient_middle_end)
            binding.outfitRemixButton.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(startColor, middle1Color, middle2Color, endColor)
            ).apply {
                cornerRadius = resources.getDimension(REMIX_BUTTON_CORNER_RADIUS)
            }
            binding.outfitRemixButton.visibility = View.VISIBLE
        } else {
            binding.outfitRemixButton.visibility = View.GONE
        }
        if (outfit.lastComments.isNotEmpty()) {
            // At most MAX_VISIBLE_COMMENTS of the last comments are listed; with 5 comments only
            // the first 2 are shown.
            lastCommentsAdapter.items = outfit.lastComments.withIndex()
                .takeWhile { it.index < MAX_VISIBLE_COMMENTS }
                .map { it.value }
            binding.outfitCommentsArea.outfitLastCommentsList.visibility = View.VISIBLE
        } else {
            binding.outfitCommentsArea.outfitLastCommentsList.visibility = View.GONE
        }

        // "View all" appears only when the total count is more than what the list can show and
        // some comments did load.
        if (outfit.commentsCount > MAX_VISIBLE_COMMENTS && outfit.lastComments.isNotEmpty()) {
            binding.outfitCommentsArea.outfitViewAllComments.visibility = View.VISIBLE
        } else {
            binding.outfitCommentsArea.outfitViewAllComments.visibility = View.GONE
        }

        // The products container is never hidden here, so with no products it keeps the visibility
        // the skeleton handler left.
        if (outfit.products.isNotEmpty()) {
            binding.outfitItemsContainer.root.visibility = View.VISIBLE
            productsAdapter.items = outfit.products
        }
        // Fragment.id is the container view id, nonzero only once the fragment is attached to a
        // view container; a fragment with id 0 never feeds the similar outfits list. Each
        // bindOutfit call adds another observer on _viewContent, and each list emission adds
        // another likesData observer.
        if (id != 0) {
            viewModel._viewContent.observe(viewLifecycleOwner) { list ->
                similarOutfitsAdapter.submitList(list)
                viewModel.likesData.observe(viewLifecycleOwner) { likedData ->
                    if (likedData != null) {
                        SharedViewModel.refreshLikes(
                            similarOutfitsAdapter as PagedListAdapter<ItemSupportedLike, *>,
                            likedData
                        )
                    }
                }
            }
        }
        // A new observer is added on each bind; it captures this outfit's id for the reactions
        // screen.
        viewModel.openReactionsEvent.observe(viewLifecycleOwner) {
            val action =
                OutfitFragmentDirections.actionOutfitFragmentToReactionsFragment(
                    id = outfit.id
                )
            router.navigateTo(action)
        }
    }

    private fun showPromotionBalloon(promotion: EventOutfitPromotionUi) {
        val binding = LayoutChallengePromotionBinding.inflate(LayoutInflater.from(requireContext()))

        val balloon = createBalloon(requireContext()) {
            setArrowSize(16)
            setArrowPosition(0.5f)
            setPadding(12)
            setMarginLeft(22)
            setMarginRight(22)
            setMarginTop(20)
            setMarginBottom(16)
            setCornerRadius(4f)
            setAlpha(0.9f)
            setArrowAlignAnchorPadding(4)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setBackgroundColorResource(R.color.colorAccent)
            setBalloonAnimation(BalloonAnimation.CIRCULAR)
        }
        binding.textMessage.text = promotion.description
        binding.releaseDate.text = promotion.releaseTime
        // With no background URL the image wrapper is hidden. The load below still runs, and its
        // listener calls balloon.update() so the balloon resizes once the image arrives.
        if(promotion.getBackgroundUrl().isEmpty()) {
            binding.imageWrapper.visibility = View.GONE
        }
        promotion.getBackgroundUrl().to(binding.image) {
            listener { _, _ -> balloon.update() }
        }
        binding.closeBtn.setOnClickListener {
            balloon.dismiss()
        }
        val secondsCounterListener = object : TimerState {
            override fun onNextSecond(timeRemaining: String) {
                binding.timeRemaining.text = timeRemaining
            }

            override fun onFinish() {

            }
        }
        // The countdown starts when the balloon opens and keeps updating the time label each
        // second; nothing here stops it when the balloon is dismissed.
        val counterTimer = CounterTimer(
            promotion.getFinishTimeInMills(),
            secondsCounterListener,
            ONE_DAY_TIMER_FORMAT
        )
        counterTimer.start()
        balloon.setLayout(binding.root)
        balloon.showAlignTop(binding.textMessage)
    }

    private fun onBookmarksClicked(product: OutfitUiProduct) {
        // The bookmark flag flips locally at once, before the add-to-collection request.
        product.isBookmarked = !product.isBookmarked
        productsAdapter.notifyDataSetChanged()
        viewModel.addToCollection(AddToCollectionFragment.Companion.ItemType.Product, product.id)
    }

    /**
     * The adapters are created with the fragment but only read viewModel inside click lambdas, so
     * injection in onCreate happens before any of them is called.
     */
    private val lastCommentsAdapter = UiRecyclerItemAdapter(
        lastCommentDelegate(
            handler = linkHandler,
            onLinkClicked = { viewModel.onCommentLinkClicked(it) },
            onDotsClicked = { comment, anchor, onDismiss -> viewModel.onCommentDotsClicked(comment, anchor, onDismiss) }
        )
    )

    private val productsAdapter = UiRecyclerItemAdapter(
        outfitUiProductDelegate(
            { viewModel.onProductsLinkClicked(it) },
            ::onBookmarksClicked,
            { viewModel.onLikedProductsBtnClicked(it) }
        )
    )

    private val similarOutfitsAdapter = UiRecyclerPagedItemAdapter(
        similarOutfitDelegate(
            handler = linkHandler,
            outfitImpressionCallback = { viewModel.outfitImpressionCallback(it) },
            onOutfitClicked = { viewModel.onSimilarOutfitClicked(it) },
            onUserClicked = { viewModel.onSimilarAvatarClicked(it) },
            onDoubleClicked = { viewModel.onSimilarDoubleClicked(it) },
            onFollowBtnClicked = { viewModel.onFollowBtnSimilarClicked(it) },
            onRemixBtnClicked = { viewModel.onRemixSimilarBtnClicked(it) },
            onMoreMenuClicked = { viewModel.onSimilarMoreClicked(it) }
        ),
        simplePlaceholderDelegate()
    )

    companion object {
        private const val OUTFIT_ID_KEY = "io.jalroren.flows.outfitFlow.OutfitFragment.OutfitId"
        private const val OUTFIT_LOAD_DATA_KEY = "io.jalroren.flows.outfitFlow.OutfitFragment.OutfitLoadDataKey"
        private const val MAX_VISIBLE_COMMENTS = 2
        // This holds a dimen resource id, not a pixel value; it is resolved through getDimension
        // where it is used.
        private val REMIX_BUTTON_CORNER_RADIUS = R.dimen.dp_20

        fun packOutfitId(outfitId: Int): Bundle = bundleOf(OUTFIT_ID_KEY to outfitId)
    }
}
