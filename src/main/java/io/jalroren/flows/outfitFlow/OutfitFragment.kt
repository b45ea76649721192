/*
 * Shows one outfit screen backed by OutfitViewModel. onCreate injects through a Toothpick subscope
 * and registers fragment result listeners. onViewCreated wires the click handlers and the three
 * recycler lists: last comments, tagged products and paged similar outfits. onViewModelReady
 * starts the preload from the arguments and subscribes to the view model's LiveData. Outfit data
 * reaches handleUiOutfit, which fills the header, counters, description, remix and promotion
 * areas, comments and products, and re-registers two observers on each bind. When handlePagedList
 * gets a list, likes updates go to the similar outfits list. A Glide helper at the end loads a URL
 * into an ImageView and reports the outcome.
 */
package io.jalroren.flows.outfitFlow

import io.jalroren.flows.reactionsRequestFlow.di.reactionsModule
import android.graphics.Rect
import android.graphics.drawable.Drawable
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
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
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
import io.jalroren.data.models.LikesData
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
import io.jalroren.flows.reactionsRequestFlow.ReactionsData
import toothpick.ktp.KTP

class OutfitFragment: BaseFragment<OutfitViewModel>(R.layout.fragment_outfit) {

    /**
     * The binding is built from requireView(), so it can be read only while the fragment has a
     * view; reading it earlier throws IllegalStateException.
     */
    val binding: FragmentOutfitBinding by valueHolder { FragmentOutfitBinding.bind(requireView()) }
    /**
     * The host activity must be a JalrorenActivity whose router is a JalrorenActivityRouter, or
     * this cast throws ClassCastException on first access.
     */
    override val router: JalrorenActivityRouter by lazy { (activity as JalrorenActivity).router as JalrorenActivityRouter }
    override val viewModel: OutfitViewModel by lazy(OutfitFragmentSpecialInlinedViewModel1(this))
    /**
     * Assigned in onViewCreated. handleUiOutfit reads it, so an outfit must not be bound before
     * the view is created, or an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var reactions: List<ImageView>
    fun onCommentClicked() {
        viewModel.onCommentClicked()
    }

    /**
     * Runs only when the preload data carries a start rect. The image's current on-screen rect
     * becomes the end rect. The container's hit rect, which is in its parent's coordinates, is
     * moved to the container's screen position, so all three rects handed to
     * TransitionBetweenTwoViewsRev are in screen coordinates.
     */
    override fun onExitInternalAnimation() {

        val outfitImage = binding.outfitImage
        viewModel.preloadOutfitData.startImageRect?.let { outfitStartRc ->
            val endRect = outfitImage.getRectSetInScreen()
            val outfitContainer = outfitImage.parent as View
            val outfitContainerParentRect =
                Rect().apply { outfitContainer.getHitRect(this) }
            val outfitContainerPoint = outfitContainer.pointPositionOnScreen()
            // offsetTo keeps the width and height and moves only the top-left corner. For example,
            // a hit rect of (0, 0, 1080, 900) with the container at screen point (0, 220) becomes
            // (0, 220, 1080, 1120).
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
        postponeEnterTransition()
        // The order of these three icons is the order in which handleUiOutfit hands them the
        // reaction image URLs.
        reactions = listOf(
            requireView().findViewById(R.id.reaction1Icon),
            requireView().findViewById(R.id.reaction2Icon),
            requireView().findViewById(R.id.reaction3Icon)
        )

        // Returning true consumes every touch on the root and on the progress bar, so taps there
        // never reach views drawn behind this fragment.
        binding.root.setOnTouchListener { v, event -> return@setOnTouchListener true }
        binding.outfitProgressBar.setOnTouchListener { v, event -> return@setOnTouchListener true }
        // The same listener class serves several views. The numeric code passed with the fragment
        // is what tells the follow, avatar, menu, back and reaction handlers apart.
        binding.outfitUserInfo.creatorFollowStatus.setOnClickListener(OutfitFragmentClickListener(this, 0))
        // The message counter, the add-comment field and the view-all link all lead to the same
        // view model call.
        binding.outfitInteractionPanel.outfitMessageCount.setOnClickListener { onCommentClicked() }
        binding.outfitCommentsArea.addComment.setOnClickListener { onCommentClicked() }
        binding.outfitCommentsArea.outfitViewAllComments.setOnClickListener { onCommentClicked() }
        binding.outfitUserInfo.creatorAvatar.setOnClickListener(OutfitFragmentClickListener(this, 4))
        binding.outfitToolbar.outfitMenuBtn.setOnClickListener(OutfitFragmentClickListener(this, 5))
        binding.outfitToolbar.outfitBackIcon.setOnClickListener(OutfitFragmentClickListener(this, 6))
        binding.outfitRemixButton.setOnClickListener { viewModel.onRemixClicked() }
        // The adapters are field initializers and already exist here. These calls only attach
        // them, with a layout manager, to the recycler views of the newly created view.
        initLastCommentsAdapter()
        initProductsAdapter()
        initRelatedOutfitsAdapter()
    }

    override fun onViewModelReady() {
        // With no arguments at all, no preload starts. With arguments but no parcelable under
        // OUTFIT_LOAD_DATA_KEY, a default LoadOutfitData() is preloaded.
        arguments?.let { args ->
            val loadData = args.getParcelable<LoadOutfitData>(OUTFIT_LOAD_DATA_KEY)
                ?: LoadOutfitData()
            viewModel.preloadOutfit(loadData)
        }
        // Two observers watch preloadEvent. This one drops the app bar elevation to zero on the
        // first non-null value, and the second one handles the rest.
        viewModel.preloadEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.outfitAppbar.elevation = 0f
            }
        }
        viewModel.preloadEvent.observe(viewLifecycleOwner, OutfitFragmentObserver(this, 0))

