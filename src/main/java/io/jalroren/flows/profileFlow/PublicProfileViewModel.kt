/*
 * Backs a public profile screen: loadProfile fetches the profile, then checks whether the
 * signed-in user may message that user, and only then publishes the profile. Follow and block
 * state comes from lists held in SharedViewModel and is mirrored into local LiveData. Navigation
 * goes out as one-shot Event LiveData: rout carries screen-level routes and childRout carries tab
 * or bottom-menu fragments. Most actions read currentUserName from the loaded profile, so they do
 * nothing, or send an empty name, until loadProfile has finished.
 */
package io.jalroren.flows.profileFlow

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import io.jalroren.BuildConfig
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.Achievements
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ChatMessagingRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.Follow
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.MessagingRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ReportRout
import io.jalroren.base.navigation.FragmentRouter
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.copyToClipboard
import io.jalroren.base.utils.openWebLink
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.data.models.uimodels.SocialLink
import io.jalroren.data.models.uimodels.UiAchievementsData
import io.jalroren.data.models.uimodels.UiBlockedUser
import io.jalroren.data.models.uimodels.UiProfile
import io.jalroren.flows.bottomMenu.BottomMenuFragment
import io.jalroren.flows.bottomMenu.BottomMenuFragment.Companion.BottomMenuItemData
import io.jalroren.flows.chatFlow.data.ChatsRepo
import io.jalroren.flows.followingFlow.FollowFragment.Companion.FollowCategory
import io.jalroren.flows.profileFlow.PublicProfileFragment.Companion.FollowState
import io.jalroren.flows.profileFlow.PublicProfileTabRouter.FragmentRoutes
import io.jalroren.flows.profileFlow.data.PublicProfileRepository
import io.jalroren.flows.reportFlow.ReportsParentFragment.Companion.ReportTargetCategory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

/**
 * Holds a Context, which the StaticFieldLeak suppression covers; it is used for string resources
 * in block messages and for opening social links.
 */
