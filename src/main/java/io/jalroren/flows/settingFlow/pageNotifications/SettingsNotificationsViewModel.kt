/*
 * Manages the notification settings screen. It loads the saved notification state from the
 * repository and keeps a separately edited copy that each switch handler changes. It also tells
 * the view whether that copy differs from the last loaded or saved state, so the update button can
 * be enabled or disabled. Loading and saving share one job, so a call made while either is running
 * is dropped. Both raise the progress signal around the repository call and pass failures to the
 * error handler.
 */
package io.jalroren.flows.settingFlow.pageNotifications

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.flows.settingFlow.base.SettingViewModel
import io.jalroren.flows.settingFlow.data.SettingsRepo
import io.jalroren.flows.settingFlow.data.models.UiNotificationState

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import toothpick.InjectConstructor

@InjectConstructor
@SuppressLint("StaticFieldLeak")
class SettingsNotificationsViewModel(errorHandler: ErrorHandler,
                                     private val repo: SettingsRepo,
                                     private val context: Context) : SettingViewModel(errorHandler) {

    /**
     * Shared by load and update, so at most one repository request from this view model is active
     * at a time.
     */
    private var job: Job? = null

    private val _updateBtnState = MutableLiveData<Event<Boolean>>()
    val updateBtnState: LiveData<Event<Boolean>> = _updateBtnState

    private val _notificationState = MutableLiveData<Event<UiNotificationState>>()
    val notificationState: LiveData<Event<UiNotificationState>> = _notificationState
    /**
     * Holds the pending edits and starts from default values until a load succeeds.
     */
    private var requestNotificationsState = UiNotificationState()

    fun getNotificationState() {
        // A call made while any request is running is ignored, not queued.
        if (job?.isActive == true) return
        progress.value = Event(true)
        job = viewModelScope.launch {
            runCatching { repo.getNotificationState() }
                .onSuccess { state ->
                    _notificationState.value = Event(state)
                    // Resets the edited copy to the loaded state, so the two match and the update
                    // button is turned off.
                    setRequestNotificationsState(state)
                }
                .onFailure { errorHandler.handleThrowable(it) }
            // Runs after both success and failure, so progress is cleared either way.
            progress.value = Event(false)
        }
    }

    fun onCommunityNotifyStateChange(checked: Boolean) {
        // The community switch drives two flags at once
        setRequestNotificationsState(requestNotificationsState.copy(community = checked,
                                                                    other = checked))
    }

    fun onEngagementsNotifyStateChange(checked: Boolean) {
        setRequestNotificationsState(requestNotificationsState.copy(engagements = checked))
    }

    fun onFollowsNotifyStateChange(checked: Boolean) {
        setRequestNotificationsState(requestNotificationsState.copy(follows = checked))
    }

    fun onLikesNotifyStateChange(checked: Boolean) {
        setRequestNotificationsState(requestNotificationsState.copy(likes = checked))
    }

    fun onMessagesNotifyStateChange(checked: Boolean) {
        setRequestNotificationsState(requestNotificationsState.copy(messages = checked))
    }

    fun setRequestNotificationsState(state: UiNotificationState) {
        requestNotificationsState = state
        // Data class equality compares every flag. Turning likes on and then off again restores
        // equality and disables the button. Before any state is loaded the right side is null, so
        // every edit enables the button.
        if (state == _notificationState.value?.peekContent()) {
            _updateBtnState.value = Event(false)
        } else {
            _updateBtnState.value = Event(true)
        }
    }

    fun updateNotificationState() {
        if (job?.isActive == true) return
        progress.value = Event(true)
        job = viewModelScope.launch {
            // Sends the edited copy, and the state the repository returns becomes the new
            // baseline.
            runCatching { repo.updateNotificationState(requestNotificationsState) }
                .onSuccess { state ->
                    _notificationState.value = Event(state)
                    setRequestNotificationsState(state)
                }
                .onFailure { errorHandler.handleThrowable(it) }
            progress.value = Event(false)
        }
    }

}
