/*
 * Shows a single challenge: a header with the creator, description, remaining days and a button to
 * take part, over a paged outfit feed that three tabs switch between. onCreate opens a dependency
 * subscope, injects the fragment and registers fragment-result listeners for reaction picks and
 * challenge edits. onViewCreated wires the views that never change, the feed adapter and the tabs.
 * onViewModelReady loads the challenge by the id in the arguments, then binds the view model's
 * LiveData to the views. Both the result listeners and the observers write into the same
 * contentAdapter, so it has to exist before any of them deliver data.
 */
package io.jalroren.flows.challengeFollow

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.JalroRenLinkHandler
import io.jalroren.base.utils.applyTypefaceStyle
import io.jalroren.base.utils.createTextDrawable
import io.jalroren.base.utils.highlightLinks
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentChallengeBinding
import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment
import io.jalroren.flows.challengeFollow.data.ChallengeOutfitsPageSource
import io.jalroren.flows.challengeFollow.data.ChallengeRepo.Companion.OutfitFeedType
import io.jalroren.flows.createChallengeFlow.CreateChallengeParentFragment
import io.jalroren.flows.outfitFeedFlow.contentAdapter.outfitFeedDelegate
import io.jalroren.flows.reactionsRequestFlow.IReactionManager
import io.jalroren.flows.reactionsRequestFlow.ReactionRequestFragment
import toothpick.ktp.KTP

/**
 * The view model comes from a factory keyed by this fragment's class, and the router comes from
 * the hosting activity. The router cast throws unless the host is a JalrorenActivity.
 */
class ChallengeFragment : BaseFragment<ChallengeViewModel>(R.layout.fragment_challenge) {

    /**
     * Bound lazily from requireView(), so the first access must come at or after onViewCreated.
     */
    val binding by valueHolder<FragmentChallengeBinding> {
        FragmentChallengeBinding.bind(requireView())
    }

    companion object {
        /**
         * Avatar placeholder text used when the owner name has no first character.
         */
        const val DEFAULT_USER_NAME_FIRST_LETTER: String = ""
        private const val CHALLENGE_ID_KEY = "challengeId"
        private const val CHALLENGE_CHANGE_RESULT_KEY = "challengeChangeResultKey"

        /**
         * Builds the arguments this fragment reads back later. The id is read in onViewModelReady,
         * and the result key is read in the challenge-change listener to pass edit results on to
         * whoever opened this screen.
         */
        fun packChallengeViewArgs(challengeId: Int, challengeChangeResultKey: String): Bundle {
            return bundleOf(
                    CHALLENGE_ID_KEY to challengeId,
                    CHALLENGE_CHANGE_RESULT_KEY to challengeChangeResultKey
            )
        }

        /**
         * Maps tab index to feed type. The positions must match the tab order in the layout,
         * because onTabSelected compares tab.position against them.
         */
        enum class ChallengeTabs(val position: Int, val feedType: OutfitFeedType) {
            Popular(0, OutfitFeedType.POPULAR),
            MostLiked(1, OutfitFeedType.MOST_LIKED),
            Resent(2, OutfitFeedType.RECENT)
        }
    }