        viewModel.showSubscribeWindowEvent.observe(viewLifecycleOwner) {
            showSubscriptionBottomSheet(
                it,
                viewModel.subscribeForRemixEndKey,
                R.id.contentContainer,
                // The offer's result is listened for on the parent manager (onCreate), so the offer is shown there.
                parentFragmentManager
            )
        }
        viewModel.outfitData.observe(viewLifecycleOwner, OutfitFragmentObserver(this, 8))
        viewModel.userFollowState.observe(viewLifecycleOwner, OutfitFragmentObserver(this, 9))
        // Observed with the fragment as owner rather than viewLifecycleOwner, so this observer
        // stays registered across view recreation until the fragment is destroyed.
        viewModel.followingsData.observe(this, OutfitFragmentObserver(this, 10))

        // This observer is owned by the fragment. The removeObservers(viewLifecycleOwner) call in
        // handlePagedList therefore leaves it in place, and after a list arrives both handleLikes
        // and handleLikesUpdate run on each likes emission.
        viewModel.likesData.observe(this) { likedData ->
            if (likedData != null) {
                handleLikes(likedData)
            }
        }
        viewModel.isFollowingButtonEnabled.observe(viewLifecycleOwner) {
            binding.outfitUserInfo.creatorFollowStatus.isEnabled = it
        }
        viewModel.exitAnimationEvent.observe(viewLifecycleOwner, OutfitFragmentObserver(this, 13))
        viewModel.progress.observe(viewLifecycleOwner, OutfitFragmentObserver(this, 14))
        // The value is read through contentIfNotHandled, and when that yields null nothing
        // changes. With true, the user info, products, comments and noSkeletonGroup are hidden and
        // their skeletons shown. With false, the reverse happens, and the products container
        // becomes visible even for an outfit without products.
        viewModel.skeletonEvent.observe(viewLifecycleOwner) { event -> event.contentIfNotHandled?.let {
            val actionVisibility = if (it) View.GONE else View.VISIBLE
            binding.outfitUserInfo.root.isVisible = !it
            binding.outfitUserInfoSkeleton.root.isVisible = it
            binding.skeletonGroup.isVisible = it
            binding.outfitItemsContainer.root.visibility = actionVisibility
            binding.outfitCommentsArea.root.visibility = actionVisibility
            binding.outfitCommentsAreaSkeleton.root.isVisible = it
            binding.noSkeletonGroup.visibility = actionVisibility

            // The similar outfits list itself is not touched here. It is made visible only by the
            // paging state observer below.
            binding.similarOutfitsListSkeleton.visibility = if (it) View.VISIBLE else View.GONE
        } }
        viewModel.jalrorenRout.observe(viewLifecycleOwner, OutfitFragmentObserver(this, 1))
        viewModel.reactionRout.observe(viewLifecycleOwner, OutfitFragmentObserver(this, 2))
        viewModel.reactionUpdatedEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                handleReactionsData(it)
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            showToast(it, requireActivity(), requireView())
        }
        // The four end states (empty, done, error and initial error) swap the list skeleton for
        // the list. The loading, initial and canceled states leave the skeleton as it is.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                PagingLoadState.LOAD_INITIAL,
                PagingLoadState.CANCELED,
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
        viewModel.imageSavedEvent.observe(viewLifecycleOwner, OutfitFragmentObserver(this, 6))
    }

    /**
     * Outfit likes go to the view model. Products that support likes have their state set in place
     * from likedData.products, so the whole list is redrawn afterwards. With no product items,
     * only the outfit state is updated.
     */
    internal fun handleLikes(likedData: LikesData) {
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

    /**
     * The view model takes the reaction first, then the similar outfits rows are refreshed with
     * the same data. The cast requires UiRecyclerPagedItemAdapter to be a PagedListAdapter.
     */
    internal fun handleReactionsData(data: ReactionsData) {
        viewModel.onNewReaction(data)
        IReactionManager.refresh(similarOutfitsAdapter as PagedListAdapter<*, *>, data)
    }

    /**
     * The list is cast unchecked to PagedList<Any> to fit the adapter's type. Any view-owned likes
     * observer is then replaced, so likes now refresh the similar outfits rows through
     * handleLikesUpdate.
     */
    internal fun handlePagedList(list: PagedList<*>) {
        @Suppress("UNCHECKED_CAST")
        similarOutfitsAdapter.submitList(list as PagedList<Any>)
        viewModel.likesData.removeObservers(viewLifecycleOwner)
        viewModel.likesData.observe(viewLifecycleOwner) { likedData ->
            if (likedData != null) {
                handleLikesUpdate(likedData)
            }
        }
    }

    internal fun handleLikesUpdate(likedData: LikesData) {
        SharedViewModel.refreshLikes(similarOutfitsAdapter, likedData)
    }

    /**
     * Registered as a field initializer, which meets the Activity Result API rule that
     * registration happens before the fragment is created.
     */
    internal val saveOutfitImage = registerForActivityResult(SaveImage("image/png"), OutfitFragmentScopeCallbacks(this))
    /**
     * Declared before the three adapters that take it as a constructor argument. Kotlin runs
     * property initializers in declaration order, so moving this below them would hand them null.
     * requireContext() runs only when a link is tapped, not during construction.
     */
    private val linkHandler: ExternalLinkHandler = ExternalLinkHandler(
        TextViewLinkHandler.DispatchNoLinkTouchBehavior.DISPATCH_NO_LINK_TOUCH
    ) { link ->
        handleAsJalroRenLink(link, requireContext(), router)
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
        // Injection runs before super.onCreate, so injected members are set before BaseFragment's
        // onCreate runs.
        val outfitFragmentScope = KTP.openRootScope()
            .openSubScope(OutfitFragment::class, OutfitFragmentScopeCallbacks(this))
        outfitFragmentScope.inject(this@OutfitFragment)
        super.onCreate(savedInstanceState)

        // The KTX setFragmentResultListener registers on parentFragmentManager. This is why the
        // subscription sheet in onViewModelReady is shown through that same manager. Reading the
        // keys here is also the first access to the lazy viewModel.
        setFragmentResultListener(viewModel.similarOutfitReactionRequestEndKey, OutfitFragmentSimilarReactionsResult(this))
        setFragmentResultListener(viewModel.reportResultKey, OutfitFragmentReportResult(this))

        setFragmentResultListener(viewModel.outfitReactionRequestEndKey, OutfitFragmentReactionsResult(this))
        setFragmentResultListener(viewModel.subscribeForRemixEndKey, OutfitFragmentRemixResult(this))
        setFragmentResultListener(viewModel.bottomMenuKey, OutfitFragmentBottomMenuResult(this))
    }

    /**
     * Called for each outfit emission. Each bind resets texts and visibilities and replaces every
     * click listener that captures the outfit, so a rebind fully overwrites the previous outfit's
     * state.
     */
    internal fun handleUiOutfit(outfit: UiOutfit) {
        binding.outfitImage.loadImageAndSet(
            outfit.imageUrl
        )
        // A non-empty preload title is left on the toolbar, and the loaded title is used only when
        // the preload had none.
        if (viewModel.preloadOutfitData.title.isEmpty()) {
            binding.outfitToolbar.outfitTitle.text = outfit.title
        }
        binding.outfitUserInfo.creatorAvatar.apply {
            setBackgroundResource(R.drawable.circle_gradient_bg)
            // A letter drawable built from the username shows over the gradient circle until the
            // avatar image loads.
            setImageDrawable(createTextDrawableFromFirstLetter(outfit.user?.username, R.color.white))
            loadImageAsAvatarAndSet(
                outfit.user?.avatarKey,
                listener = OutfitFragmentAvatarLoadedListener(this)
            )
        }

        val reactionsView = reactions
        // Only the newest reactions that fit the icons are used. For example, with 5 reactions and
        // 3 icons, takeLast(3) keeps reactions 3 to 5 and maps them to their image URLs.
        outfit.lastReactions.takeLast(reactionsView.size)
            .mapTo(ArrayList()) { it.reactionType.imageUrl }
            .apply {
                // The flag is cleared after the animated load, so later binds of the same outfit
                // object show the reactions without replaying the animation.
                if (outfit.reactionAnimationFlag) {
                    reactionsView.loadAsAvatarAndShowWitchAction(this) {
                        OutfitFragmentAnimateAvatar(it)
                    }
                    outfit.reactionAnimationFlag = false
                } else {
                    reactionsView.loadAsAvatarAndShowWitchAction(this, null)
                }
            }

        binding.outfitInteractionPanel.reactionsClickArea.apply onClick@ {
            // The listener is removed when there are no reactions, so a tap area kept from an
            // earlier outfit with reactions does nothing.
            if (outfit.lastReactions.isNotEmpty()) {
                setOnClickListener(OutfitFragmentClickListener(this@OutfitFragment, 8))
            } else {
                setOnClickListener(null)
            }
        }

        binding.outfitInteractionPanel.outfitLikesCount.apply {
            // A count of zero or less shows an empty label instead of "0". For example, 12 likes
            // shows "12" and 0 likes shows nothing. The same rule applies to reactions and
            // comments below.
            text = when {
                outfit.likes > 0 -> outfit.likes.toString()
                else -> ""
            }
            setOnClickListener(OutfitFragmentOutfitClickListener(this@OutfitFragment, outfit, 0))
            // The heart goes in the top slot (start, top, end, bottom), so it sits above the
            // count. Filled or unfilled follows isLiked.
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
            setOnClickListener(OutfitFragmentClickListener(this@OutfitFragment, 9))
        }

        binding.outfitInteractionPanel.outfitMessageCount.apply {
            text = when {
                outfit.commentsCount > 0 -> outfit.commentsCount.toString()
                else -> ""
            }
        }

        binding.outfitInteractionPanel.shareOutfit.setOnClickListener(OutfitFragmentOutfitClickListener(this, outfit, 1))

        binding.outfitUserInfo.creatorName.text = outfit.user?.username ?: ""
        binding.outfitUserInfo.createdTimeStamp.text = outfit.createdDateStamp
        // The description is shown only when non-empty. highlightLinks marks its links, and
        // linkHandler as movement method makes them respond to taps.
        if(outfit.description.isNotEmpty()) {
            binding.outfitInfo.outfitDescription.visibility = View.VISIBLE
            binding.outfitInfo.outfitDescription.text = outfit.description
            highlightLinks(binding.outfitInfo.outfitDescription)
            binding.outfitInfo.outfitDescription.movementMethod = linkHandler
        } else {
            binding.outfitInfo.outfitDescription.visibility = View.GONE
        }
        if (outfit.isRemix && outfit.creditedUsers.isNotEmpty()) {
            binding.outfitInfo.outfitRemixedFromContainer.visibility = View.VISIBLE
            // For example, creditedUsers ["user1", "user2"] gives the remixed-from string followed
            // by " @user1 @user2". The handles are then highlighted as links.
            val creditsBuilder = StringBuilder(getString(R.string.outfit_fragment_remixed_from))
            outfit.creditedUsers.forEach { creditsBuilder.append(" @${it}") }
            binding.outfitInfo.outfitRemixedFrom.text = creditsBuilder.toString()
            highlightLinks(binding.outfitInfo.outfitRemixedFrom)
            binding.outfitInfo.outfitRemixedFrom.movementMethod = linkHandler
        } else {
            binding.outfitInfo.outfitRemixedFromContainer.visibility = View.GONE
        }

        outfit.eventOutfitPromotion?.let { eventPromotion ->
            binding.outfitInfo.outfitChallengePromotion.visibility = View.VISIBLE
            binding.outfitInfo.outfitChallengePromotion.text = getString(R.string.outfit_fragment_challenge_promotion, eventPromotion.title)
            // Regex.escape makes boldMatches match the title literally, so characters such as "."
            // or "+" in a title are not read as regex syntax.
            boldMatches(binding.outfitInfo.outfitChallengePromotion, if (eventPromotion.title.isEmpty()) "" else Regex.escape(eventPromotion.title))
            binding.outfitInfo.outfitChallengePromotion.setOnClickListener {
                showPromotionBalloon(eventPromotion)
            }
        } ?: run {
            binding.outfitInfo.outfitChallengePromotion.visibility = View.GONE
        }

        // The remix button needs two conditions: remixing is allowed or the current user owns the
        // outfit, and the outfit was created on Android. Otherwise it is hidden.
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
                // Inside apply, `resources` is the fragment's resources, which turns the dimen
                // resource id into pixels.
                cornerRadius = resources.getDimension(REMIX_BUTTON_CORNER_RADIUS)
            }
            binding.outfitRemixButton.visibility = View.VISIBLE
        } else {
            binding.outfitRemixButton.visibility = View.GONE
        }
        if (outfit.lastComments.isNotEmpty()) {
            // This keeps at most MAX_VISIBLE_COMMENTS comments from the front, the same as
            // take(2). For example, 5 loaded comments give the first 2. When the list is empty,
            // the adapter keeps its old items and only the list is hidden.
            lastCommentsAdapter.items = outfit.lastComments.withIndex()
                .takeWhile { it.index < MAX_VISIBLE_COMMENTS }
                .map { it.value }
            binding.outfitCommentsArea.outfitLastCommentsList.visibility = View.VISIBLE
        } else {
            binding.outfitCommentsArea.outfitLastCommentsList.visibility = View.GONE
        }

        // The view-all link needs more comments than can be shown and at least one loaded comment.
        // For example, a count of 3 with 2 loaded shows it, and a count of 2 hides it.
        if (outfit.commentsCount > MAX_VISIBLE_COMMENTS && outfit.lastComments.isNotEmpty()) {
            binding.outfitCommentsArea.outfitViewAllComments.visibility = View.VISIBLE
        } else {
            binding.outfitCommentsArea.outfitViewAllComments.visibility = View.GONE
        }

        // With no products, neither the container visibility nor the adapter items change here.
        if (outfit.products.isNotEmpty()) {
            binding.outfitItemsContainer.root.visibility = View.VISIBLE
            productsAdapter.items = outfit.products
        }
        // Fragment.id is the container view id, nonzero only once the fragment is attached to a
        // view container; a fragment with id 0 never feeds the similar outfits list. Each
        // bindOutfit call replaces the observer on _viewContent, and each list emission the
        // likesData observer.
        if (id != 0) {
            viewModel._viewContent.removeObservers(viewLifecycleOwner)
            viewModel._viewContent.observe(viewLifecycleOwner, OutfitFragmentObserver(this, 16))
        }
        // The observer is replaced on each bind; it captures this outfit's id for the reactions
        // screen.
        viewModel.openReactionsEvent.removeObservers(viewLifecycleOwner)
        viewModel.openReactionsEvent.observe(viewLifecycleOwner, OutfitFragmentReactionsObserver(this, outfit))
    }

    /**
     * The local `binding` below shadows the fragment's binding, so the anchor is read first. From
     * here on, `binding` means the balloon layout.
     */
    private fun showPromotionBalloon(promotion: EventOutfitPromotionUi) {
        val anchor = binding.outfitInfo.outfitChallengePromotion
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
            // ALIGN_ANCHOR places the arrow against the anchor view, and the 0.5f position is
            // taken relative to that.
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setBackgroundColorResource(R.color.colorAccent)
            setBalloonAnimation(BalloonAnimation.CIRCULAR)
            // The balloon library takes its custom layout through the builder.
            setLayout(binding.root)
        }
        binding.textMessage.text = promotion.description
        binding.releaseDate.text = promotion.releaseTime
        // With no background URL the image wrapper is hidden. The load below still runs, and its
        // listener updates the balloon so it resizes once the image arrives.
        if(promotion.getBackgroundUrl().isEmpty()) {
            binding.imageWrapper.visibility = View.GONE
        }
        promotion.getBackgroundUrl().to(binding.image) {
            listener { _, _ -> balloon.update(anchor) }
        }
        binding.closeBtn.setOnClickListener {
            balloon.dismiss()
        }
        val secondsCounterListener = object : TimerState {
            // Each tick writes the formatted remaining time into the balloon layout's
            // timeRemaining view.
            override fun onNextSecond(timeRemaining: String) {
                binding.timeRemaining.text = timeRemaining
            }

            override fun onFinish() {

            }
        }
        val counterTimer = CounterTimer(
            promotion.getFinishTimeInMills(),
            secondsCounterListener,
            ONE_DAY_TIMER_FORMAT
        )
        counterTimer.start()
        // Shown above the badge that was tapped.
        balloon.showAlignTop(anchor)
    }

    /**
     * The bookmark flag flips and the list redraws before the view model call. The icon changes at
     * once, and this method neither waits for nor checks the outcome of adding the item.
     */
    internal fun onBookmarksClicked(product: OutfitUiProduct) {
        product.isBookmarked = !product.isBookmarked
        productsAdapter.notifyDataSetChanged()
        viewModel.addToCollection(AddToCollectionFragment.Companion.ItemType.Product, product.id)
    }

    /**
     * The listener objects capture the fragment at construction. They run only on user clicks,
     * after the view and binding exist.
     */
    private val lastCommentsAdapter = UiRecyclerItemAdapter(
        lastCommentDelegate(
            linkHandler = linkHandler,
            onCommentClicked = OutfitFragmentCommentClick(this),
            onAvatarClicked = OutfitFragmentCommentatorClick(this)
        )
    )

    private val productsAdapter = UiRecyclerItemAdapter(
        outfitUiProductDelegate(
            OutfitFragmentProductClick(this),
            OutfitFragmentProductLike(this),
            OutfitFragmentProductBookmark(this)
        )
    )

    /**
     * Internal and not private, so code outside this class but in the same module can reach the
     * adapter.
     */
    internal val similarOutfitsAdapter = UiRecyclerPagedItemAdapter(
        similarOutfitDelegate(
            handler = linkHandler,
            onOutfitClicked = OutfitFragmentSimilarOutfitClick(this),
            onLikeClicked = OutfitFragmentSimilarOutfitsAdapter2(this),
            onOwnerAvatarClicked = OutfitFragmentSimilarOutfitsAdapter3(this),
            onBookmarkClicked = OutfitFragmentSimilarOutfitsAdapter4(this),
            onCommentClicked = OutfitFragmentSimilarOutfitsAdapter5(this),
            onReactionClicked = OutfitFragmentSimilarOutfitsAdapter6(this),
            onReactionsClicked = OutfitFragmentSimilarOutfitsAdapter7(this)
        ),
        simplePlaceholderDelegate()
    )

    companion object {
        private const val OUTFIT_ID_KEY = "io.jalroren.flows.outfitFlow.OutfitFragment.OutfitId"
        private const val OUTFIT_LOAD_DATA_KEY = "io.jalroren.flows.outfitFlow.OutfitFragment.OutfitLoadDataKey"
        // This one limit caps the visible comment list and also sets the threshold for the
        // view-all link.
        private const val MAX_VISIBLE_COMMENTS = 2
        // Holds a dimen resource id, not a size; handleUiOutfit converts it with getDimension.
        private val REMIX_BUTTON_CORNER_RADIUS = R.dimen.dp_20

        // Stores the id as an Int under OUTFIT_ID_KEY in a new Bundle.
        fun packOutfitId(outfitId: Int): Bundle = bundleOf(OUTFIT_ID_KEY to outfitId)
    }
}

