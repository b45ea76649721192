package io.jalroren.flows.dashboardFlow

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener

import io.jalroren.R
import io.jalroren.SharedViewModel.Companion.UserStatusUi
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.JalrorenActivityViewModel
import io.jalroren.base.navigation.FragmentRouter
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.base.utils.highlightLinks
import io.jalroren.base.utils.JalroRenLinkHandler
import io.jalroren.base.utils.toThousandMarkFormat
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.createShimmer
import io.jalroren.base.utils.getThemeColor
import io.jalroren.base.utils.filledDrawables.FilledDrawable
import io.jalroren.base.utils.filledDrawables.Offsets
import io.jalroren.base.utils.filledDrawables.factories.DotFillingBitmapFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.base.views.BaseFragment
import io.jalroren.base.views.LevelZeroFragment
import io.jalroren.customViews.touchUtils.OneEventPerDirectionDetector
import io.jalroren.customViews.touchUtils.ScrollDetector
import io.jalroren.data.models.uimodels.UiProfile
import io.jalroren.databinding.FragmentDashboardBinding
import io.jalroren.flows.bottomMenu.BottomMenuFragment
import io.jalroren.flows.dashboardFlow.socialLinksAdapter.socialLinksDelegate

import io.jalroren.base.utils.viewModel
import io.jalroren.flows.settingFlow.SettingsRouter

import toothpick.ktp.KTP

