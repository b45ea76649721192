package io.jalroren.flows.dashboardFlow

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.jalroren.BuildConfig
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.navigation.FragmentRouter
import io.jalroren.base.utils.CrashlyticsInvestigationException
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.copyToClipboard
import io.jalroren.base.utils.openWebLink
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.data.models.uimodels.SocialLink
import io.jalroren.data.models.uimodels.UiAchievementsData
import io.jalroren.data.models.uimodels.UiProfile
import io.jalroren.flows.authFlow.authUtils.ITokenCache
import io.jalroren.flows.bottomMenu.BottomMenuFragment
import io.jalroren.flows.chatFlow.data.ChatsRepo
import io.jalroren.flows.notificationsFlow.data.models.Notification
import io.jalroren.flows.followingFlow.FollowFragment
import io.jalroren.flows.profileFlow.PublicProfileFragment
import io.jalroren.flows.settingFlow.SettingsRouter
import io.jalroren.flows.settingFlow.data.SettingsRepo
import io.jalroren.flows.settingFlow.data.models.UpdateUserData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

@InjectConstructor
@SuppressLint("StaticFieldLeak")
class DashboardViewModel(
    errorHandler: ErrorHandler,
    private val sharedViewModel: SharedViewModel,
    private val context: Context,
    private val repository: SettingsRepo,
    private val chatsRepository: ChatsRepo,
    private val cache: ITokenCache
) : BaseViewModel(errorHandler) {

    private val _rout = MutableLiveData<Event<Any>>()
    val rout: LiveData<Event<Any>>
        get() = _rout

    private val _refreshProgress = MutableLiveData<Event<Boolean>>()
    val refreshProgress: LiveData<Event<Boolean>>
        get() = _refreshProgress

    private val _unreadChatMessagesEvent = MutableLiveData<Event<Int>>()
    val unreadChatMessagesEvent: LiveData<Event<Int>>
        get() = _unreadChatMessagesEvent

    // Child routes come from both the dashboard and the settings route sets
    private val _childRout = MutableLiveData<Event<Triple<Any, Bundle?, FragmentRouter.Mode>>>()
    val childRout: LiveData<Event<Triple<Any, Bundle?, FragmentRouter.Mode>>>
        get() = _childRout

    override fun onCreate() {
        progress.value = Event(true)
        getChatsStats()
    }

    fun getSharedError(): LiveData<Event<String>>? = sharedViewModel.error

    fun getNewNotification(): LiveData<Notification>? {
        return sharedViewModel.notification
    }

    fun getUserProfile(): LiveData<out UiProfile?> = sharedViewModel.userProfile

    fun getUserProfileError(): LiveData<Throwable?>? = sharedViewModel.userProfileLoadError

    fun handleProfileLoadError(e: Throwable) {
        progress.value = Event(false)
        _refreshProgress.value = Event(false)
        errorHandler.handleThrowable(e)
    }

    fun checkProgress() {
        if (sharedViewModel.userProfile.value != null) {
            if (progress.value?.peekContent() == true) {
                progress.value = Event(false)
            }
            _refreshProgress.value = Event(false)
        }
    }

    fun onDashboardBottomMenuRequest() {
        val menuList = listOf(
            BottomMenuFragment.Companion.BottomMenuItemData(R.string.dashboard_copy_profile_menu_option),
            BottomMenuFragment.Companion.BottomMenuItemData(R.string.dashboard_following_menu_option),
            BottomMenuFragment.Companion.BottomMenuItemData(R.string.dashboard_setting_menu_option),
            BottomMenuFragment.Companion.BottomMenuItemData(R.string.dashboard_cancel_menu_option)
        )
        _childRout.value = Event(
            Triple(
                DashboardRouter.FragmentRoutes.BOTTOM_MENU,
                BottomMenuFragment.packMenuData(DASHBOARD_BOTTOM_MENU_KEY, menuList, null),
                FragmentRouter.Mode.REPLACE_OTHER
            )
        )
    }

    fun onBannerBottomMenuRequest() {
        val menuList = listOf(
            BottomMenuFragment.Companion.BottomMenuItemData(
                R.string.settings_edit_profile_bottom_menu_update_option,
                textColorId = R.color.gray,
                textAppearanceId = R.style.TextAppearance_Jalroren_Headline3Regular
            ),
            BottomMenuFragment.Companion.BottomMenuItemData(
                R.string.settings_edit_profile_bottom_menu_upload_option,
                textColorId = R.color.charcoal_grey,
                textAppearanceId = R.style.TextAppearance_Jalroren_Headline3Medium
            ),
            BottomMenuFragment.Companion.BottomMenuItemData(
                R.string.settings_edit_profile_bottom_menu_remove_option,
                textColorId = R.color.guardsman_red,
                textAppearanceId = R.style.TextAppearance_Jalroren_Headline3Medium
            ),
            BottomMenuFragment.Companion.BottomMenuItemData(
                R.string.settings_edit_profile_menu_cancel_option,
                textColorId = R.color.charcoal_grey,
                textAppearanceId = R.style.TextAppearance_Jalroren_Headline3Medium
            )
        )

        _childRout.value = Event(
            Triple(
                SettingsRouter.SettingsRout.BOTTOM_MENU,
                BottomMenuFragment.packMenuData(
                    DASHBOARD_BOTTOM_MENU_KEY,
                    menuList,
                    null
                ),
                FragmentRouter.Mode.REPLACE_OTHER
            )
        )
    }

    fun onOutfitEditClicked(designId: Int) {
        _rout.value = Event(
            JalrorenActivityRouter.JalrorenRouts.Canvas(
                bundleOf(
                    "io.jalroren.flows.canvasFlow.CanvasFragment.DraftToLoadId" to designId
                )
            )
        )
    }

    fun reloadProfile() {
        progress.value = Event(true)
        sharedViewModel.loadProfileData()
        getChatsStats()
    }

    private var updateJob: Job? = null

    fun updateBanner(rewrite: Boolean, bannerUri: Uri) {
        if (updateJob?.isActive != true) {
            getUserProfile().value?.let {
                progress.value = Event(true)
                updateJob = viewModelScope.launch {
                    runCatching {
                        repository.uploadUserData(
                            avatarUri = null,
                            bannerUri = bannerUri,
                            userData = UpdateUserData.toUpdateUserData(getUserProfile().value!!),
                            rewrite = rewrite
                        )
                    }.onSuccess { uiProfile ->
                        if (uiProfile.updateErrors == null) {
                            uiProfile.newToken?.token?.let {
                                cache.setSavedToken("JWT $it")
                            }
                            uiProfile.newToken?.refresh?.let {
                                cache.setRefresh(it)
                            }
                            sharedViewModel.updateUserProfile(uiProfile)
                        } else {
                            when {
                                uiProfile.updateErrors.username?.isNotEmpty() == true && uiProfile.updateErrors.username.first() == USER_NAME_EXISTS_SERVER_ERROR_MESSAGE -> {
                                    progress.value = Event(false)
                                    errorHandler.handleThrowable(
                                        Exception(context.resources.getString(R.string.settings_edit_profile_username_exists_error_text))
                                    )
                                }
                                uiProfile.updateErrors.aboutMe?.isNotEmpty() == true -> {
                                    progress.value = Event(false)
                                    errorHandler.handleThrowable(
                                        Exception(uiProfile.updateErrors.aboutMe.first())
                                    )
                                }
                                uiProfile.updateErrors.website?.isNotEmpty() == true -> {
                                    progress.value = Event(false)
                                    errorHandler.handleThrowable(
                                        Exception(uiProfile.updateErrors.website.first())
                                    )
                                }
                                else -> {
                                    progress.value = Event(false)
                                    FirebaseCrashlytics.getInstance()
                                        .setCustomKey("screen", "DashboardEditProfileViewModel")
                                    FirebaseCrashlytics.getInstance()
                                        .log(
                                            "unknown error " +
                                                    "response code ${uiProfile.updateErrors.code}" +
                                                    "  error body ${uiProfile.updateErrors.errorBody}"
                                        )
                                    FirebaseCrashlytics.getInstance().recordException(
                                        CrashlyticsInvestigationException()
                                    )

                                    errorHandler.handleThrowable(
                                        Exception(
                                            context.resources.getString(
                                                R.string.unknown_error
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }.onFailure {
                        errorHandler.handleThrowable(it)
                        progress.value = Event(false)
                    }
                }
            }
        }
    }

    fun onCollectionsTabClicked() {
        _childRout.value = Event(
            Triple(
                DashboardRouter.FragmentRoutes.COLLECTIONS,
                io.jalroren.flows.profileFlow.PublicProfileFragment.packUserName(getUserName()),
                FragmentRouter.Mode.REPLACE_OTHER
            )
        )
    }

    fun onUploadsTabClicked() {
        _childRout.value = Event(
            Triple(
                DashboardRouter.FragmentRoutes.UPLOADS,
                io.jalroren.flows.profileFlow.PublicProfileFragment.packUserName(getUserName()),
                FragmentRouter.Mode.REPLACE_OTHER
            )
        )
    }

    fun onLikesTabClicked() {
        _childRout.value = Event(
            Triple(
                DashboardRouter.FragmentRoutes.LIKES,
                io.jalroren.flows.profileFlow.PublicProfileFragment.packUserName(getUserName()),
                FragmentRouter.Mode.REPLACE_OTHER
            )
        )
    }

    fun onDesignsTabClicked() {
        _childRout.value = Event(
            Triple(
                DashboardRouter.FragmentRoutes.DESIGNS,
                null,
                FragmentRouter.Mode.REPLACE_OTHER
            )
        )
    }

    fun getChatsStats() {
        viewModelScope.launch {
            runCatching {
                chatsRepository.getChatsStats()
            }
                .onSuccess { chatsStats ->
                    _unreadChatMessagesEvent.value = Event(chatsStats.unreadMessagesCount)
                }
        }
    }

    fun onSocialLinkClicked(socialLink: SocialLink) {
        openWebLink(context, socialLink.linkURL)
    }

    fun getUserName(): String? {
        return sharedViewModel.getUserName()
    }

    fun onFollowingClicked() {
        _rout.value = Event(
            JalrorenActivityRouter.JalrorenRouts.Follow(
                FollowFragment.Companion.FollowCategory.Following,
                getUserName().orEmpty()
            )
        )
    }

    fun onFollowersClicked() {
        _rout.value = Event(
            JalrorenActivityRouter.JalrorenRouts.Follow(
                FollowFragment.Companion.FollowCategory.Followers,
                getUserName().orEmpty()
            )
        )
    }

    fun onAchievementsInfoRequest() {
        getUserProfile().value?.let {
            _rout.value = Event(
                JalrorenActivityRouter.JalrorenRouts.Achievements(
                    UiAchievementsData.extractUiAchievementsData(it, false)
                )
            )
        }
    }

    fun onPublicProfileClicked() {
        _rout.value = Event(
            JalrorenActivityRouter.JalrorenRouts.PublicProfileRout(
                userName = getUserName()
            )
        )
    }

    fun copyProfile(context: Context) {
        val username = getUserName() ?: return
        // The link is the prefix followed by the raw username, with no encoding.
        (SHARE_PROFILE_LINK + username).copyToClipboard(
            context,
            context.resources.getString(R.string.copy_profile_message, username)
        )
    }

    fun onSettingClicked(it: SettingsRouter.SettingsRout) {
        _rout.value = Event(
            JalrorenActivityRouter.JalrorenRouts.OpenSettings(it)
        )
    }

    fun onMessagingClicked() {
        if (BuildConfig.useChatApi) {
            _rout.value = Event(
                JalrorenActivityRouter.JalrorenRouts.ChatsFeedRout
            )
        } else {
            _rout.value = Event(
                JalrorenActivityRouter.JalrorenRouts.MessagesFeedRout
            )
        }
    }

    companion object {

        const val DASHBOARD_BOTTOM_MENU_KEY = "DashboardBottomMenu"

        private const val USER_NAME_EXISTS_SERVER_ERROR_MESSAGE = "A user with that username already exists."

        @Suppress("DEPRECATION")
        private const val SHARE_PROFILE_LINK = "https://app.example/p/"
    }
}
