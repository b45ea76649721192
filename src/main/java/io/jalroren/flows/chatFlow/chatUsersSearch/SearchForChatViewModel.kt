/*
 * Backs a paged user search for picking chat members. Each non-empty query pushes the query, the
 * accumulated blocked names and the names to exclude (selected plus start users) into the data
 * source factory, then reloads. Selection lives in selectedList and is published through one-shot
 * Event LiveData. Starting a chat asks the repository which selected users block the current user,
 * drops them from the selection and remembers them as blocked. A start list set through
 * setStartUserList switches to add-user mode; those names cannot be toggled and count toward the
 * member limit.
 */
package io.jalroren.flows.chatFlow.chatUsersSearch

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.jalroren.base.bazePaging.BasePagingViewModel
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.flows.chatFlow.chatUsersSearch.data.SearchForChatDataSourceFactory
import io.jalroren.base.bazePaging.BaseDataSourceFactory
import io.jalroren.flows.chatFlow.chatUsersSearch.data.models.uiModels.SearchForChatUiModel
import io.jalroren.flows.chatFlow.data.ChatsRepo
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

@InjectConstructor
@SuppressLint("StaticFieldLeak")
class SearchForChatViewModel(
    errorHandler: ErrorHandler,
    private val repository: ChatsRepo,
    private val dataSourceFactory: SearchForChatDataSourceFactory,
    private val context: Context
) : BasePagingViewModel<SearchForChatDataSourceFactory>(errorHandler, dataSourceFactory) {

    /**
     * The limit covers selected plus start users, so with 5 start users only 15 more can be
     * picked.
     */
    companion object {
        const val MAX_CHAT_MEMBERS = 20
        private const val START_CHAT_KEY = "io.jalroren.flows.chatFlow.chatUsersSearch.SearchForChatViewModel.startChat"

        private const val PAGE_SIZE = 20
        private const val INITIAL_LOAD_SIZE = 20
        private const val PREFETCH_DIST = 5

    }

    private val _requestState = MutableLiveData<Event<Any>>()
    val requestState: LiveData<Event<Any>>
        get() = _requestState

    private val _inputCleared = MutableLiveData<Event<Any>>()
    val inputCleared: LiveData<Event<Any>>
        get() = _inputCleared

    private val _clearInputEvent = MutableLiveData<Event<Any>>()
    val clearInputEvent: LiveData<Event<Any>>
        get() = _clearInputEvent

    private val _selectedUsers = MutableLiveData<Event<List<SearchForChatUiModel>?>>()
    val selectedUsers: LiveData<Event<List<SearchForChatUiModel>?>>
        get() = _selectedUsers

    private val _userLimitWarningEvent = MutableLiveData<Event<Any>>()
    val userLimitWarningEvent: LiveData<Event<Any>>
        get() = _userLimitWarningEvent

    private val _changeSelectionEvent = MutableLiveData<Event<SearchForChatUiModel>>()
    val changeSelectionEvent: LiveData<Event<SearchForChatUiModel>>
        get() = _changeSelectionEvent

    private val _clearSearchButtonState = MutableLiveData(false)
    val clearSearchButtonState: LiveData<Boolean>
        get() = _clearSearchButtonState

    private val _dismissEvent = MutableLiveData<Event<Any>>()
    val dismissEvent: LiveData<Event<Any>>
        get() = _dismissEvent

    private val _usersNotAllowMsgWarningEvent = MutableLiveData<Event<List<String>>>()
    val usersNotAllowMsgWarningEvent: LiveData<Event<List<String>>>
        get() = _usersNotAllowMsgWarningEvent

    /**
     * Paging sizes that the base class reads when it builds the paged list.
     */
    override val pageSize: Int = PAGE_SIZE
    override val initialLoadSize: Int = INITIAL_LOAD_SIZE
    override val prefetchDistance: Int = PREFETCH_DIST
    /**
     * Kept so initSourceFactory can hand the current query to a factory the base class sets up
     * again.
     */
    private var queryString: String = ""

    private var selectedList: List<SearchForChatUiModel> = emptyList()
    /**
     * Only grows: names found to block the current user are appended without duplicates and
     * filtered out of later searches.
     */
    private var blockedUsersList: List<String> = emptyList()
    private var startUserList: List<String> = emptyList()

    /**
     * The cast assumes the base always passes a SearchForChatDataSourceFactory; any other factory
     * throws ClassCastException.
     */
    override fun initSourceFactory(factory: BaseDataSourceFactory) {
        (factory as SearchForChatDataSourceFactory).setErrorHandler(errorHandler)
        factory.setSearchQuery(queryString)
    }

    /**
     * The selection is cleared before dismissing, so anything reading it after dismissal sees an
     * empty list.
     */
    fun justClose() {
        selectedList = listOf()
        _dismissEvent.value = Event(Any())
    }

    /**
     * An empty query hides the clear button; a non-empty one shows it only when count is 0, and
     * otherwise leaves it unchanged.
     */
    fun onSearchQueryChanged(query: CharSequence?, count: Int) {
        queryString = query.toString()
        if (query.isNullOrEmpty()) {
            _clearSearchButtonState.value = false
            _inputCleared.value = Event(Any())
        } else if (count == 0)
            _clearSearchButtonState.value = true

        // Fires on the first call only, since the value is never reset to null.
        if (_requestState.value == null) {
            _requestState.value = Event(Any())
        }

        // An empty query triggers no reload, so the previous results stay.
        if (queryString.isNotEmpty()) {
            dataSourceFactory.setSearchQuery(queryString)
            dataSourceFactory.setBlockedUsers(blockedUsersList)
            dataSourceFactory.setSelectedUsers(getSelectedUsersList() + startUserList)
            reloadContent()
        }
    }

    /**
     * With isStartList false, a non-empty selection dismisses with no block check; an empty
     * selection does nothing in either mode.
     */
    fun onStartChatClicked(isStartList: Boolean) {
        if (isStartList) {
            if (getSelectedUsersList().isNotEmpty()) {
                progress.value = Event(true)
                viewModelScope.launch {
                    runCatching {
                        repository.whichOfThemBlockCurrentUser(getSelectedUsersList()) as List<String>
                    }.onSuccess {
                        // Nobody in the selection blocks the current user, so the chat can start.
                        if (it.isEmpty()) {
                            _dismissEvent.value = Event(Any())
                        } else {
                            val allowedUsersList = mutableListOf<SearchForChatUiModel>()
                            // Example: selected a, b, c and the repository returns b, so selection
                            // becomes a, c, b joins blocked names, and the warning lists b while
                            // the screen stays open.
                            selectedList.forEach { user ->
                                if (!it.contains(user.name)) {
                                    allowedUsersList.add(user)
                                }
                            }
                            selectedList = allowedUsersList
                            _selectedUsers.value = Event(selectedList)
                            _clearInputEvent.value = Event(Any())
                            val newList = blockedUsersList.toMutableList()
                            it.forEach { blockedUser ->
                                if (!newList.contains(blockedUser)) {
                                    newList.add(blockedUser)
                                }
                            }
                            blockedUsersList = newList.toList()
                            _usersNotAllowMsgWarningEvent.value = Event(it)
                        }
                    }.onFailure {
                        errorHandler.handleThrowable(it)
                    }
                    // Runs after success and failure alike, so the progress indicator always
                    // stops.
                    progress.value = Event(false)
                }
            }
        } else {
            if (getSelectedUsersList().isNotEmpty()) {
                _dismissEvent.value = Event(Any())
            }
        }
    }

    fun onResultClicked(user: SearchForChatUiModel) {
        // Start users are locked and cannot be toggled.
        if (startUserList.contains(user.name)) return

        if (user.isChecked) {
            onSelectedUserRemoved(user)
        } else {
            // Adding is allowed while the total is under the limit; at 19 one more fits, at 20 the
            // warning fires.
            if (selectedList.size + startUserList.size < MAX_CHAT_MEMBERS) {
                // A fresh list with the new user first, so observers get a new instance each time.
                val list = mutableListOf<SearchForChatUiModel>()
                list.add(user)
                list.addAll(selectedList)
                selectedList = list
                _selectedUsers.value = Event(list)
                _changeSelectionEvent.value = Event(user)
            } else {
                _userLimitWarningEvent.value = Event(Any())
            }
        }
    }

    /**
     * Matches by isItemTheSame, not identity; the change event fires even when the user was not
     * selected.
     */
    fun onSelectedUserRemoved(user: SearchForChatUiModel) {
        val list = mutableListOf<SearchForChatUiModel>()
        selectedList.forEach {
            if (!it.isItemTheSame(user)) {
                list.add(it)
            }
        }
        selectedList = list
        _selectedUsers.value = Event(list)
        _changeSelectionEvent.value = Event(user)
    }

    fun getSelectedUsersList(): ArrayList<String> {
        // The cast depends on map returning an ArrayList at runtime.
        return selectedList.map { it.name } as ArrayList<String>
    }

    // Unique per view model instance
    fun getStartChatKey() = START_CHAT_KEY + hashCode()

    fun isAddUserUi() = !startUserList.isNullOrEmpty()

    /**
     * Nothing reloads here; the list affects the next query change and selection check.
     */
    fun setStartUserList(startUsers: List<String>) {
        startUserList = startUsers
    }
}
