/*
 * Loads and saves the user's chat message-receive preference through ChatsRepo for a settings
 * screen. Both repo requests run as one tracked job in viewModelScope and raise progress while
 * they run. On success, the returned value becomes both the confirmed and the pending choice.
 * onReceiveMsgPrefChanged turns the user's selections into a pending choice, and
 * setRequestedReceiveMsgPref enables the update button only while that choice differs from the
 * confirmed one.
 */
package io.jalroren.flows.settingFlow.pageChatSettings

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.flows.chatFlow.data.ChatsRepo
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageReceivePreference
import io.jalroren.flows.chatFlow.data.models.uiModels.UiChatConfig
import io.jalroren.flows.settingFlow.base.SettingViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

@InjectConstructor
@SuppressLint("StaticFieldLeak")
class SettingsChatViewModel(
    errorHandler: ErrorHandler,
    private val repo: ChatsRepo,
    private val context: Context,
) : SettingViewModel(errorHandler) {

    /**
     * Shared by loading and saving, so a call is ignored while either request is active and the
     * two never overlap.
     */
    private var job: Job? = null

    private val _updateBtnState = MutableLiveData<Event<Boolean>>()
    val updateBtnState: LiveData<Event<Boolean>> = _updateBtnState

    private val _currentReceiveMsgPrefs = MutableLiveData<Event<ChatMessageReceivePreference?>>()
    val currentReceiveMsgPrefs: LiveData<Event<ChatMessageReceivePreference?>> =
        _currentReceiveMsgPrefs

    /**
     * Value last confirmed by the repo; Undefined until the first request succeeds.
     */
    private var lastSetPrefs: ChatMessageReceivePreference? = ChatMessageReceivePreference.Undefined

    /**
     * The user's pending choice, compared against lastSetPrefs to decide whether saving is
     * worthwhile.
     */
    private var requestedReceiveMsgPref: ChatMessageReceivePreference?

    init {
        requestedReceiveMsgPref = ChatMessageReceivePreference.Undefined
    }

    fun getChatMessagePrefs() {
        // Skip while a request is still running
        if (job?.isActive != true) {
            progress.value = Event(true)
            job = viewModelScope.launch {
                runCatching {
                    repo.getChatsConfig()
                }.onSuccess { prefsResponse ->
                    _currentReceiveMsgPrefs.value = Event(prefsResponse.messageReceivePreference)
                    lastSetPrefs = prefsResponse.messageReceivePreference
                    // Makes the pending choice equal the confirmed one, so the update button is
                    // disabled after loading.
                    setRequestedReceiveMsgPref(prefsResponse.messageReceivePreference)
                }.onFailure {
                    errorHandler.handleThrowable(it)
                }
                // Runs after success or failure, because runCatching keeps a repo exception from
                // skipping this line.
                progress.value = Event(false)
            }
        }
    }

    fun onReceiveMsgPrefChanged(preference: ChatMessageReceivePreference, selected: Boolean) {
        if (selected) {
            _currentReceiveMsgPrefs.value = Event(preference)
            setRequestedReceiveMsgPref(preference)
        } else {
            // A deselection re-emits the pending choice, so the selection stays on a value instead
            // of going blank.
            _currentReceiveMsgPrefs.value = Event(requestedReceiveMsgPref)
        }
    }

    fun setRequestedReceiveMsgPref(pref: ChatMessageReceivePreference?) {
        requestedReceiveMsgPref = pref
        // For example, with A confirmed, picking B emits true and picking A again emits false.
        _updateBtnState.value = Event(requestedReceiveMsgPref != lastSetPrefs)
    }

    fun updateNotificationState() {
        // Skip while a request is still running
        if (job?.isActive != true) {
            progress.value = Event(true)
            job = viewModelScope.launch {
                runCatching {
                    repo.setChatsConfig(
                        UiChatConfig(
                            requestedReceiveMsgPref!!
                        )
                    )
                }.onSuccess { prefsResponse ->
                    _currentReceiveMsgPrefs.value = Event(prefsResponse.messageReceivePreference)
                    // The server's answer, not the requested value, becomes the confirmed
                    // preference.
                    lastSetPrefs = prefsResponse.messageReceivePreference
                    setRequestedReceiveMsgPref(prefsResponse.messageReceivePreference)
                }.onFailure {
                    errorHandler.handleThrowable(it)
                }
                progress.value = Event(false)
            }
        }
    }
}
