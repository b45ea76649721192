/*
 * Shows another user's profile and passes the screen's input to its view model and the view
 * model's output back to the views. onCreate opens a Toothpick sub-scope before super.onCreate.
 * onViewCreated wires the click, touch, tab and fragment-result listeners and the two horizontal
 * lists. onViewModelReady then attaches observers to the view model's LiveData and, if no profile
 * is held yet, starts the load from the arguments. The top-level helpers at the end take a
 * profile, a route event and a message event and hand them to bindProfile, tabRouter.moveTo and
 * showBlockMessage.
 */
package io.jalroren.flows.profileFlow

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import io.jalroren.R
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.navigation.FragmentRouter
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.JalroRenLinkHandler
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.highlightLinks
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.base.utils.toThousandMarkFormat
import io.jalroren.base.views.BaseFragment
import io.jalroren.data.models.uimodels.UiProfile
import io.jalroren.databinding.FragmentPublicProfileBinding
import io.jalroren.flows.dashboardFlow.DashboardFragment
import io.jalroren.flows.dashboardFlow.socialLinksAdapter.socialLinksDelegate
import io.jalroren.flows.profileFlow.achievementsAdapter.achievementsDelegate
import toothpick.ktp.KTP

/**
 * Another user's profile (route PublicProfileRout(userName)): header with banner, avatar, status,
 * counters, achievements, about text and social links, a follow button, a menu (message, copy
 * link, following, block/unblock, report) and the Designs / Uploads / Collections / Likes tabs,
 * whose pages are hosted in profileTabsContentContainer by [tabRouter].
 */