    /**
     * Lazy, so the view model is first requested in onCreate, after the subscope for this class
     * has been opened and injected.
     */
    override val viewModel: ChallengeViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class)).get(ChallengeViewModel::class.java)
    }
    override val router: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }
    /**
     * Assigned in onViewCreated. It must be set before any observer or reaction result reaches it.
     */
    private lateinit var contentAdapter: UiRecyclerPagedItemAdapter
    /**
     * Created with the adapter and reused in onViewModelReady as the description's movement
     * method.
     */
    private lateinit var linkHandler: JalroRenLinkHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning true marks every touch on the root as handled, so touches do not reach
        // whatever lies under this fragment.
        binding.root.setOnTouchListener { _, _ ->
            // Do nothing, block the touch
            true
        }
        // Setting any listener makes the bar clickable, and that is what consumes taps while it is
        // visible.
        binding.challengeProgressBar.setOnClickListener {
            // Do nothing, prevents the click event from passing through
        }

        binding.challengeToolbar.challengeBackBtn.setOnClickListener {
            router.moveBack()
        }

        binding.feedContent.challengeOutfitsList.apply {
            setHasFixedSize(true)
            linkHandler = JalroRenLinkHandler(requireContext(), router)
            // A like sends the inverse of the item's current state, so a liked outfit is unliked.
            // Both reaction callbacks pass the same result key that onCreate listens on, so the
            // picker's answer returns to that listener.
            val delegate = outfitFeedDelegate(
                    linkHandler,
                    onOutfitClicked = {
                        router.moveTo(JalrorenActivityRouter.JalrorenRouts.ViewOutfitRout(with(SharedViewModel) { it.toLoadOutfitData() }))
                    },
                    onLikeClicked = { item ->
                        viewModel.setOutfitLikedState(item.id, !item.isLiked)
                    },
                    onOwnerAvatarClicked = { item ->
                        router.moveTo(JalrorenActivityRouter.JalrorenRouts.PublicProfileRout(item.ownerName))
                    },
                    onBookmarkClicked = { item ->
                        router.moveTo(
                                JalrorenActivityRouter.JalrorenRouts.AddToCollection(
                                        AddToCollectionFragment.Companion.ItemType.Outfit,
                                        item.id,
                                        "io.jalroren.JalrorenActivity.addToCollectionRequest"
                                )
                        )
                    },
                    onCommentClicked = { item ->
                        router.moveTo(JalrorenActivityRouter.JalrorenRouts.CommentOutfitRout(item.id))
                    },
                    onReactionClicked = { item ->
                        viewModel.reactionRequest(item.id, viewModel.reactionRequestOnChallengeOutfitFeedEndKey)
                    },
                    onReactionsClicked = { item ->
                        viewModel.onReactionsClicked(item.id, viewModel.reactionRequestOnChallengeOutfitFeedEndKey)
                    },
                    null)
            // The paged adapter renders each item through this delegate.
            contentAdapter = UiRecyclerPagedItemAdapter(delegate)
            (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Change animations are turned off first, so like and reaction refreshes redraw rows
            // in place without a flash.
            this.adapter = contentAdapter
        }

        // Popular is bolded by hand because it starts selected and the listener is added
        // afterwards, so it gets no onTabSelected call.
        binding.challengeTabs.apply {
            getTabAt(ChallengeTabs.Popular.position)?.apply {
                text = text?.applyTypefaceStyle(Typeface.BOLD)
            }

            this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.text = tab?.text?.applyTypefaceStyle(Typeface.BOLD)
                    // A null tab falls back to Popular's position. For example, selecting tab 2
                    // reloads the RECENT feed, and any other position reloads nothing.
                    when (tab?.position ?: ChallengeTabs.Popular.position) {
                        ChallengeTabs.Popular.position -> viewModel.reloadFeedContent(ChallengeTabs.Popular.feedType)
                        ChallengeTabs.MostLiked.position -> viewModel.reloadFeedContent(ChallengeTabs.MostLiked.feedType)
                        ChallengeTabs.Resent.position -> viewModel.reloadFeedContent(ChallengeTabs.Resent.feedType)
                    }
                }

                // Reselecting only restores the bold style and does not reload the feed.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.text = tab?.text?.applyTypefaceStyle(Typeface.BOLD)
                }

                // Clears the spans found on the text, then restyles the tab as NORMAL.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.text?.apply {
                        val spannableText = SpannableString.valueOf(this)
                        spannableText.getSpans(0, spannableText.length, Any::class.java).forEach {
                            spannableText.removeSpan(it)
                        }
                    }
                    tab.text = tab.text?.applyTypefaceStyle(Typeface.NORMAL)
                }

            })
        }

    }

    /**
     * Bundle.getInt returns 0 when the id key is absent, so a bundle without it loads challenge 0.
     */
    override fun onViewModelReady() {
        arguments?.let { args ->
            val id = args.getInt(CHALLENGE_ID_KEY)
            viewModel.loadChallenge(id)
        }

        // Each emission rebuilds the whole header, including after reloadChallenge following an
        // edit.
        viewModel.challengeData.observe(viewLifecycleOwner) { challengeModel ->
            challengeModel ?: return@observe

            binding.challengeToolbar.challengeEditBtn.apply {
                // Only the owner sees the edit button. It passes challengeChangeResultKey so the
                // edit screen's result reaches the listener registered in onCreate.
                if (viewModel.isCurrentUserOwner()) {
                    this.visibility = View.VISIBLE
                    setOnClickListener {
                        router.moveTo(JalrorenActivityRouter.JalrorenRouts.CreateOrEditChallenge(challengeModel, viewModel.challengeChangeResultKey))
                    }
                } else this.visibility = View.GONE
            }

            binding.challengeContainer.challengeInfoPrewiew.loadImageAsAvatarAndSet(challengeModel.previewImageUrl)

            binding.challengeContainer.challengeCreatorAvatar.apply {
                // Featured challenges show the app logo and get no click listener. Otherwise a
                // letter placeholder is drawn first and the avatar load replaces it; an owner
                // named "kite" gets "K".
                if (challengeModel.featured) {
                    setImageResource(R.drawable.logo_ice_cream_small)
                } else {
                    val defaultAvatar = challengeModel.challengeOwnerName.firstOrNull()?.uppercaseChar()
                    val defaultAvatarText = defaultAvatar?.toString() ?: DEFAULT_USER_NAME_FIRST_LETTER

                    this.setImageDrawable(createTextDrawable(defaultAvatarText))
                    loadImageAsAvatarAndSet(challengeModel.challengeOwnerAvatarUrl)
                    setOnClickListener {
                        // An empty owner name gives no profile to open, so the click is ignored.
                        if (challengeModel.challengeOwnerName.isNotEmpty())
                            router.moveTo(JalrorenActivityRouter.JalrorenRouts.PublicProfileRout(challengeModel.challengeOwnerName))
                    }
                }
            }
            // Featured challenges show a fixed string instead of the owner name.
            binding.challengeContainer.challengeCreatorName.text =
                    if (challengeModel.featured) {
                        requireContext().getString(R.string.challenge_featured_owner_name)
                    } else challengeModel.challengeOwnerName

            // Links are highlighted in place, and the shared link handler then receives taps on
            // them.
            binding.challengeContainer.challengeDescription.apply {
                text = challengeModel.description
                highlightLinks(this)
                movementMethod = this@ChallengeFragment.linkHandler
            }

            binding.challengeToolbar.challengeToolbarTitle.text = challengeModel.title
            binding.challengeToolbar.challengeShareBtn.setOnClickListener {
                viewModel.shareChallengeLink()
            }

            // The participant count is shown as given, while rest days are converted from a
            // number.
            binding.challengeContainer.challengeInfoUsersParticipatedCount.text = challengeModel.usersParticipatedCount
            binding.challengeContainer.challengeInfoRestDay.text = challengeModel.restDays.toString()

            // The challenge counts as ended once its end time is at or before now, so an end time
            // equal to the current millisecond already disables the button.
            binding.challengeContainer.challengeOutfitCreateBtn.apply {
                if (challengeModel.endDate.time <= System.currentTimeMillis()) {
                    isEnabled = false
                    text = requireContext().getString(R.string.challenge_create_btn_disabled_text)
                } else {
                    isEnabled = true
                    text = requireContext().getString(R.string.challenge_create_btn_enabled_text)
                    // Closes this screen first, then opens the canvas with the challenge id in its
                    // arguments.
                    setOnClickListener {
                        router.moveBack()
                        router.moveTo(
                                JalrorenActivityRouter.JalrorenRouts.Canvas(
                                        bundleOf("io.jalroren.flows.canvasFlow.CanvasFragment.OutfitPromotionId" to challengeModel.id)
                                )
                        )
                    }
                }
            }

            // The feed list replaces the adapter contents, and like changes are then applied to
            // the items already in the adapter.
            viewModel._feedContent.observe(viewLifecycleOwner) { outfitList ->
                outfitList ?: return@observe
                contentAdapter.submitList(outfitList)

                viewModel.likesData.observe(viewLifecycleOwner) { likesDataModel ->
                    likesDataModel ?: return@observe
                    SharedViewModel.refreshLikes(contentAdapter, likesDataModel)
                }
            }
        }

        // The event is consumed once, so a redelivered or already-handled value leaves the bar as
        // it is.
        viewModel.progress.observe(viewLifecycleOwner) { progressEvent ->
            val progressStatus = progressEvent?.contentIfNotHandled ?: return@observe
            binding.challengeProgressBar.visibility = if (progressStatus) View.VISIBLE else View.GONE
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            // Every state except LOADING hides the feed spinner, including an empty result and an
            // error.
            when (state) {
                ChallengeOutfitsPageSource.State.EMPTY_RESULT,
                ChallengeOutfitsPageSource.State.DONE,
                ChallengeOutfitsPageSource.State.ERROR -> {
                    binding.feedContent.challengeOutfitsProgressBar.visibility = View.GONE
                }
                ChallengeOutfitsPageSource.State.LOADING -> {
                    binding.feedContent.challengeOutfitsProgressBar.visibility = View.VISIBLE
                }
            }
        }

        // Each route is acted on once and cast to a router destination before navigating.
        viewModel.reactionRout.observe(viewLifecycleOwner) { rout ->
            rout?.contentIfNotHandled?.let { router.moveTo(it as IRouter.Rout) }
        }

        // Pushes updated reaction counts into the matching adapter items.
        viewModel.reactionUpdatedEvent.observe(viewLifecycleOwner) { newReactionSate ->
            newReactionSate ?: return@observe
            IReactionManager.refresh(contentAdapter, newReactionSate)
        }

        // Each error is shown once in a snackbar.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.contentIfNotHandled?.apply {
                makeErrorSackBar(this)
            }
        }
    }

    /**
     * Opens the subscope and injects before super.onCreate, so the dependencies are in place when
     * the view model is first requested just below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        KTP.openRootScope()
                .openSubScope(ChallengeFragment::class) {
                    ChallengeViewModel.installChallengeFollowModule(it)
                }
                .inject(this)
        super.onCreate(savedInstanceState)

        // Reads the outfit id from the result, takes that outfit's current reaction data from the
        // adapter, and hands it to the view model together with the new state.
        setFragmentResultListener(viewModel.reactionRequestOnChallengeOutfitFeedEndKey) { key, bundle ->
            if (key == viewModel.reactionRequestOnChallengeOutfitFeedEndKey) {
                ReactionRequestFragment.getReactionsClickResult(bundle)?.let { newReactionState ->
                    viewModel.updateReactions(
                            IReactionManager.getReactionDataById(contentAdapter, ReactionRequestFragment.getReactionOutfitId(bundle)),
                            newReactionState
                    )
                }
            }
        }

        // Forwards the edit result to the opener under the key from the arguments. CHANGED reloads
        // this screen, DELETED closes it, and any other value is only forwarded.
        setFragmentResultListener(viewModel.challengeChangeResultKey) { key, bundle ->
            if (key == viewModel.challengeChangeResultKey) {
                val challengeChangeResult = bundle.getSerializable("ChallengeEditResultKey") as CreateChallengeParentFragment.Companion.ChallengeEditResult?

                challengeChangeResult?.let { resultType ->
                    arguments?.getString(CHALLENGE_CHANGE_RESULT_KEY)?.let {
                        parentFragmentManager.setFragmentResult(
                                it,
                                CreateChallengeParentFragment.packEditResult(resultType)
                        )
                    }

                    when (resultType) {
                        CreateChallengeParentFragment.Companion.ChallengeEditResult.CHANGED -> viewModel.reloadChallenge()
                        CreateChallengeParentFragment.Companion.ChallengeEditResult.DELETED -> router.moveBack()
                        else -> {}
                    }
                }
            }
        }
    }
}
