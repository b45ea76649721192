/*
 * Shows a paged outfit feed with category tabs, pull-to-refresh, a notification badge and reaction
 * requests. onCreate opens a dependency scope and injects into the fragment before super.onCreate,
 * then listens for reaction results under a request key that it also hands to the view model.
 * onViewCreated wires the refresh layout, toolbar buttons and the list adapter, whose item
 * callbacks all go to the view model. onViewModelReady then observes the view model to build tabs,
 * submit pages, toggle progress, route and show errors. Several listeners write the same
 * refresh-enabled flag (toolbar offset, tab drag, list scroll), and the last one to fire wins.
 */
package io.jalroren.flows.outfitFeedFlow

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.JalrorenActivityViewModel
import io.jalroren.base.bazePaging.PagingLoadState
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.JalroRenLinkHandler
import io.jalroren.base.utils.getThemeColor
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.utils.setTypefacesDependChecked
import io.jalroren.base.views.BaseFragment
import io.jalroren.base.views.LevelZeroFragment
import io.jalroren.customViews.touchUtils.OneEventPerDirectionDetector
import io.jalroren.customViews.touchUtils.ScrollDetector
import io.jalroren.databinding.FragmentOutfitFeedBinding
import io.jalroren.flows.outfitFeedFlow.contentAdapter.outfitFeedDelegate
import io.jalroren.flows.outfitFeedFlow.data.OutfitFeedRepo
import io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedUiCategory
import io.jalroren.flows.outfitFeedFlow.di.outfitFeedModule
import io.jalroren.flows.reactionsRequestFlow.IReactionManager
import io.jalroren.flows.reactionsRequestFlow.ReactionRequestFragment
import io.jalroren.flows.reactionsRequestFlow.di.reactionsModule
import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class OutfitFeedFragment : BaseFragment<OutfitFeedViewModel>(R.layout.fragment_outfit_feed), LevelZeroFragment {

    companion object {
        /**
         * Read once from arguments in onViewModelReady to decide whether to call onAppStarted.
         */
        private const val APP_STARTED_KEY = "io.jalroren.flows.outfitFeedFlow.OutfitFeedFragment.appStartedKey"
        /**
         * Passed to the view model with every reaction request and reused as the result listener
         * key, so the picked reaction comes back to onCreate's listener.
         */
        private const val REACTION_REQUEST_ON_OUTFIT_FEED_END_KEY = "io.jalroren.flows.outfitFeedFlow.OutfitFeedFragment.reactionRequestOnOutfitFeedEnd"

        @DimenRes
        private val RADIO_BUTTON_HEIGHT = R.dimen.dp_42

        @DimenRes
        private val SELECTED_BUTTON_MARGIN = R.dimen.dp_128

        @DimenRes
        private val FEED_SELECTOR_END_MARGIN = R.dimen.dp_8
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The subscope is named by this fragment class, the same class NamedScopeViewModelFactory
        // receives for the view model below, and it is closed when that view model is cleared.
        KTP.openRootScope().openSubScope(OutfitFeedFragment::class) {
            it.installModules(
                    outfitFeedModule(),
                    reactionsModule()
            )

            it.closeOnViewModelCleared(this)
        }.inject(this)

        // Injection runs before super.onCreate so injected fields are already set when the base
        // class's onCreate runs.
        super.onCreate(savedInstanceState)

        setFragmentResultListener(REACTION_REQUEST_ON_OUTFIT_FEED_END_KEY) { requestKey, result ->
            if (REACTION_REQUEST_ON_OUTFIT_FEED_END_KEY == requestKey) {
                // A null click result means nothing was picked, so no update is sent; otherwise
                // the reaction data for the returned outfit id is looked up in the adapter and
                // combined with the result.
                ReactionRequestFragment.getReactionsClickResult(result)?.let {
                    viewModel.updateReactions(
                            IReactionManager.getReactionDataById(contentAdapter,
                                    ReactionRequestFragment.getReactionOutfitId(result)), it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding.root is the swipe-refresh layout; a pull reloads both the unread count and the
        // feed content, the latter with a null argument.
        binding.root.setColorSchemeColors(requireContext().getThemeColor(R.attr.colorPrimary))
        binding.root.setOnRefreshListener {
            viewModel.getUnreadCount()
            viewModel.reloadContent(null)
        }
        // Raw touches on the coordinator go to scrollDetector, which shows or hides the activity's
        // bottom tabs by scroll direction.
        binding.outfitFeedCoordinator.touchInterceptor = scrollDetector::onTouchEvent
        // While the tab strip is being dragged, pull-to-refresh is disabled so a sideways drag
        // cannot start a refresh.
        binding.outfitFeedToolbar.tabScroller.dragListener = {
            binding.root.isEnabled = !it
        }
        binding.outfitFeedToolbarContainer.addOnOffsetChangedListener { _, verticalOffset ->
            // pull-to-refresh only while the toolbar is fully expanded
            binding.root.isEnabled = verticalOffset == 0
        }

        // An empty listener makes the progress bar clickable, so taps on it are consumed instead
        // of reaching the views underneath.
        binding.feedContent.feedOutfitProgressBar.setOnClickListener {  }
        binding.outfitFeedToolbar.darthVaderBtn.setOnClickListener {
            viewModel.onUserSearchRequest()
        }

        binding.feedContent.followingOutfitsGoToUserSearchMessage.setOnClickListener {
            viewModel.onUserSearchRequest()
        }
        binding.outfitFeedToolbar.notifyBtn.setOnClickListener {
            viewModel.onNotificationRequest()
        }

        binding.feedContent.outfitFeedList.apply {
            setHasFixedSize(true)
            linkHandler = JalroRenLinkHandler(requireContext(), router)
            // The like callback sends the inverse of the current state; an outfit with isLiked
            // true is sent as setOutfitLikedState(id, false).
            val delegates = outfitFeedDelegate(
                linkHandler,
                viewModel::onOutfitClicked,
                { outfitContent -> viewModel.setOutfitLikedState(outfitContent.id, outfitContent.isLiked.not()) },
                viewModel::onOwnerAvatarClicked,
                viewModel::onOutfitBookmarkClicked,
                viewModel::onCommentClicked,
                {
                    // The reaction request and reactions-list callbacks both carry the same
                    // request key, so their results reach the listener set up in onCreate.
                    viewModel.reactionRequest(
                        it.id,
                        REACTION_REQUEST_ON_OUTFIT_FEED_END_KEY)
                },
                {
                    viewModel.onReactionsClicked(
                        it.id,
                        REACTION_REQUEST_ON_OUTFIT_FEED_END_KEY)
                },
                viewModel::onEventPromotionAvatarClicked
            )


            // contentAdapter is lateinit and first set here; the result listener and the observers
            // read it, so they must not run before onViewCreated.
            contentAdapter = UiRecyclerPagedItemAdapter(delegates)

            (itemAnimator as SimpleItemAnimator).apply {
                this.supportsChangeAnimations = false
            }

            adapter = contentAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val firstVisible = ((layoutManager as LinearLayoutManager))
                        .findFirstVisibleItemPosition()
                    // Refresh stays enabled only while item 0 is fully visible; once scrolling
                    // leaves it partly hidden, the position becomes 1 or more and refresh is
                    // disabled.
                    val firstCompleteVisible = ((layoutManager as LinearLayoutManager))
                        .findFirstCompletelyVisibleItemPosition()
                    binding.root.isEnabled = firstCompleteVisible == 0
                }
            })

        }

        // Tab typefaces are set before any tabs exist and again on each selection, so the faces
        // follow the checked state.
        binding.setNormalTypefacesLogic()
        binding.outfitFeedToolbar.FeedTabs.setOnCheckedChangeListener { group, checkedId ->
            binding.setNormalTypefacesLogic()
            // checkedId is the list index given to each button when the tabs were built, and the
            // button's tag holds its FeedUiCategory.
            val checked = group.findViewById<AppCompatRadioButton>(checkedId)
            val item = (checked.tag as FeedUiCategory)
            viewModel.emitFeedType(item.id)
        }
    }

    override fun onViewModelReady() {
        (arguments?.getBoolean(APP_STARTED_KEY) ?: false).also {
            if (it) viewModel.onAppStarted()
        }
        arguments = null

        viewModel.unreadNotifyCount.observe(viewLifecycleOwner) {
            // Each event is handled once; for example, a count of 3 shows the badge with "3", and
            // 0 hides it.
            it?.contentIfNotHandled?.also {
                val notifyCount = binding.outfitFeedToolbar.unreadCount
                if (it > 0) {
                    val txt = "$it"
                    notifyCount.text = txt
                    notifyCount.visibility = View.VISIBLE
                } else {
                    notifyCount.visibility = View.GONE
                }
            }
        }

        viewModel.categories.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.also {
                // The tab group's FrameLayout params are set to wrap content width, the radio
                // button height and an end margin, and the same object is then given to every
                // button.
                val layoutParams = binding.outfitFeedToolbar.FeedTabs.layoutParams as FrameLayout.LayoutParams

                layoutParams.apply {
                    width = WRAP_CONTENT
                    height = requireContext().resources.getDimensionPixelSize(RADIO_BUTTON_HEIGHT)
                    marginEnd = requireContext().resources.getDimensionPixelSize(FEED_SELECTOR_END_MARGIN)
                    marginStart = 0
                }

                // Every category becomes an unchecked radio button whose id is its index and whose
                // tag is the category itself, which lets the change listener map a check back to
                // the category.
                it.forEachIndexed { index, it ->
                        AppCompatRadioButton(requireContext(), null, R.attr.outfitFeedButtonStyle)
                            .apply {
                                text = it.title
                                tag = it
                                isChecked = false
                                id = index
                                isClickable = true
                                this.layoutParams = layoutParams
                            }
                    .also {
                        binding.outfitFeedToolbar.FeedTabs.addView(it)
                    }
                }
                binding.setNormalTypefacesLogic()
            }
        }

        viewModel._viewContent.observe(viewLifecycleOwner)  { liveList ->
            liveList?.apply {
                // The paged list goes to the adapter, and liked states from likesData are then
                // applied to the adapter's items.
                contentAdapter.submitList(this)
                viewModel.likesData.observe(viewLifecycleOwner) {
                    it?.apply {
                        SharedViewModel.refreshLikes(contentAdapter, this)
                    }
                }
            }

        }

        viewModel.state.observe(viewLifecycleOwner) {
            it?.apply {
                when (this) {
                    // While loading, the centre progress bar shows only if the swipe spinner is
                    // not already running; the early return leaves the spinner's state unchanged.
                    PagingLoadState.LOADING, PagingLoadState.LOAD_INITIAL -> {
                        if (binding.root.isRefreshing.not()) {
                            binding.feedContent.feedOutfitProgressBar.visibility = View.VISIBLE
                            binding.feedContent.noFollowingResultsGroup.visibility = View.GONE
                        }
                        return@observe
                    }
                    PagingLoadState.DONE, PagingLoadState.ERROR, PagingLoadState.LOAD_INITIAL_ERROR, PagingLoadState.CANCELED -> {
                        binding.feedContent.feedOutfitProgressBar.visibility = View.GONE
                        binding.feedContent.noFollowingResultsGroup.visibility = View.GONE
                    }
                    // An empty result shows the no-following message only for the FOLLOWING feed;
                    // other feed types just hide the progress bar.
                    PagingLoadState.EMPTY_RESULT -> {
                        binding.feedContent.feedOutfitProgressBar.visibility = View.GONE
                        if (viewModel.getCurrentFeedType() == OutfitFeedRepo.Companion.FeedType.FOLLOWING) {
                            binding.feedContent.noFollowingResultsGroup.visibility = View.VISIBLE
                        }
                    }
                    else -> return@observe
                }
                // Reached only for finished, failed, cancelled or empty states, so the swipe
                // spinner stops only when loading ends.
                binding.root.isRefreshing = false
            }

        }

        viewModel.rout.observe(viewLifecycleOwner) {
            // Each routing event is handled once by passing its content to the router.
            it?.contentIfNotHandled?.apply(router::moveTo)
        }

        viewModel.reactionUpdatedEvent.observe(viewLifecycleOwner) {
            it?.apply {
                // Every reaction update refreshes the matching items in the adapter.
                IReactionManager.refresh(contentAdapter, this)
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.also {
                // Each error event shows one snackbar.
                makeErrorSackBar(it)
            }
        }
    }

    /**
     * The factory is keyed by this fragment class, matching the scope name opened in onCreate.
     */
    override val viewModel: OutfitFeedViewModel by lazy {
        ViewModelProvider(this,
                NamedScopeViewModelFactory(this::class)).get(OutfitFeedViewModel::class.java)
    }

    /**
     * Scoped to the hosting activity, so bottom tab visibility is shared with it.
     */
    private val activityViewModel: JalrorenActivityViewModel by lazy {
        ViewModelProvider(requireActivity() as JalrorenActivity,
            NamedScopeViewModelFactory(requireActivity()::class)).get(JalrorenActivityViewModel::class.java)
    }

    override val router: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    /**
     * Built from requireView(), so it can only be used while the fragment has a view.
     */
    val binding by valueHolder { FragmentOutfitFeedBinding.bind(requireView()) }
    private lateinit var contentAdapter: UiRecyclerPagedItemAdapter
    private lateinit var linkHandler: JalroRenLinkHandler

    /**
     * An UP scroll hides the activity's bottom tabs and a DOWN scroll shows them; any other
     * direction changes nothing.
     */
    override val scrollDetector = OneEventPerDirectionDetector().apply {
        setScrollListener {
            when (it) {
                ScrollDetector.Direction.UP -> {
                    activityViewModel.setBottomTabState(JalrorenActivity.Companion.BottomTabsState.Hidden)
                }
                ScrollDetector.Direction.DOWN -> {
                    activityViewModel.setBottomTabState(JalrorenActivity.Companion.BottomTabsState.Visible)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Applies Typeface.NORMAL and Typeface.BOLD to the tabs by their checked state; it is called
     * after every change to the tab set or the selection.
     */
    private fun FragmentOutfitFeedBinding.setNormalTypefacesLogic() {
        this.outfitFeedToolbar.FeedTabs.setTypefacesDependChecked(Typeface.NORMAL, Typeface.BOLD)
    }
}
