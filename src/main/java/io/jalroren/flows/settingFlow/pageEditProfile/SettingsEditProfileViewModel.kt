/*
 * Backs the edit-profile settings screen by keeping working copies of the username, about-me text
 * and social links, validating them and uploading them with any picked avatar and banner images.
 * The screen first calls userProfileObserved to seed the working fields from the shared profile;
 * otherwise validation sees an empty username. Text callbacks then update those fields and clear
 * only the error flags that no longer apply, while isInputValid recomputes and publishes every
 * flag. updateBtnClicked validates, then races an upload coroutine against a two-minute timer
 * keyed by UPDATE_TIMEOUT_TASK, and whichever finishes first cancels the other. On success, new
 * tokens go to the token cache and the returned profile goes to SharedViewModel.
 */
package io.jalroren.flows.settingFlow.pageEditProfile

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.navigation.FragmentRouter.Mode
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.isWebLink
import io.jalroren.base.utils.ScheduledJobTimer
import io.jalroren.data.models.uimodels.SocialLink
import io.jalroren.data.models.uimodels.SocialLinkData
import io.jalroren.flows.authFlow.authUtils.ITokenCache
import io.jalroren.flows.bottomMenu.BottomMenuFragment
import io.jalroren.flows.bottomMenu.BottomMenuFragment.Companion.BottomMenuItemData
import io.jalroren.flows.settingFlow.SettingsRouter.SettingsRout
import io.jalroren.flows.settingFlow.base.SettingViewModel
import io.jalroren.flows.settingFlow.data.SettingsRepo
import io.jalroren.flows.settingFlow.data.models.UpdateUserData

import java.util.Locale

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.jalroren.base.utils.CrashlyticsInvestigationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import toothpick.InjectConstructor

/**
 * Holds a Context only to read string resources for the error messages passed to errorHandler.
 */