/** Options of [to]: [listener] runs when the image load ends, with the image or the failure. */
internal class ImageLoadOptions {
    /**
     * Exactly one of the two arguments is the result. A success passes (drawable, null), and a
     * failure passes (null, exception), where the exception itself may be null. While this is
     * null, nothing is called.
     */
    internal var onLoadEnd: ((Drawable?, GlideException?) -> Unit)? = null

    /**
     * Each call replaces the callback, so only the last one set inside the options block is used.
     */
    fun listener(onLoadEnd: (Drawable?, GlideException?) -> Unit) {
        this.onLoadEnd = onLoadEnd
    }
}

/** Loads the image at this url into [target]. */
internal fun String.to(target: ImageView, options: ImageLoadOptions.() -> Unit) {
    // The options block is applied before the request is built, so the callback it sets is the one
    // the listener below calls.
    val loadOptions = ImageLoadOptions().apply(options)
    Glide.with(target)
        .load(this)
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                loadOptions.onLoadEnd?.invoke(resource, null)
                // Returning false leaves Glide to set the image on the target as usual. The
                // callback only observes the result.
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                loadOptions.onLoadEnd?.invoke(null, e)
                // Returning false here also lets Glide apply its normal failure handling to the
                // target.
                return false
            }
        })
        .into(target)
}