class PublicProfileFragment :
    BaseFragment<PublicProfileViewModel>(R.layout.fragment_public_profile),
    FragmentRouter.HostFragment {

    /**
     * Bound from requireView() on first read, so reading it before the view exists throws
     * IllegalStateException.
     */
    val binding: FragmentPublicProfileBinding by valueHolder {
        FragmentPublicProfileBinding.bind(requireView())
    }

    /**
     * Built lazily by PublicProfileViewModelProvider on first access, so the first read has to
     * come after onCreate has opened and injected the scope.
     */
    override val viewModel: PublicProfileViewModel by lazy(PublicProfileViewModelProvider(this))

    /**
     * Casts the host activity and its router, so the fragment only works inside JalrorenActivity
     * with a JalrorenActivityRouter; anything else throws ClassCastException on first use.
     */
    override val router: JalrorenActivityRouter by lazy {
        (activity as JalrorenActivity).router as JalrorenActivityRouter
    }

    /**
     * Created on first use with this fragment as the FragmentRouter host, so tab pages go into
     * containerId.
     */
    val tabRouter: PublicProfileTabRouter by lazy { PublicProfileTabRouter(this) }

    /**
     * The container reported to FragmentRouter.HostFragment; bindProfile also looks it up in
     * childFragmentManager to tell whether a tab page is already shown.
     */
    override val containerId: Int = R.id.profileTabsContentContainer

    /**
     * Both adapters are created with the fragment, before any view exists, so they outlive a view
     * recreation and are reattached to the new lists in onViewCreated.
     */
    internal val socialLinkAdapter =
        UiRecyclerItemAdapter(socialLinksDelegate(PublicProfileSocialLinkListener(this)))

    /**
     * The click callback reads viewModel only when an achievement is clicked, not when the adapter
     * is built.
     */
    internal val achievementsAdapter =
        UiRecyclerItemAdapter(achievementsDelegate { viewModel.onAchievementsInfoRequest() })

    /**
     * One Runnable instance is kept so that removeCallbacks in showBlockMessage, hideBlockMessage
     * and onDestroyView can cancel exactly the pending hide.
     */
    private val hideBlockMessageAction = Runnable(PublicProfileHideBlockMessage(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        // The profile and chat modules go into this fragment's scope before super.onCreate, the
        // scope NamedScopeViewModelFactory later builds the view model from.
        KTP.openRootScope()
            .openSubScope(PublicProfileFragment::class, PublicProfileFragmentScopeListener(this))
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Picks from the bottom menu opened by this screen come back on the view model's key.
        childFragmentManager.setFragmentResultListener(
            viewModel.bottomMenuKey,
            viewLifecycleOwner,
            PublicProfileFragmentScopeListener(this)
        )

        // The screen is added over the previous one, so clicks no child handles stop here.
        binding.root.setOnClickListener { }
        // Each new view starts with the message bar hidden; only showBlockMessage reveals it.
        binding.bottomMessage.root.visibility = View.GONE
        // The same listener class serves the bar, back, followers, follow, menu and achievements
        // views, told apart only by the integer passed with the fragment.
        binding.bottomMessage.root.setOnClickListener(PublicProfileFragmentClickListener(this, 0))
        binding.profileToolbar.publicProfileBackBtn.setOnClickListener(
            PublicProfileFragmentClickListener(this, 1)
        )
        binding.profileToolbar.menuBtn.setOnClickListener(PublicProfileFragmentClickListener(this, 4))

        with(binding.userProfile.publicProfileUserContent) {
            followersLayout.setOnClickListener(
                PublicProfileFragmentClickListener(this@PublicProfileFragment, 2)
            )
            profileFollowButton.setOnClickListener(
                PublicProfileFragmentClickListener(this@PublicProfileFragment, 3)
            )
            openAchievementsClickArea.setOnClickListener(
                PublicProfileFragmentClickListener(this@PublicProfileFragment, 5)
            )
            // The status slider only shows the status; it takes no input.
            statusSlider.setOnTouchListener { _, _ -> true }
            // Both lists are horizontal and not reversed; they get the fragment-level adapters, so
            // items set before a view recreation are reused.
            publicProfileSocialLinksList.apply {
                adapter = socialLinkAdapter
                layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            }
            achievementsList.apply {
                adapter = achievementsAdapter
                layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            }
        }

        // Only later selections reach this listener; the page for the tab already selected is
        // opened by bindProfile.
        binding.profileTabs.addOnTabSelectedListener(PublicProfileTabListener(this))
    }

    override fun onViewModelReady() {
        // Every observer is tied to viewLifecycleOwner, so it detaches in onDestroyView and is
        // attached again for the next view; one-shot payloads are read with getContentIfNotHandled
        // in the handlers below, so a redelivered value does not repeat an action.
        viewModel.rout.observe(viewLifecycleOwner, PublicProfileFragmentObserver(this, 0))
        viewModel.error.observe(viewLifecycleOwner, PublicProfileFragmentObserver(this, 1))
        viewModel.childRout.observe(viewLifecycleOwner, PublicProfileFragmentObserver(this, 2))
        viewModel.userProfile.observe(viewLifecycleOwner, PublicProfileFragmentObserver(this, 3))
        viewModel.userFollowState.observe(viewLifecycleOwner, PublicProfileFragmentObserver(this, 4))
        viewModel.followingsData.observe(viewLifecycleOwner, PublicProfileFragmentObserver(this, 5))
        viewModel.progress.observe(viewLifecycleOwner, PublicProfileFragmentObserver(this, 6))
        viewModel.blockStateMessage.observe(viewLifecycleOwner, PublicProfileFragmentObserver(this, 7))
        viewModel.notPossibleMessagingEvent.observe(
            viewLifecycleOwner,
            PublicProfileFragmentObserver(this, 8)
        )
        viewModel.isNotMyProfile.observe(viewLifecycleOwner, PublicProfileFragmentObserver(this, 9))
        viewModel.blockedUserData.observe(viewLifecycleOwner, PublicProfileFragmentObserver(this, 11))

        // The profile is loaded once per view model; a recreated view reuses it.
        if (viewModel.userProfile.value == null) {
            // If the arguments are absent or packUserName was given null, getString yields null
            // and no load starts, so the screen stays unbound.
            arguments?.getString(PROFILE_USER_ID_KEY)?.let { viewModel.loadProfile(it) }
        }
    }

    override fun onDestroyView() {
        // Cancels a pending hide so the Runnable never reaches binding after this view is gone.
        mainHandler.removeCallbacks(hideBlockMessageAction)
        super.onDestroyView()
    }

    /**
     * Shows a block/unblock message at the bottom and hides it after a while.
     */
    fun showBlockMessage(message: String) {
        binding.bottomMessage.multilineSnackbarText.text = message
        binding.bottomMessage.root.visibility = View.VISIBLE
        // Clearing the pending hide first restarts the timer, so a second message shown 2000 ms
        // after the first still stays the full 3000 ms.
        mainHandler.removeCallbacks(hideBlockMessageAction)
        mainHandler.postDelayed(hideBlockMessageAction, BLOCK_MESSAGE_DURATION)
    }

    fun hideBlockMessage() {
        // Cancelling here keeps a delayed hide from firing after the bar has been hidden by hand.
        mainHandler.removeCallbacks(hideBlockMessageAction)
        binding.bottomMessage.root.visibility = View.GONE
    }

    /**
     * Overwrites every header field from the given profile each time it is called, so a repeated
     * or later profile fully replaces the previous one. Only on the first call for a view, when no
     * page sits in containerId, does it also start a tab page.
     */
    fun bindProfile(profile: UiProfile) {
        binding.profileToolbar.publicProfileUserName.text =
            getString(R.string.dashboard_user_name_placeholder, profile.username)
        binding.profileToolbar.publicProfilePremiumIcon.isVisible = profile.isPremium

        with(binding.userProfile.publicProfileUserContent) {
            // The first letter fills the avatar until (or unless) the image loads.
            userAvatar.setImageDrawable(userAvatar.createTextDrawableFromFirstLetter(profile.username))
            userAvatar.loadImageAsAvatarAndSet(
                profile.avatarImageUrl,
                listener = PublicProfileAvatarLoadedListener(userAvatar)
            )

            // A null or empty banner URL hides the whole container; otherwise the container is
            // made visible before the image load starts.
            if (profile.bannerImageUrl.isNullOrEmpty()) {
                userBannerContainer.visibility = View.GONE
            } else {
                userBannerContainer.visibility = View.VISIBLE
                userBanner.loadImageAndSet(
                    profile.bannerImageUrl,
                    listener = PublicProfileBannerLoadedListener(this@PublicProfileFragment)
                )
            }

            userStatus.text = profile.statusName
            // Reuses DashboardFragment's status adjustment on this screen's slider.
            DashboardFragment.adjustByStatus(statusSlider, profile.statusName)

            // All three counters pass the same lowercase k suffix to toThousandMarkFormat.
            followersValue.text = profile.followers.toThousandMarkFormat(LITTLE_THOUSAND_MARK)
            designsValue.text = profile.designs.toThousandMarkFormat(LITTLE_THOUSAND_MARK)
            likesValue.text = profile.likes.toThousandMarkFormat(LITTLE_THOUSAND_MARK)

            // At most ACHIEVEMENTS_SHOWN earned achievements are listed, the rest as "+N".
            achievementsGroup.isVisible = profile.earnedAchievements.isNotEmpty()
            // With 5 earned achievements, the first 3 are listed and addAchievementsCount shows
            // the placeholder filled with "2"; with exactly 3 the extra count is hidden.
            achievementsAdapter.setItems(profile.earnedAchievements.take(ACHIEVEMENTS_SHOWN))
            if (profile.earnedAchievements.size > ACHIEVEMENTS_SHOWN) {
                addAchievementsCount.isVisible = true
                addAchievementsCount.text = getString(
                    R.string.dashboard_achievement_count_placeholder,
                    (profile.earnedAchievements.size - ACHIEVEMENTS_SHOWN).toString()
                )
            } else {
                addAchievementsCount.isVisible = false
            }

            // The text is set even when it is hidden; highlightLinks runs after it is set, and the
            // movement method hands link taps to JalroRenLinkHandler with the activity router.
            profileAboutUser.isVisible = profile.aboutMe.isNotEmpty()
            profileAboutUser.text = profile.aboutMe
            highlightLinks(profileAboutUser)
            profileAboutUser.movementMethod = JalroRenLinkHandler(requireContext(), router)

            // setItems is still called with an empty list, not skipped, when the row is hidden.
            publicProfileSocialLinksList.isVisible = profile.socialLinks.isNotEmpty()
            socialLinkAdapter.setItems(profile.socialLinks)
        }

        // The first profile opens the tab selected by default; later ones keep the current tab.
        if (childFragmentManager.findFragmentById(containerId) == null) {
            // TabLayout returns -1 when no tab is selected, which, like any position other than 1
            // to 3, falls through to the Designs tab.
            when (binding.profileTabs.selectedTabPosition) {
                Tabs.Collections.position -> viewModel.onCollectionsTabClicked()
                Tabs.Uploads.position -> viewModel.onUploadsTabClicked()
                Tabs.Likes.position -> viewModel.onLikesTabClicked()
                else -> viewModel.onDesignsTabClicked()
            }
        }
    }

    companion object {
        /**
         * packUserName writes and onViewModelReady reads this key, so both must keep using the
         * same constant.
         */
        private const val PROFILE_USER_ID_KEY =
            "io.jalroren.flows.profileFlow.PublicProfileFragment.profileUserId"

        private const val LITTLE_THOUSAND_MARK = "k"
        private const val ACHIEVEMENTS_SHOWN = 3
        /**
         * In milliseconds; the countdown restarts from the latest showBlockMessage call.
         */
        private const val BLOCK_MESSAGE_DURATION = 3000L

        /**
         * Arguments of this screen and of its tab pages: the user whose profile is shown.
         */
        fun packUserName(userName: String?): Bundle = bundleOf(PROFILE_USER_ID_KEY to userName)

        /**
         * Each position must match the tab order in profileTabs.
         */
        enum class Tabs(val position: Int) {
            // Designs is also the fallback that bindProfile uses for unmatched positions.
            Designs(0),
            Uploads(1),
            Collections(2),
            Likes(3),
        }

        /**
         * The follow button's look: "Follow" is offered selected, "Following" unselected.
         */
        enum class FollowState(@StringRes val status: Int, val isSelected: Boolean) {
            FOLLOW(R.string.followers_btn_follow_state, true),
            FOLLOWING(R.string.followers_btn_following_state, false),
        }
    }
}

/**
 * Takes the event's content once; an already handled event yields null and does nothing. A payload
 * that is not a Triple throws ClassCastException, while the unchecked element types are only
 * checked when moveTo receives them.
 */
internal fun handleEvent2(fragment: PublicProfileFragment, event: Event<*>) {
    @Suppress("UNCHECKED_CAST")
    (event.getContentIfNotHandled() as Triple<FragmentRouter.Rout, Bundle?, FragmentRouter.Mode>?)
        ?.let { (rout, args, mode) -> fragment.tabRouter.moveTo(rout, args, mode) }
}

/**
 * Receives every profile value, including the one redelivered after a view recreation, so
 * bindProfile must give the same result when called again with the same profile.
 */
internal fun handleProfile3(fragment: PublicProfileFragment, profile: UiProfile) {
    fragment.bindProfile(profile)
}

/**
 * An already handled event yields null and shows nothing; a payload that is not a String throws
 * ClassCastException.
 */
internal fun handleEvent7(fragment: PublicProfileFragment, event: Event<*>) {
    (event.getContentIfNotHandled() as String?)?.let { fragment.showBlockMessage(it) }
}