@InjectConstructor
@SuppressLint("StaticFieldLeak")
class SettingsEditProfileViewModel(
    errorHandler: ErrorHandler,
    private val repository: SettingsRepo,
    private val sharedViewModel: SharedViewModel,
    private val context: Context,
    private val cache: ITokenCache
) : SettingViewModel(errorHandler) {

    /**
     * Every assignment also posts to newAvatar: a picked image is wrapped in an Event, while null
     * posts null rather than an event.
     */
    var avatarUri: Uri? = null
        set(value) {
            _newAvatar.value = value?.let { Event(it) }
            field = value
        }
    /**
     * The running upload; a second tap is ignored while it is active, and the timeout task cancels
     * it.
     */
    private var updateJob: Job? = null
    /**
     * Holds at most the one timeout task keyed by UPDATE_TIMEOUT_TASK; the upload paths and
     * onCleared remove it.
     */
    private val timer = ScheduledJobTimer()

    /**
     * Uri.EMPTY means no banner was picked and is sent as null on upload; the setter still posts
     * an Event for EMPTY so observers can clear the preview.
     */
    var bannerUri: Uri = Uri.EMPTY
        set(value) {
            _newBanner.value = Event(value)
            field = value
        }

    /**
     * These getters read SharedViewModel on each access instead of caching its LiveData.
     */
    val userProfile get() = sharedViewModel.userProfile
    val userProfileError get() = sharedViewModel.userProfileLoadError

    private var userName = ""
    private var aboutMe = ""
    /**
     * onLinkChanged keeps one entry per SocialLinkData by replacing any earlier entry of the same
     * type.
     */
    private val links = arrayListOf<SocialLink>()

    private val _newAvatar = MutableLiveData<Event<Uri>?>()
    val newAvatar: LiveData<Event<Uri>?> = _newAvatar

    private val _newBanner = MutableLiveData<Event<Uri>?>()
    val newBanner: LiveData<Event<Uri>?> = _newBanner

    /**
     * Starts with every flag false, so isInputRight stays true until isInputValid runs.
     */
    private val _inputErrorState = MutableLiveData<InputErrorState>(InputErrorState())
    val inputErrorState: LiveData<InputErrorState> = _inputErrorState

    val sharedError get() = sharedViewModel.error

    /**
     * Each event carries the route, optional arguments and the navigation mode.
     */
    private val _childRout = MutableLiveData<Event<Triple<SettingsRout, Bundle?, Mode>>>()
    val childRout: LiveData<Event<Triple<SettingsRout, Bundle?, Mode>>> = _childRout

    /**
     * Same LiveData as the base class error, exposed under this name.
     */
    val updateError = error

    /**
     * Builds four entries in a fixed order (update, upload, remove, cancel) and opens them as a
     * bottom menu packed under EDIT_PROFILE_BOTTOM_MENU_KEY.
     */
    fun onBottomMenuRequest() {
        val items = listOf(
            BottomMenuItemData(
                R.string.settings_edit_profile_bottom_menu_update_option,
                R.color.gray,
                R.style.TextAppearance_Jalroren_Headline3Regular
            ),
            BottomMenuItemData(
                R.string.settings_edit_profile_bottom_menu_upload_option,
                R.color.charcoal_grey,
                R.style.TextAppearance_Jalroren_Headline3Medium
            ),
            BottomMenuItemData(
                R.string.settings_edit_profile_bottom_menu_remove_option,
                R.color.guardsman_red,
                R.style.TextAppearance_Jalroren_Headline3Medium
            ),
            BottomMenuItemData(
                R.string.settings_edit_profile_menu_cancel_option,
                R.color.charcoal_grey,
                R.style.TextAppearance_Jalroren_Headline3Medium
            )
        )
        _childRout.value = Event(
            Triple(
                SettingsRout.BOTTOM_MENU,
                BottomMenuFragment.packMenuData(EDIT_PROFILE_BOTTOM_MENU_KEY, items, null),
                Mode.REPLACE_OTHER
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Drops a pending timeout so it cannot touch progress or errorHandler after the view model
        // is cleared.
        timer.removeMessages(UPDATE_TIMEOUT_TASK)
    }

    /**
     * Hides the spinner once a profile is present, posting only when the current event content is
     * true.
     */
    fun checkProgress() {
        if (sharedViewModel.userProfile.value != null && progress.value?.peekContent() == true) {
            progress.value = Event(false)
        }
    }

    /**
     * A missing profile leaves empty strings and no links.
     */
    fun userProfileObserved() {
        userName = sharedViewModel.userProfile.value?.username ?: ""
        aboutMe = sharedViewModel.userProfile.value?.aboutMe ?: ""
        links.clear()
        links.addAll(sharedViewModel.userProfile.value?.socialLinks ?: emptyList())
    }

    /**
     * True for null, empty, longer than 50 characters, or containing anything but letters, digits,
     * underscore or hyphen. Example: "john_doe" passes, while "john doe" fails on the space.
     */
    fun isInvalid(input: String?): Boolean =
        !(input?.let {
            it.isNotEmpty() && it.matches("^[A-Za-z0-9_-]{1,$USERNAME_CHARACTER_LIMIT}\$".toRegex())
        } ?: false)

    /**
     * Flags can overlap: an empty name sets both isUsernameEmpty and isUserNameInvalid, and a
     * 51-character name sets both isUserNameInvalid and isUsernameLong.
     */
    fun isInputValid(): Boolean {
        val currentInputErrorState = InputErrorState(
            userName.isEmpty(),
            isInvalid(userName),
            userName.length > USERNAME_CHARACTER_LIMIT,
            aboutMe.length > ABOUT_ME_CHARACTER_LIMIT,
            getInvalid(links)
        )
        _inputErrorState.value = currentInputErrorState
        return currentInputErrorState.isInputRight
    }

    /**
     * Lowercases with Locale.ROOT so the device language cannot change the mapping. This method
     * only clears flags; setting them is left to isInputValid.
     */
    fun onUserNameChanged(s: CharSequence?, start: Int, count: Int) {
        s?.let { text ->
            userName = s.toString().lowercase(Locale.ROOT)
            // Text inserted at position 0 means the field is no longer empty.
            if (start == 0 && count > 0) {
                _inputErrorState.value = _inputErrorState.value?.copy(isUsernameEmpty = false)
            }
            _inputErrorState.value?.let { state ->
                if (state.isUsernameLong && text.length <= USERNAME_CHARACTER_LIMIT) {
                    _inputErrorState.value = _inputErrorState.value?.copy(isUsernameLong = false)
                }
            }
            _inputErrorState.value?.let { state ->
                if (state.isUserNameInvalid && !isInvalid(userName)) {
                    _inputErrorState.value = _inputErrorState.value?.copy(isUserNameInvalid = false)
                }
            }
        }
    }

    /**
     * Clears the length flag once the text is back within 150 characters, and never sets it.
     */
    fun onAboutMeChanged(text: CharSequence?) {
        text?.let {
            aboutMe = text.toString()
            _inputErrorState.value?.let { state ->
                if (state.isAboutMeLong && aboutMe.length <= ABOUT_ME_CHARACTER_LIMIT) {
                    _inputErrorState.value = _inputErrorState.value?.copy(isAboutMeLong = false)
                }
            }
        }
    }

    /**
     * Builds the full URL by prepending linkData.linkPrefix to non-empty input; empty input stays
     * empty, which counts as a removed link. The invalid list is recomputed only when this link
     * type is currently flagged and the new value passes the same test as getInvalid. A still-bad
     * value keeps the old flags until the next isInputValid.
     */
    fun onLinkChanged(text: CharSequence?, linkData: SocialLinkData) {
        text?.let { editable ->
            val linkURL = editable.toString().let {
                if (it.isNotEmpty()) linkData.linkPrefix + it
                else it
            }
            val socialLink = SocialLink("", linkURL, linkData, linkData.ordinal)
            links.firstOrNull { it.linkData == linkData }?.let {
                links.remove(it)
            }
            links.add(socialLink)
            val invalidLink = _inputErrorState.value?.invalidLinks?.let { links ->
                links.any { it.linkData == linkData }
            } ?: false
            if (invalidLink && (socialLink.linkURL.isEmpty() || (isWebLink(linkURL) && !socialLink.isNameTooLong()))){
                _inputErrorState.value = _inputErrorState.value?.copy(invalidLinks = getInvalid(links))
            }
        }
    }

    /**
     * Only the picked images are reset here; the existing comment covers the profile re-post.
     */
    fun onResetClicked() {
        avatarUri = null
        bannerUri = Uri.EMPTY
        // Re-post the current profile so observers restore the original values
        sharedViewModel._userProfile.value = sharedViewModel._userProfile.value
    }

    /**
     * The !! relies on the caller: it runs inside updateBtnClicked after a non-null profile check.
     * The working links replace the profile links, then copy receives aboutMe as its first
     * positional argument and userName as username.
     */
    private fun createNewProfileData(): UpdateUserData =
        UpdateUserData.toUpdateUserData(
            sharedViewModel.userProfile.value!!.copy(socialLinks = links)
        ).copy(aboutMe, username = userName)

    fun updateBtnClicked() {
        if (isInputValid()) {
            // Prevents overlapping uploads from repeated taps.
            if (updateJob?.isActive == true) {
                return
            }
            sharedViewModel.userProfile.value?.let {
                progress.value = Event(true)
                // UPDATE_TIMEOUT is 120000 ms, or two minutes. If it fires first, it cancels the
                // upload, hides progress and reports a timeout message.
                timer.schedule(
                    UPDATE_TIMEOUT_TASK,
                    UPDATE_TIMEOUT
                ) {
                    updateJob?.cancel()
                    progress.value = Event(false)
                    errorHandler.handleThrowable(
                        Exception(
                            context.resources.getString(R.string.update_setting_timeout)
                        )
                    )
                }
                updateJob = viewModelScope.launch {
                    val uiProfile = try {
                        repository.uploadUserData(
                            avatarUri,
                            if (bannerUri == Uri.EMPTY) null else bannerUri,
                            createNewProfileData()
                        )
                    } catch (t: Throwable) {
                        // Removing the timer here stops the timeout from reporting a second error
                        // for the same attempt.
                        timer.removeMessages(UPDATE_TIMEOUT_TASK)
                        errorHandler.handleThrowable(t)
                        progress.value = Event(false)
                        return@launch
                    }
                    timer.removeMessages(UPDATE_TIMEOUT_TASK)
                    // Non-null updateErrors means the server rejected the update. The when takes
                    // the first match, in this order: the exact username-exists text, an about-me
                    // error, a website error, and otherwise anything else. Other username texts
                    // fall through to the unknown branch.
                    uiProfile.updateErrors?.let { errors ->
                        when {
                            (!errors.username.isNullOrEmpty() && errors.username.first() == USER_NAME_EXISTS_SERVER_ERROR_MESSAGE) -> {
                                progress.value = Event(false)
                                errorHandler.handleThrowable(
                                    Exception(
                                        context.resources.getString(
                                            R.string.settings_edit_profile_username_exists_error_text
                                        )
                                    )
                                )
                            }
                            !errors.aboutMe.isNullOrEmpty() -> {
                                progress.value = Event(false)
                                errorHandler.handleThrowable(Exception(errors.aboutMe.first()))
                            }
                            !errors.website.isNullOrEmpty() -> {
                                progress.value = Event(false)
                                errorHandler.handleThrowable(Exception(errors.website.first()))
                                // Flags the Website link so isInputRight stays false until
                                // onLinkChanged sees a valid Website value.
                                _inputErrorState.value = _inputErrorState.value?.copy(
                                    invalidLinks = listOf(
                                        SocialLink(
                                            "",
                                            "",
                                            SocialLinkData.Website,
                                            SocialLinkData.Website.ordinal
                                        )
                                    )
                                )
                            }
                            else -> {
                                progress.value = Event(false)
                                // For unrecognised errors, logs the code and body to Crashlytics
                                // and shows a generic message.
                                FirebaseCrashlytics.getInstance().setCustomKey("screen", "SettingsEditProfileViewModel")
                                FirebaseCrashlytics.getInstance().log("unknown error response code ${errors.code}  error body ${errors.errorBody}")
                                FirebaseCrashlytics.getInstance().recordException(CrashlyticsInvestigationException())
                                errorHandler.handleThrowable(
                                    Exception(
                                        context.resources.getString(R.string.unknown_error)
                                    )
                                )
                            }
                        }
                    } ?: run {
                        // The access token is stored with a "JWT " prefix, and the refresh token
                        // is stored as received.
                        uiProfile.newToken?.token?.let {
                            cache.setSavedToken("JWT $it")
                        }
                        uiProfile.newToken?.refresh?.let {
                            cache.setRefresh(it)
                        }
                        sharedViewModel.updateUserProfile(uiProfile)
                        // Notifies the screen that the update succeeded.
                        _settingSussesUpdatedEvent.value = Event(Any())
                    }
                }
            }
        }
    }

    /**
     * One flag per field rule; invalidLinks lists the links that failed.
     */
    data class InputErrorState(
        val isUsernameEmpty: Boolean = false,
        val isUserNameInvalid: Boolean = false,
        val isUsernameLong: Boolean = false,
        val isAboutMeLong: Boolean = false,
        val invalidLinks: List<SocialLink> = emptyList()
    ) {
        /**
         * False if any flag is set or any link is listed.
         */
        val isInputRight get() = !(isUsernameEmpty || isUserNameInvalid || isUsernameLong || isAboutMeLong || invalidLinks.isNotEmpty())
    }

    companion object {
        /**
         * Used both in the username regex and in the length checks.
         */
        const val USERNAME_CHARACTER_LIMIT = 50
        const val ABOUT_ME_CHARACTER_LIMIT = 150
        private const val USER_NAME_EXISTS_SERVER_ERROR_MESSAGE =
            "A user with that username already exists."
        const val EDIT_PROFILE_BOTTOM_MENU_KEY = "EditProfileBottomMenu"
        /**
         * Message id that ties the scheduled timeout to its removal calls.
         */
        private const val UPDATE_TIMEOUT_TASK = 10
        private const val UPDATE_TIMEOUT: Long = 120000

        // Keeps links that are neither empty nor web links, or whose name is too long
        @JvmStatic
        fun getInvalid(links: ArrayList<SocialLink>) = links.filterNot { link ->
            (link.linkURL.isEmpty() || isWebLink(link.linkURL)) && !link.isNameTooLong()
        } as ArrayList<SocialLink>
    }
}