class DashboardFragment : BaseFragment<DashboardViewModel> (R.layout.fragment_dashboard),
    FragmentRouter.HostFragment, LevelZeroFragment {

    val binding: FragmentDashboardBinding by valueHolder { FragmentDashboardBinding.bind(requireView()) }
    override val viewModel: DashboardViewModel by viewModel()
    private val activityViewModel by lazy(SharedViewModelInitializer(true, this, this))
    private val socialLinkAdapter = UiRecyclerItemAdapter(
        socialLinksDelegate { link ->
            viewModel.onSocialLinkClicked(link)
        }
    )

    /**
     * GetContent returns null when the user backs out of the picker. In that case the banner is
     * left unchanged.
     */
    private val getBanner = registerForActivityResult(ActivityResultContracts.GetContent()) { imageUri ->
        imageUri?.let {
            viewModel.updateBanner(
                rewrite = it == Uri.EMPTY,
                bannerUri = it
            )
        }
    }

    /**
     * Scrolling content up hides the bottom tabs and scrolling down shows them again. Other
     * directions are ignored.
     */
    override val scrollDetector = OneEventPerDirectionDetector().apply {
        setScrollListener { dir ->
            when(dir) {
                ScrollDetector.Direction.UP -> activityViewModel.setBottomTabState(JalrorenActivity.Companion.BottomTabsState.Hidden)
                ScrollDetector.Direction.DOWN -> activityViewModel.setBottomTabState(JalrorenActivity.Companion.BottomTabsState.Visible)
                else -> {}
            }
        }
    }

    override val router: JalrorenActivityRouter by lazy { (activity as JalrorenActivity).router as JalrorenActivityRouter }

    val childRouter: DashboardRouter by lazy { DashboardRouter(host = this) }

    override val containerId: Int = R.id.dashboardTabsContentContainer

    /**
     * Refresh requests arrive through the arguments while the fragment is hidden, so they are
     * handled only when it becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            arguments?.let {
                // The flag is read once and the arguments are then cleared, so a later hide/show
                // cycle does not refresh again until packRefreshArg supplies a new bundle.
                if (it.getBoolean(NEED_REFRESH_KEY, false)) goToDesignTabAndRefresh()
                arguments = null
            }
        }
    }

    /**
     * If Designs is already selected, reselecting it would not fire onTabSelected, so the child
     * fragment is refreshed directly. Otherwise selecting the tab lets the tab listener load its
     * content.
     */
    fun goToDesignTabAndRefresh() {
        if (binding.dashboardTabs.selectedTabPosition == Tabs.Designs.position) {
            try {
                // The current child may not be a BaseFragment. The cast failure is caught and
                // logged so the profile reload below still runs.
                val childFragment = childRouter.getCurrentFragment() as BaseFragment<*>?
                childFragment?.refreshContent(false)
            } catch (e: ClassCastException){
                e.printStackTrace()
            }
        } else {
            val label = binding.dashboardTabs.getTabAt(Tabs.Designs.position)
            binding.dashboardTabs.selectTab(label, true)
        }

        // The profile header is reloaded in both branches, independent of which tab was active.
        viewModel.reloadProfile()
    }


    companion object {

        /**
         * Each position must match the order of the tabs in the layout's TabLayout, because the
         * tab listeners compare tab.position against these values.
         */
        enum class Tabs(val position: Int) {
            Designs(0),
            Uploads(1),
            Collections(2),
            Likes(3),
        }

        private const val NEED_REFRESH_KEY = "io.jalroren.flows.dashboardFlow.DashboardFragment.NeedRefresh"

        fun packRefreshArg(refresh: Boolean) = bundleOf(
            NEED_REFRESH_KEY to refresh
        )

        const val OUTFIT_EDIT_REQUEST_KEY = "io.jalroren.flows.dashboardFlow.DashboardFragment.RequestOutfitEdit"
        const val OUTFIT_ID_FROM_DESIGNS_KEY = "io.jalroren.flows.dashboardFlow.DashboardFragment.OutfitFromDesignPageId"

        private const val MILLION_MARK = "M"
        private const val THOUSAND_MARK = "K"
        private const val LITTLE_THOUSAND_MARK = "k"

        private val BANNER_IMAGE_CORNER_RADIUS = R.dimen.dp_8

        private val BANNER_BG_COLOR = R.color.white
        private val BANNER_BG_DOT_COLOR = R.color.very_gray

        private val USER_NAME_FIRST_LETTER_HEIGHT = R.dimen.dp_52

        private val BANNER_BG_SQUARE_SIZE = R.dimen.dp_12
        private val BANNER_BG_DOT_SIZE = R.dimen.dp_3

        private val BANNER_BG_START_OFFSET = R.dimen.dp_24
        private val BANNER_BG_END_OFFSET = R.dimen.dp_24

        /**
         * Applies the colour, thumb and progress of the UserStatusUi entry whose status matches.
         * An unknown status leaves the bar unchanged.
         */
        fun adjustByStatus(progressBar: SeekBar, status: String){
            for (it in UserStatusUi.values()) {
                if (it.status == status) {
                    progressBar.progressTintList = ColorStateList.valueOf(it.color)
                    progressBar.thumb = it.thumb
                    progressBar.progress = it.progress
                    // The first and last statuses put the thumb at the very ends of the bar. Half
                    // the thumb width of padding on that side keeps the thumb from being clipped,
                    // for example a 40 px thumb gets 20 px. Middle statuses need no padding.
                    when (it.ordinal) {
                        0 -> progressBar.setPadding(it.thumb.minimumWidth / 2, 0, 0, 0)
                        UserStatusUi.values().size - 1 -> progressBar.setPadding(
                            0,
                            0,
                            it.thumb.minimumWidth / 2,
                            0
                        )
                        else -> progressBar.setPadding(0, 0, 0, 0)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected into this fragment's own scope before super.onCreate, so
        // injected members already exist when the base class starts using them.
        KTP.openRootScope()
            .openSubScope(DashboardFragment::class, DashboardFragmentCallbacks(this, 0))
            .inject(this)

        super.onCreate(savedInstanceState)

        // When the chats screen closes, the unread badge may be stale, so its count is fetched
        // again.
        setFragmentResultListener("io.jalroren.flows.chatFlow.chatFeed.ChatsFeedFragment.chatsCloseKey") { _, _ ->
            viewModel.getChatsStats()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A result without an outfit id is dropped rather than opening the editor with nothing.
        childFragmentManager.setFragmentResultListener(OUTFIT_EDIT_REQUEST_KEY, viewLifecycleOwner, DashboardFragmentCallbacks(this, 2))

        // Only the "DashboardBottomMenu" key is registered here, so the inner check always
        // matches. Menu items are identified by their string resource id.
        childFragmentManager.setFragmentResultListener("DashboardBottomMenu", viewLifecycleOwner) {
                requestKey, bundle -> when(requestKey){
            "DashboardBottomMenu" -> when(BottomMenuFragment.getMenuItemId(bundle)) {

                R.string.dashboard_setting_menu_option -> {
                    viewModel.onSettingClicked(SettingsRouter.SettingsRout.MAIN_SETTINGS_PAGE)
                }

                R.string.dashboard_copy_profile_menu_option -> {
                    viewModel.copyProfile(requireContext())
                }

                R.string.dashboard_following_menu_option -> {
                    viewModel.onFollowingClicked()
                }
                R.string.settings_edit_profile_bottom_menu_upload_option -> {
                    // The picked image comes back through getBanner. Removal below passes
                    // Uri.EMPTY with isImageEmpty set, which the picker callback would also send
                    // for an empty Uri.
                    getBanner.launch("image/*")
                }
                R.string.settings_edit_profile_bottom_menu_remove_option -> {
                    viewModel.updateBanner(
                        rewrite = true,
                        bannerUri = Uri.EMPTY
                    )
                }
            }

        }
        }

        binding.root.apply {

            setColorSchemeColors(requireContext().getThemeColor(R.attr.colorPrimary))

            // An empty click listener makes the root consume clicks that no child handles.
            setOnClickListener { }
            setOnRefreshListener {

                try {
                    val childFragment = childRouter.getCurrentFragment() as BaseFragment<*>?
                    childFragment?.refreshContent(true, DashboardRefreshStopAction(this))
                } catch (e: ClassCastException){
                    e.printStackTrace()
                }
                viewModel.reloadProfile()
            }
        }

        // When the app bar is fully collapsed (the offset equals minus the total scroll range), it
        // gets an opaque background. Once it expands again, a transparent background is cleared
        // back to none.
        binding.dashboard.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            @Suppress("DEPRECATION")
            if (verticalOffset == -appBarLayout.totalScrollRange && appBarLayout.background !is ColorDrawable) {
                appBarLayout.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.opaque)
                )
            } else if (appBarLayout.background == ColorDrawable(Color.TRANSPARENT).current
                && verticalOffset != -appBarLayout.totalScrollRange) {
                appBarLayout.background = null
            }
        }

        // Every touch on the screen goes to the scroll detector that hides and shows the bottom
        // tabs.
        binding.dashboardRoot.touchInterceptor = DashboardScrollTouchListener(this)

        binding.dashboardTabs.addOnTabSelectedListener(object : OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                when(tab?.position) {
                    null -> return
                    Tabs.Designs.position -> viewModel.onDesignsTabClicked()
                    Tabs.Uploads.position -> viewModel.onUploadsTabClicked()
                    Tabs.Collections.position -> viewModel.onCollectionsTabClicked()
                    Tabs.Likes.position -> viewModel.onLikesTabClicked()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            // Reselecting Uploads or Likes reruns the normal click handler, while Designs and
            // Collections have dedicated reselect actions.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                when(tab?.position) {
                    null -> return
                    Tabs.Designs.position -> goToDesignTabAndRefresh()
                    Tabs.Uploads.position -> viewModel.onUploadsTabClicked()
                    Tabs.Collections.position -> viewModel.onCollectionsTabClicked()
                    Tabs.Likes.position -> viewModel.onLikesTabClicked()
                }
            }
        })

        // Load the content of the default tab
        viewModel.onDesignsTabClicked()

        binding.dashboardUser.dashboardUserContent.followersLayout.setOnClickListener {
            viewModel.onFollowersClicked()
        }

        binding.dashboardUser.dashboardUserContent.dashboardEditBannerMenuBtn.setOnClickListener(
            DashboardFragmentClickListener(this, 4)
        )

        // Consuming every touch makes the status slider display-only. The user cannot drag it.
        binding.dashboardUser.dashboardUserContent.statusSlider.setOnTouchListener { view, motionEvent ->
            return@setOnTouchListener true
        }

        binding.dashboardToolbar.userName.setOnClickListener(DashboardFragmentClickListener(this, 5))

        binding.dashboardToolbar.messagesBtn.setOnClickListener {
            binding.dashboardToolbar.unreadCount.visibility = View.GONE
            viewModel.onMessagingClicked()
        }

        binding.dashboardToolbar.menuBtn.setOnClickListener {
            viewModel.onDashboardBottomMenuRequest()
        }

        binding.dashboardUser.dashboardUserContent.userAvatar.setOnClickListener(
            DashboardFragmentClickListener(this, 2)
        )

        // The placeholder behind the banner is drawn before any profile arrives.
        setDotBg(binding.dashboardUser.dashboardUserContent.userEmptyBanner)

        (binding.dashboardUser.dashboardUserSkeleton.userBannerSkeleton as ImageView).apply {
            val dotSize = resources.getDimension(BANNER_BG_SQUARE_SIZE).toInt()
            val dotMargin = resources.getDimension(BANNER_BG_DOT_SIZE).toInt()
            val background = FilledDrawable(
                backgroundBitmapCreator = DotFillingBitmapFactory(
                    squareSize = dotSize,
                    dotSize = dotMargin,
                    fillColor = ContextCompat.getColor(context, BANNER_BG_COLOR),
                    dotColor = ContextCompat.getColor(context, BANNER_BG_DOT_COLOR)
                ),
                offsets = Offsets(
                    start = resources.getDimension(BANNER_BG_START_OFFSET).toInt(),
                    end = resources.getDimension(BANNER_BG_END_OFFSET).toInt(),
                )
            )
            setBackground(background)
        }

        binding.dashboardUser.dashboardUserContent.openAchievementsClickArea.setOnClickListener {
            viewModel.onAchievementsInfoRequest()
        }

        binding.dashboardUser.dashboardUserContent.socialLinksList.apply {
            adapter = socialLinkAdapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Every item in the links row has the same size, so adapter changes do not require the
            // list to be measured again.
            setHasFixedSize(true)
        }
    }

    /**
     * Dot size, spacing, colours and horizontal insets all come from resources, so the pattern
     * scales with screen density.
     */
    fun setDotBg(imageView: ImageView){
        val dotSize = imageView.resources.getDimension(BANNER_BG_SQUARE_SIZE).toInt()
        val dotMargin = imageView.resources.getDimension(BANNER_BG_DOT_SIZE).toInt()
        val background = FilledDrawable(
            backgroundBitmapCreator = DotFillingBitmapFactory(
                squareSize = dotSize,
                dotSize = dotMargin,
                fillColor = ContextCompat.getColor(imageView.context, BANNER_BG_COLOR),
                dotColor = ContextCompat.getColor(imageView.context, BANNER_BG_DOT_COLOR)
            ),
            offsets = Offsets(
                start = imageView.resources.getDimension(BANNER_BG_START_OFFSET).toInt(),
                end = imageView.resources.getDimension(BANNER_BG_END_OFFSET).toInt(),
            )
        )
        imageView.background = background
    }

    override fun onViewModelReady() {

        viewModel.rout.observe(viewLifecycleOwner, DashboardFragmentObserver(this, 0))

        viewModel.refreshProgress.observe(viewLifecycleOwner) { needProgress ->
            needProgress.getContentIfNotHandled()?.let { binding.root.isRefreshing = it }
        }

        viewModel.unreadChatMessagesEvent.observe(viewLifecycleOwner) { countEvent ->
            val count = countEvent.peekContent()
            if (count <= 0) {
                binding.dashboardToolbar.unreadCount.setVisibility(View.GONE)
            } else {
                binding.dashboardToolbar.unreadCount.setVisibility(View.VISIBLE)
                // A single line keeps large counts from wrapping inside the small badge.
                binding.dashboardToolbar.unreadCount.isSingleLine = true
                binding.dashboardToolbar.unreadCount.setText(
                    getString(
                        R.string.unread_count_placeholder,
                        count.toString()
                    )
                )
            }
        }

        // Child routes swap the content inside dashboardTabsContentContainer. Opening a design
        // page goes through the activity router instead.
        viewModel.childRout.observe(viewLifecycleOwner, DashboardFragmentObserver(this, 3))

        viewModel.getUserProfile().observe(viewLifecycleOwner, DashboardFragmentObserver(this, 4))

        viewModel.getSharedError()?.observe(viewLifecycleOwner) { errorMessage ->
            errorMessage.getContentIfNotHandled()?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        }

        // Message and chat notifications refresh the unread chats badge.
        viewModel.getNewNotification()?.observe(this, DashboardFragmentObserver(this, 6))

        viewModel.error.observe(viewLifecycleOwner, DashboardFragmentObserver(this, 7))

        // A failed profile load stops the progress state and the pull-to-refresh spinner and
        // reports the error.
        viewModel.getUserProfileError()?.observe(viewLifecycleOwner, DashboardFragmentObserver(this, 8))

        // The skeleton and the real header are always shown mutually exclusively.
        viewModel.progress.observe(viewLifecycleOwner) { event ->
            val needProgress = event.getContentIfNotHandled() ?: return@observe
            if (needProgress){
                binding.dashboardUser.dashboardUserSkeleton.root.isVisible = true
                binding.dashboardUser.dashboardUserContent.root.isVisible = false
            } else {
                binding.dashboardUser.dashboardUserSkeleton.root.isVisible = false
                binding.dashboardUser.dashboardUserContent.root.isVisible = true
            }
        }
    }

    fun bindUserInfo(profile: UiProfile?) {

        // checkProgress runs even for a null profile, so the loading state can be settled when
        // nothing arrives.
        viewModel.checkProgress()

        if (profile == null) return

        binding.dashboardUser.dashboardUserContent.userAvatar.apply {
            val listener = DashboardAvatarLoadedListener(this)
            // A first-letter drawable fills the avatar immediately and stays if the remote image
            // never loads.
            setImageDrawable(createTextDrawableFromFirstLetter(
                text = profile.username
                )
            )
            loadImageAsAvatarAndSet(profile.avatarImageUrl, listener = listener)
        }

        binding.dashboardUser.dashboardUserContent.userBanner.apply {
            val listener = BannerLoadedListener(this@DashboardFragment)
            val image = profile.bannerImageUrl
            // With a banner URL, the image container is shown and the edit button hidden. A
            // shimmer fills the view until the image loads. Without a URL, only the dotted empty
            // banner and the edit button remain.
            if (!image.isNullOrEmpty()){
                binding.dashboardUser.dashboardUserContent.userBannerContainer.isVisible = true
                binding.dashboardUser.dashboardUserContent.dashboardEditBannerMenuBtn.isVisible = false
                setDotBg(binding.dashboardUser.dashboardUserContent.userEmptyBanner)
                setImageDrawable(
                    createShimmer(
                        R.color.mercury,
                        corners = resources.getDimension(BANNER_IMAGE_CORNER_RADIUS).toInt()
                    )
                )
                loadImageAndSet(
                    image,
                    listener = listener)
            } else {
                setDotBg(binding.dashboardUser.dashboardUserContent.userEmptyBanner)
                binding.dashboardUser.dashboardUserContent.userBannerContainer.isVisible = false
                binding.dashboardUser.dashboardUserContent.dashboardEditBannerMenuBtn.isVisible = true
            }
            setOnClickListener(DashboardFragmentClickListener(this@DashboardFragment, 7))
        }

        // Three fixed slots. Any achievements beyond three are summarised as a count, for example
        // 5 achievements shows the placeholder with "2".
        val achievementsSlot = listOf(
            binding.dashboardUser.dashboardUserContent.firstAchievement,
            binding.dashboardUser.dashboardUserContent.secondAchievement,
            binding.dashboardUser.dashboardUserContent.thirdAchievement,
        )

        if (profile.achievementsCount > achievementsSlot.count()) {
            binding.dashboardUser.dashboardUserContent.addAchievementsCount.apply {
                isVisible = true
                text = getString(
                    R.string.dashboard_achievement_count_placeholder,
                    (profile.achievementsCount - achievementsSlot.count()).toString()
                )
            }
        } else {
            binding.dashboardUser.dashboardUserContent.addAchievementsCount.isVisible = false
        }

        // Slots below achievementsCount use earned images and the rest use unearned ones. A list
        // too short for the index throws and is caught, so that slot keeps its previous image.
        achievementsSlot.forEachIndexed { i: Int, achievement: ImageView ->
            try{

                achievement.loadImageAndSet(
                    if (i < profile.achievementsCount) profile.earnedAchievements[i].imageForEarned
                        else profile.unEarnedAchievements[i].imageForUnearned
                )

            } catch (e: IndexOutOfBoundsException){
                e.printStackTrace()
            }

        }

        binding.dashboardToolbar.userName.text = getString(
            R.string.dashboard_user_name_placeholder,
            profile.username
        )

        binding.dashboardUser.dashboardUserContent.userStatus.text = profile.statusName
        // The slider position and colour follow the status name. The same string is shown as the
        // label above.
        adjustByStatus(binding.dashboardUser.dashboardUserContent.statusSlider, profile.statusName)

        // With no links the list is hidden, and the adapter keeps any previous items.
        if (profile.socialLinks.isEmpty()) {
            binding.dashboardUser.dashboardUserContent.socialLinksList.isVisible = false
        } else {
            binding.dashboardUser.dashboardUserContent.socialLinksList.isVisible = true
            socialLinkAdapter.setItems(profile.socialLinks)
        }

        (binding.dashboardUser.dashboardUserContent.dashboardAboutMe as TextView).apply {
            // Links inside the about text are highlighted and routed through the app's link
            // handler. Empty text shows a placeholder and makes the tap area open about-me
            // editing.
            if (profile.aboutMe.isNotEmpty()) {
                text = profile.aboutMe
                highlightLinks(this)
                movementMethod = JalroRenLinkHandler(requireContext(), router)
            } else {
                text = getString(R.string.dashboard_about_me_placeholder)
                binding.dashboardUser.dashboardUserContent.dashboardAboutMeTapArea.setOnClickListener {
                    viewModel.onSettingClicked(SettingsRouter.SettingsRout.EDIT_PROFILE_PAGE)
                }
            }
        }

        // Counters use a lowercase thousand mark to keep the header figures compact.
        binding.dashboardUser.dashboardUserContent.followersValue.text = profile.followers.toThousandMarkFormat(
            LITTLE_THOUSAND_MARK
        )
        binding.dashboardUser.dashboardUserContent.designsValue.text = profile.designs.toThousandMarkFormat(
            LITTLE_THOUSAND_MARK
        )
        binding.dashboardUser.dashboardUserContent.likesValue.text = profile.likes.toThousandMarkFormat(
            LITTLE_THOUSAND_MARK
        )

        if (profile.isPremium) {
            binding.dashboardToolbar.premiumIcon.isVisible = true
        } else {
            binding.dashboardToolbar.premiumIcon.isVisible = false
        }
    }

}