@InjectConstructor
@SuppressLint("StaticFieldLeak")
class PublicProfileViewModel(
    errorHandler: ErrorHandler,
    private val profileRepository: PublicProfileRepository,
    private val chatsRepository: ChatsRepo,
    private val sharedViewModel: SharedViewModel,
    private val context: Context,
) : BaseViewModel(errorHandler) {


    /**
     * Set only after both the profile fetch and the messaging check have finished, so allowMessage
     * is already current when observers see a profile.
     */
    private val _userProfile = MutableLiveData<UiProfile>()
    val userProfile: LiveData<UiProfile> = _userProfile
    /**
     * Carries the viewed username when messaging that user is refused.
     */
    private val _notPossibleMessagingEvent = MutableLiveData<Event<String>>()

    private val _blockStateMessage = MutableLiveData<Event<String>>()
    val blockStateMessage: LiveData<Event<String>> = _blockStateMessage

    val notPossibleMessagingEvent: LiveData<Event<String>> = _notPossibleMessagingEvent
    val blockedUserData get() = sharedViewModel.blockedUserData
    val followingsData get() = sharedViewModel.followingsData
    private val _userFollowState = MutableLiveData<FollowState>(FollowState.FOLLOW)
    val userFollowState: LiveData<FollowState> = _userFollowState

    private val _rout = MutableLiveData<Event<Any>>()
    val rout: LiveData<Event<Any>> = _rout
    private val _childRout =
        MutableLiveData<Event<Triple<FragmentRoutes, Bundle, FragmentRouter.Mode>>>()
    val childRout: LiveData<Event<Triple<FragmentRoutes, Bundle, FragmentRouter.Mode>>> = _childRout

    /**
     * Stays null until updateBlockedState has run for another user's profile; it decides which
     * block option the bottom menu shows and keeps the first evaluation from posting a message.
     */
    private var isBlocked: Boolean? = null
    private var loadProfileJob: Job? = null
    /**
     * Compares each emitted profile with the signed-in username; while it has no value, the tab
     * handlers treat the screen as the user's own profile and use REPLACE_OTHER.
     */
    val isNotMyProfile: LiveData<Boolean> =
        userProfile.map { it.username != sharedViewModel.getUserName() }
    val sharedError get() = sharedViewModel.sharedError
    val currentUserName: String?
        get() = _userProfile.value?.username
    /**
     * Defaults to true, so messaging is allowed until checkAllowMessage resolves; a failed check
     * sets it to false.
     */
    private var allowMessage = true
    /**
     * The suffix from this instance's hashCode gives menu results from different profile screens
     * different keys.
     */
    val bottomMenuKey: String
        get() = PUBLIC_PROFILE_BOTTOM_MENU_KEY + this.hashCode()

    /**
     * When isBlocked is false the menu holds six items (Message, Copy link, Following, Block,
     * Report, Cancel); while it is null the block option is left out, giving five items, and
     * SharedViewModel is asked for the blocked-users list.
     */
    fun onBottomMenuRequest() {
        val menuItems = arrayListOf<BottomMenuItemData>()
        menuItems.add(BottomMenuItemData(R.string.profile_message_menu_option))
        menuItems.add(BottomMenuItemData(R.string.profile_copy_profile_link_menu_option))
        menuItems.add(BottomMenuItemData(R.string.profile_following_menu_option))
        val state = isBlocked
        if (state != null)
            if (state)
                menuItems.add(BottomMenuItemData(R.string.profile_unblock_menu_option))
            else
                menuItems.add(BottomMenuItemData(R.string.profile_block_menu_option))
        else sharedViewModel.blockedUsersRequest()
        menuItems.add(BottomMenuItemData(R.string.profile_report_menu_option))
        menuItems.add(BottomMenuItemData(R.string.profile_cancel_menu_option))
        val data = BottomMenuFragment.packMenuData(bottomMenuKey, menuItems, null)
        _childRout.value = Event(Triple(FragmentRoutes.BOTTOM_MENU, data, FragmentRouter.Mode.REPLACE_OTHER))
    }

    /**
     * Only asks SharedViewModel to change the follow; the local state is not touched here and
     * changes only when setFollowState reads the updated followingsData.
     */
    fun onFollowClicked() {
        when (_userFollowState.value) {
            FollowState.FOLLOW -> {
                val userName = currentUserName ?: return
                sharedViewModel.setFollowingsState(userName, true)
            }
            FollowState.FOLLOWING -> {
                val userName = currentUserName ?: return
                sharedViewModel.setFollowingsState(userName, false)
            }
            else -> Unit
        }
    }

    /**
     * Does nothing when no profile is loaded or the username is empty; the result key is made per
     * instance in the same way as bottomMenuKey.
     */
    fun onReportClicked() {
        val name = currentUserName
        if (!name.isNullOrEmpty())
            _rout.value = Event(
                ReportRout(
                    targetName = name,
                    targetCategory = ReportTargetCategory.ToUser,
                    resultKey = REPORT_RESULT_KEY + this.hashCode()
                )
            )
    }

    /**
     * Copies the link to the clipboard rather than opening a share sheet, with a message formatted
     * with the username.
     */
    fun onShareClicked(context: Context) {
        val username = _userProfile.value?.username ?: return
        val shareLink = SHARE_PROFILE_LINK + username
        val message = context.resources.getString(R.string.copy_profile_message, username)
        shareLink.copyToClipboard(context, message)
    }

    /**
     * With fromEvent true, the follower count moves only on a real transition: state FOLLOW and a
     * list now containing the user gives +1 and FOLLOWING; a repeat call with the same list adds
     * nothing, because the state is already FOLLOWING.
     */
    fun setFollowState(fromEvent: Boolean) {
        val isFollowed =
            followingsData.value?.contains(currentUserName ?: "") == true
        val newState: FollowState
        if (isFollowed) {
            if (fromEvent && _userFollowState.value == FollowState.FOLLOW) changeCount(1)
            newState = FollowState.FOLLOWING
        } else {
            if (fromEvent && _userFollowState.value == FollowState.FOLLOWING) changeCount(-1)
            newState = FollowState.FOLLOW
        }
        _userFollowState.value = newState
    }

    /**
     * Applies only to the user's own profile, where the following count is replaced by the size of
     * the shared followings list, or 0 when that list is absent.
     */
    fun setFollowingCount() {
        if (currentUserName != null && currentUserName == sharedViewModel.getUserName()) {
            val currentProfile = _userProfile.value ?: return
            _userProfile.value =
                currentProfile.copy(following = followingsData.value?.size ?: 0)
        }
    }

    /**
     * Does nothing for the user's own profile. A message is posted only when a known earlier state
     * changes: null to true records the state silently, while true to false posts the unblock
     * message.
     */
    fun updateBlockedState(blockedUsers: List<UiBlockedUser>) {
        val name = currentUserName ?: return
        if (name == sharedViewModel.getUserName()) return
        val isBlocked = blockedUsers.find { it.blockedUsername == name && it.isBlocked } != null
        if (this.isBlocked != null && this.isBlocked != isBlocked) {
            if (isBlocked)
                _blockStateMessage.value = Event(
                    context.getString(
                        R.string.profile_block_message,
                        name
                    )
                )
            else _blockStateMessage.value =
                Event(context.getString(R.string.profile_unblock_message, name))
        }
        this.isBlocked = isBlocked
    }

    /**
     * Passes the block change on to SharedViewModel.
     */
    fun setBlockUserState(userName: String, state: Boolean, isUnblockAction: Boolean) {
        sharedViewModel.setBlockUserState(userName, state, false)
    }

    /**
     * Copies the profile with the follower count shifted by value; there is no lower bound, and
     * nothing happens without a profile.
     */
    fun changeCount(value: Int) {
        val currentProfile = _userProfile.value
        if (currentProfile != null)
            _userProfile.value = currentProfile.copy(followers = currentProfile.followers + value)
    }

    /**
     * Returns false when no profile is loaded. With a profile, a visible spinner is hidden and
     * false is returned; otherwise true. peekContent reads the event without consuming it.
     */
    fun checkProgress(): Boolean {
        if (_userProfile.value == null) return false
        if (progress.value?.peekContent() != true) return true
        progress.value = Event(false)
        return false
    }

    /**
     * Cancels any earlier load before starting. On success, checkAllowMessage replaces
     * loadProfileJob, so a later call cancels that second stage as well.
     */
    fun loadProfile(userName: String) {
        loadProfileJob?.cancel()
        progress.value = Event(true)
        loadProfileJob = viewModelScope.launch {
            runCatching { profileRepository.getUserProfile(userName) }
                .onSuccess { checkAllowMessage(it) }
                .onFailure {
                    // Rethrown so a cancelled, superseded load does not report an error or hide
                    // the progress that the newer load has just shown.
                    if (it is CancellationException) throw it
                    errorHandler.handleThrowable(it)
                    progress.value = Event(false)
                }
        }
    }

    /**
     * A messaging-check failure still publishes the profile; it only disables messaging and
     * reports the error.
     */
    private fun checkAllowMessage(profile: UiProfile) {
        loadProfileJob = viewModelScope.launch {
            runCatching { chatsRepository.isCurrentUserCanMessageTo(profile.username) }
                .onSuccess {
                    allowMessage = it
                    _userProfile.value = profile
                    setFollowState(false)
                }
                .onFailure {
                    if (it is CancellationException) throw it
                    allowMessage = false
                    _userProfile.value = profile
                    setFollowState(false)
                    errorHandler.handleThrowable(it)
                }
            // Runs after either branch, because onFailure rethrows only cancellation.
            progress.value = Event(false)
        }
    }

    fun onAchievementsInfoRequest() {
        val profile = userProfile.value ?: return
        val data = UiAchievementsData.extractUiAchievementsData(profile, true)
        _rout.value = Event(Achievements(data))
    }

    /**
     * On another user's profile, sibling tab fragments are hidden (HIDE_OTHER) rather than
     * replaced; the username goes in as the fragment argument.
     */
    fun onCollectionsTabClicked() {
        val data = PublicProfileFragment.packUserName(currentUserName)
        val mode =
            if (isNotMyProfile.value == true) FragmentRouter.Mode.HIDE_OTHER else FragmentRouter.Mode.REPLACE_OTHER
        _childRout.value =
            Event(Triple(FragmentRoutes.COLLECTIONS, data, mode))
    }

    fun onDesignsTabClicked() {
        val data = PublicProfileFragment.packUserName(currentUserName)
        val mode =
            if (isNotMyProfile.value == true) FragmentRouter.Mode.HIDE_OTHER else FragmentRouter.Mode.REPLACE_OTHER
        _childRout.value =
            Event(Triple(FragmentRoutes.DESIGNS, data, mode))
    }

    /**
     * Without a loaded profile this routes with an empty username.
     */
    fun onFollowersClicked() {
        _rout.value = Event(
            Follow(
                followCategory = FollowCategory.Followers,
                userName = userProfile.value?.username ?: ""
            )
        )
    }

    fun onFollowingClicked() {
        _rout.value = Event(
            Follow(
                followCategory = FollowCategory.Following,
                userName = userProfile.value?.username ?: ""
            )
        )
    }

    fun onLikesTabClicked() {
        val data = PublicProfileFragment.packUserName(currentUserName)
        val mode =
            if (isNotMyProfile.value == true) FragmentRouter.Mode.HIDE_OTHER else FragmentRouter.Mode.REPLACE_OTHER
        _childRout.value =
            Event(Triple(FragmentRoutes.LIKES, data, mode))
    }

    /**
     * When messaging is allowed, BuildConfig.useChatApi chooses ChatMessagingRout with a one-user
     * list or MessagingRout; otherwise the username goes to notPossibleMessagingEvent.
     */
    fun onMessagingClicked() {
        val username = userProfile.value?.username ?: return
        if (allowMessage)
            if (BuildConfig.useChatApi)
                _rout.value = Event(ChatMessagingRout(users = listOf(username)))
            else _rout.value = Event(MessagingRout(recipient = username))
        else _notPossibleMessagingEvent.value = Event(username)
    }

    fun onSocialLinkClicked(link: SocialLink) {
        openWebLink(context, link.linkURL)
    }

    fun onUploadsTabClicked() {
        val data = PublicProfileFragment.packUserName(currentUserName)
        val mode =
            if (isNotMyProfile.value == true) FragmentRouter.Mode.HIDE_OTHER else FragmentRouter.Mode.REPLACE_OTHER
        _childRout.value =
            Event(Triple(FragmentRoutes.UPLOADS, data, mode))
    }

    /**
     * The two result keys get this instance's hashCode appended wherever they are used.
     */
    companion object {
        private const val PUBLIC_PROFILE_BOTTOM_MENU_KEY =
            "io.jalroren.flows.profileFlow.PublicProfileViewModel.PublicProfileBottomMenu"
        private const val REPORT_RESULT_KEY =
            "io.jalroren.flows.profileFlow.PublicProfileViewModel.reportResult"
        private const val SHARE_PROFILE_LINK = "https://share.example/p/"
    }
}
