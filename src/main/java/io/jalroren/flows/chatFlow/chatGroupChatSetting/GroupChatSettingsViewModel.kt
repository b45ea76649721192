/*
 * Backs the group chat settings screen: it loads a chat and its members, then publishes the title,
 * member count and member list through one-shot LiveData events. Setting chatId starts a load
 * through getChatData, which fetches the chat first and then its members. Leaving, adding or
 * removing members calls the repository, then re-runs getChatData or emits a Back route. Results
 * for the caller are kept in result, which starts as UNKNOWN. The route, progress and error
 * outputs are shared by all actions.
 */
package io.jalroren.flows.chatFlow.chatGroupChatSetting

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.Back
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.PublicProfileRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.UserSearchForChatRout
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.add
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.chatFlow.data.ChatsRepo
import io.jalroren.flows.chatFlow.data.models.requestModels.SimpleCreateChatData
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatDataUiModel
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatMemberUiModel
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatStatus
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

/**
 * Keeps a Context so warning and error texts can be read from string resources; the lint
 * suppression covers that field.
 */
@SuppressLint("StaticFieldLeak")
@InjectConstructor
class GroupChatSettingsViewModel(
    errorHandler: ErrorHandler,
    private val repository: ChatsRepo,
    private val context: Context,
    private val sharedViewModel: SharedViewModel
) : BaseViewModel(errorHandler) {

    /**
     * Extra list row placed with the members. When isActive is false, reason holds the text shown
     * instead of opening the user search.
     */
    data class AddUsersItem(val isActive: Boolean = true, val reason: String = "") : UiRecyclerItem {
        override val uiRecyclerItemId: Long?
            get() = null

        /**
         * Two add-users rows count as the same item when their isActive matches, since the row has
         * no id; a change in reason alone is caught by isContentTheSame through data class
         * equality.
         */
        override fun isItemTheSame(newItem: UiRecyclerItem): Boolean =
            newItem is AddUsersItem && newItem.isActive == isActive

        override fun isContentTheSame(newItem: UiRecyclerItem): Boolean = newItem == this
    }

    companion object {
        /**
         * Base strings for the result keys; the getters append this instance's hash code.
         */
        private const val LEAVE_CHAT_KEY =
            "io.jalroren.flows.chatFlow.chatGroupChatSetting.GroupChatSettingsViewModel.leaveChat"
        private const val SEARCH_FOR_ADD_USERS_KEY =
            "io.jalroren.flows.chatFlow.chatGroupChatSetting.GroupChatSettingsViewModel.searchForAddUsers"
    }

    private val _rout: MutableLiveData<Event<Any>> = MutableLiveData()
    val rout: LiveData<Event<Any>> get() = _rout

    private val _memberCountEvent: MutableLiveData<Event<Int>> = MutableLiveData()
    val memberCountEvent: LiveData<Event<Int>> get() = _memberCountEvent

    private val _notPossibleAddUsersWarningEvent: MutableLiveData<Event<String>> =
        MutableLiveData()
    val notPossibleAddUsersWarningEvent: LiveData<Event<String>> get() = _notPossibleAddUsersWarningEvent

    private val _titleEvent: MutableLiveData<Event<String>> = MutableLiveData()
    val titleEvent: LiveData<Event<String>> get() = _titleEvent

    private val _chatMembersEvent: MutableLiveData<Event<List<UiRecyclerItem>>> = MutableLiveData()
    val chatMembersEvent: LiveData<Event<List<UiRecyclerItem>>> get() = _chatMembersEvent

    private var chatData: ChatDataUiModel? = null

    /**
     * Assigning a non-empty id starts a fetch at once, and assigning the same id again fetches
     * again; an empty id only clears the field.
     */
    var chatId: String = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                getChatData(value)
            }
        }

    /**
     * Stays UNKNOWN unless leaving succeeds (CHAT_LEFT) or adding members returns a chat with a
     * non-empty id (CHAT_CHANGED).
     */
    var result: GroupChatSettingsFragment.Companion.GroupChatSettingResult =
        GroupChatSettingsFragment.Companion.GroupChatSettingResult.UNKNOWN

    var resultKey: String? = null

    val followingsData get() = sharedViewModel.followingsData

    fun onLeaveChatRequest() {
        if (getChatIsValid()) {
            // Copied so the request uses the id that was current when the user asked, even if
            // chatId changes while the call runs.
            val chatId = this.chatId
            viewModelScope.launch {
                progress.value = Event(true)
                kotlin.runCatching {
                    repository.leaveChat(chatId)
                }.onSuccess {
                    // Passing true sets result to CHAT_LEFT before the Back route is emitted.
                    onBackClicked(true)
                }.onFailure {
                    errorHandler.handleThrowable(it)
                }
                progress.value = Event(false)
            }
        }
    }

    fun getChatData(chatId: String?) {
        // Null, empty ids and the fixed invalid-chat marker string are ignored, so no request is
        // made for them.
        if (chatId?.isNotEmpty() == true && chatId != "io.jalroren.flows.chatFlow.chatMessaging.ChatMessagingViewModel.invalidChat") {
            viewModelScope.launch {
                kotlin.runCatching {
                    repository.getChatData(chatId)
                }.onSuccess {
                    // A chat with an empty id is dropped: chatData, title and members keep their
                    // old values.
                    if (it.id.isNotEmpty()) {
                        chatData = it
                        // Members load in a second coroutine, and the title is posted without
                        // waiting for it. Only this inner load toggles progress, so the first chat
                        // fetch runs without a progress signal.
                        viewModelScope.launch {
                            progress.value = Event(true)
                            kotlin.runCatching {
                                repository.getChatMembers(chatId)
                            }.onSuccess {
                                if (it.isNotEmpty()) {
                                    this@GroupChatSettingsViewModel._memberCountEvent.value =
                                        Event(it.size)
                                    // Example: 19 members in an Active chat gives an active row.
                                    // 20 members in an Active chat gives an inactive row with the
                                    // user limit text. Any count in a chat whose status is not
                                    // Active gives the not-possible-add-users text.
                                    val addUsersItem =
                                        if (it.size < 20 && chatData?.status == ChatStatus.Active) {
                                            AddUsersItem()
                                        } else {
                                            if (chatData != null && chatData?.status != ChatStatus.Active) {
                                                AddUsersItem(isActive = false, context.getString(R.string.not_possible_add_users_warning_text))
                                            } else {
                                                AddUsersItem(isActive = false, context.getString(R.string.user_limit_warning_text))
                                            }
                                        }
                                    add(addUsersItem, it)
                                    this@GroupChatSettingsViewModel._chatMembersEvent.value =
                                        Event(it)
                                } else {
                                    // An empty member list is treated like a failure and closes
                                    // the screen without a result.
                                    onBackClicked(false)
                                }
                            }.onFailure {
                                errorHandler.handleThrowable(it)
                                onBackClicked(false)
                            }
                            progress.value = Event(false)
                        }
                        _titleEvent.value = Event(it.titleName)
                    }
                }.onFailure {
                    errorHandler.handleThrowable(it)
                }
            }
        }
    }

    fun getChatIsValid(): Boolean {
        return if (chatId.isEmpty()) {
            errorHandler.handleThrowable(Exception(context.getString(R.string.invalid_chat_error_message)))
            false
        } else true
    }

    fun getLeaveChatKey(): String {
        // The hash code suffix ties the key to this ViewModel instance, so the leave result
        // matches the screen that asked for it.
        return LEAVE_CHAT_KEY + this.hashCode()
    }

    fun getSearchForAddUsersKey(): String {
        return SEARCH_FOR_ADD_USERS_KEY + this.hashCode()
    }

    fun onAddUsersRequest(addUsersItem: AddUsersItem) {
        // Member names come from the last published list; non-member rows are skipped by the cast.
        // If no list has been published yet, no route is emitted.
        if (addUsersItem.isActive) {
            this._chatMembersEvent.value?.peekContent()
                ?.mapNotNull { (it as? ChatMemberUiModel)?.name }?.let {
                    this._rout.value =
                        Event(UserSearchForChatRout(getSearchForAddUsersKey(), it))
                }
        } else {
            // An inactive row built with the default empty reason shows no warning.
            if (addUsersItem.reason.isNotEmpty()) {
                this._notPossibleAddUsersWarningEvent.value = Event(addUsersItem.reason)
            }
        }
    }

    fun onAvatarClicked(user: ChatMemberUiModel) {
        if (user.name.isNotEmpty()) {
            _rout.value = Event(PublicProfileRout(user.name))
        }
    }

    /**
     * Only a leave action changes result; every call emits Back.
     */
    fun onBackClicked(isLeaveChatAction: Boolean) {
        if (isLeaveChatAction) {
            result = GroupChatSettingsFragment.Companion.GroupChatSettingResult.CHAT_LEFT
        }
        _rout.value = Event(Back())
    }

    fun setFollowingsState(name: String, isFollowing: Boolean) {
        sharedViewModel.setFollowingsState(name, isFollowing)
    }

    fun addMembersToChat(users: List<String>) {
        viewModelScope.launch {
            progress.value = Event(true)
            kotlin.runCatching {
                // Uses the chatId current when the coroutine runs. A reply with an empty id leaves
                // result unchanged and triggers no reload.
                repository.addMembersToChat(chatId, SimpleCreateChatData(users))
            }.onSuccess {
                if (it.id.isNotEmpty()) {
                    getChatData(chatId)
                    result = GroupChatSettingsFragment.Companion.GroupChatSettingResult.CHAT_CHANGED
                }
            }.onFailure {
                errorHandler.handleThrowable(it)
            }
            progress.value = Event(false)
        }
    }

    private fun removeUserFromChat(chatId: String, userName: String) {
        viewModelScope.launch {
            progress.value = Event(true)
            kotlin.runCatching {
                repository.removeMemberFromChat(chatId, userName)
            }.onSuccess {
                // Reloads the chat and members, so count, title and the add-users row reflect the
                // removal.
                getChatData(chatId)
            }.onFailure {
                errorHandler.handleThrowable(it)
            }
            progress.value = Event(false)
        }
    }
}
