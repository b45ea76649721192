/*
 * Drives one chat screen. It finds or creates the chat, pages its messages through the data source
 * factory, and sends text over the chat socket, or through the repository when the socket is down
 * or refuses the send. Incoming socket messages, read receipts and notifications reach the paged
 * list by giving the factory a new initial list and reloading it silently. Socket errors, socket
 * closes and server refusal reasons all feed one read-only event. chatId must be set, or created
 * from chatMembers, before sending, because every send path checks chatIsValid first.
 */
package io.jalroren.flows.chatFlow.chatMessaging

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.google.firebase.analytics.FirebaseAnalytics
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.SharedViewModel.ItemOutfit
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.Back
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ChatGroupChatSettingsRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ChoiceOutfitRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.PublicProfileRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ViewOutfitRout
import io.jalroren.base.bazePaging.BaseDataSourceFactory
import io.jalroren.base.bazePaging.BasePagingViewModel
import io.jalroren.base.bazePaging.RecyclerItemPlaceholder
import io.jalroren.base.jalrorenExceptions.responseExceptions.findJalrorenResponseException
import io.jalroren.base.jalrorenExceptions.responseExceptions.jalrorenChatResponseExceptions
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.CurrentUserBlockRecipientException
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.CurrentUserPrefNotAllowUnfollowMessagesException
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.CurrentUserTurnOffMessagesException
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.InvalidChatException
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.RecipientNotAcceptMessagesException
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.RecipientPrefNotAllowMessagesException
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.UserBlockedByYouException
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.UserNotActiveInThisRoomException
import io.jalroren.base.sockets.SocketClient
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.addToFront
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.chatFlow.chatMessaging.data.ChatSocketClient
import io.jalroren.flows.chatFlow.chatMessaging.data.MessagesDataSourceFactory
import io.jalroren.flows.chatFlow.chatMessaging.data.MessagesPageSource
import io.jalroren.flows.chatFlow.data.ChatsRepo
import io.jalroren.flows.chatFlow.data.models.requestModels.MessageBody
import io.jalroren.flows.chatFlow.data.models.requestModels.SimpleCreateChatData
import io.jalroren.flows.chatFlow.data.models.uiModels.AttachmentType
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatDataUiModel
import io.jalroren.flows.notificationsFlow.data.models.Notification
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel
import io.jalroren.flows.outfitFeedFlow.data.models.LoadOutfitData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

/**
 * Built through its constructor, it keeps the Context and the socket client for its whole life.
 * All screen output leaves as LiveData, and navigation targets go out through rout.
 */
@InjectConstructor
@SuppressLint("StaticFieldLeak")
class ChatMessagingViewModel(
    errorHandler: ErrorHandler,
    val dataSourceFactory: MessagesDataSourceFactory,
    val repository: ChatsRepo,
    private val sharedViewModel: SharedViewModel,
    private val analytics: FirebaseAnalytics,
    val socketClient: ChatSocketClient,
    val context: Context
) : BasePagingViewModel<MessagesDataSourceFactory>(errorHandler, dataSourceFactory) {

    /**
     * Runs the send timeout on the main thread. Every removal passes a null token, which clears
     * any pending timeout at once.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The first load and each later page both hold 20 messages, and loading more starts 5 items
     * before the end.
     */
    override val pageSize = PAGE_SIZE
    override val initialLoadSize = INITIAL_LOAD_SIZE
    override val prefetchDistance = PREFETCH_DIST
    override val submitEmptyContent: Boolean = false

    /**
     * Null until setChatIdExt or a created chat sets it. INVALID_CHAT_ID marks a chat that could
     * not be created; getChatData skips it and chatIsValid rejects it.
     */
    var chatId: String? = null
        private set
    /**
     * Members for a chat not yet created. createChatIfNeed empties it after use, so each list set
     * here starts at most one creation.
     */
    var chatMembers = emptyList<String>()

    private var messageText: String = ""
    /**
     * Times in milliseconds of the last connect request and of the socket opening. A value of 0
     * makes the send timeout fall back to its minimum.
     */
    private var startSocketTime: Long = 0L
    private var connectSocketTime: Long = 0L

    private val _chatData = MutableLiveData<Event<ChatDataUiModel>>()
    val chatData: LiveData<Event<ChatDataUiModel>> = _chatData

    private val _sendMessageFeedBackEvent = MutableLiveData<Event<ChatMessageUiModel>>()
    val sendMessageFeedBackEvent: LiveData<Event<ChatMessageUiModel>> =
        _sendMessageFeedBackEvent

    private val _disableMessagingEvent = MutableLiveData<Event<Pair<String, Boolean>>>()
    /**
     * Merges three sources into one read-only event. peekContent reads each source event without
     * consuming it, and the content is wrapped in a fresh Event.
     */
    private val _markAsReadOnlyEvent = MediatorLiveData<Event<Pair<String, Boolean>>>().apply {
        addSource(_disableMessagingEvent) { event ->
            event?.peekContent()?.let { value = Event(it) }
        }
        addSource(socketClient.onSocketErrorEvent) { event ->
            event?.peekContent()?.let {
                // Connection failures are left alone here, so only server-side refusals can
                // disable messaging.
                if (it is SocketClient.ConnectionException) return@let
                truHandleAsMessageException(it)
            }
        }
        addSource(socketClient.onSocketCloseEvent) { event ->
            val closeInfo = event?.peekContent()
            // Only a close started by the server with a listed code makes the chat read-only.
            if (closeInfo != null && closeInfo.code in CAUSE_READ_ONLY_SOCKET_CODES
                && closeInfo.remote
            )
                value = Event(Pair("", false))
        }
    }
    val markAsReadOnlyEvent: LiveData<Event<Pair<String, Boolean>>> = _markAsReadOnlyEvent

    private val _buttonStateEvent = MutableLiveData<Event<SendButtonState>>()
    val buttonStateEvent: LiveData<Event<SendButtonState>> = _buttonStateEvent

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    private val _rout = MutableLiveData<Event<Any>>()
    val rout: LiveData<Event<Any>> = _rout

    /**
     * An empty id is ignored, and chatId keeps its old value.
     */
    fun setChatIdExt(chatId: String) {
        if (chatId.isNotEmpty()) {
            this.chatId = chatId
            getChatData(chatId)
        }
    }

    /**
     * With no chatId yet, creates the chat from chatMembers and points the data source at the new
     * id. With a chatId already set, it only clears the member list.
     */
    fun createChatIfNeed() {
        if (chatMembers.isNotEmpty()) {
            val members = chatMembers
            val ids = chatId

            if (ids.isNullOrEmpty()) {
                viewModelScope.launch {
                    runCatching {
                        repository.createChat(SimpleCreateChatData(members))
                    }.onSuccess {
                        if (it.id.isNotEmpty()) {
                            chatId = it.id
                            dataSourceFactory.setChatId(it.id)
                            _chatData.value = Event(it)
                            reloadContentSilent()
                        } else { //success, but the created chat has no id
                            getErrorHandler().handleThrowable(
                                Exception(context.getString(R.string.undefined_create_chat_error_message))
                            )
                            // Marking the chat invalid stops later sends and data loads, so
                            // creation is not retried.
                            chatId = INVALID_CHAT_ID
                            dataSourceFactory.setChatId(INVALID_CHAT_ID)
                            reloadContentSilent()
                            _uiState.value = UiState.ERROR
                        }
                    }.onFailure {
                        getErrorHandler().handleThrowable(it)
                        chatId = INVALID_CHAT_ID
                        dataSourceFactory.setChatId(INVALID_CHAT_ID)
                        reloadContentSilent()
                        _uiState.value = UiState.ERROR
                    }
                }
            }
            // Cleared right after the launch, before the request finishes, so a repeated call
            // cannot start a second creation.
            chatMembers = emptyList()
        }
    }

    fun disableWarningInThisSession(warningMessage: String) {
        // Each warning text is stored once per session in the shared view model.
        if (warningMessage.isNotEmpty() && !sharedViewModel.isWarningDisabled(warningMessage)) {
            sharedViewModel.disabledWarnings.add(warningMessage)
        }
    }

    fun getNewNotification() = sharedViewModel.notification

    /**
     * Picks the data source's chat: the known id, an empty string while a chat waits to be created
     * from members, or INVALID_CHAT_ID when neither exists.
     */
    override fun initSourceFactory(factory: BaseDataSourceFactory) {
        (factory as MessagesDataSourceFactory).let {
            it.setErrorHandler(getErrorHandler())
            it.setPlaceholders(RecyclerItemPlaceholder.getItemPlaceholdersList(SKELETON_COUNT))
            it.setChatId(chatId ?: if (chatMembers.isEmpty()) INVALID_CHAT_ID else "")
        }
    }

    /**
     * Turns a refusal reason into the same event a failed send would raise. The reason is looked
     * up with code 0. With no match it becomes a plain exception whose message is the reason, so
     * it reaches the last branch as (reason, true).
     */
    fun makeChatReadOnlyByReason(reason: String) {
        val exception = jalrorenChatResponseExceptions.findJalrorenResponseException(
            0,
            reason
        ) ?: Exception(reason)

        // Classes are matched exactly against the lists, so a subclass of a listed exception falls
        // to the last branch.
        when (exception::class.java) {
            in commonMessageExceptions -> {
                _disableMessagingEvent.value = Event(Pair("", false))
            }
            in individualMessageExceptions -> {
                val message = exception.message
                _disableMessagingEvent.value =
                    if (message != null) Event(Pair(message, true))
                    else Event(Pair("", false))
            }
            else -> {
                val message = exception.message
                _disableMessagingEvent.value =
                    if (message != null) Event(Pair(message, true))
                    else Event(Pair(reason, false))
            }
        }
    }

    /**
     * Notifications trigger a reload only while the socket is down. A notification for another
     * chat, or one without a room id, is ignored.
     */
    fun notificationReceived(notification: Notification) {
        if (socketClient.isConnected().not()) {
            val itemType = NotificationUiModel.getItemType(notification.itemType)
            val notChatId = notification.chatRoomId ?: ""

            if (itemType == NotificationUiModel.Companion.ItemType.CHAT_MESSAGE &&
                notChatId.isNotEmpty() &&
                notChatId == chatId
            )
                reloadContentSilent()
        }
    }

    /**
     * Rebuilds the list by giving the data source a new initial list and reloading it, instead of
     * inserting into the current PagedList. A new message goes to index 0: with A and B shown, a
     * new C gives C, A, B.
     */
    fun onMessageSendSussesOrReceived(
        message: ChatMessageUiModel,
        currentMessages: PagedList<UiRecyclerItem>?
    ) {
        val shownMessages = currentMessages?.filterIsInstance<ChatMessageUiModel>() ?: emptyList()
        // A message already shown came back as a read receipt: only its seen mark changes, in
        // place.
        val shownAt = shownMessages.indexOfFirst { it.id == message.id }
        if (shownAt >= 0) {
            dataSourceFactory.setInitialLoadParams(
                MessagesPageSource.packMessages(shownMessages.toMutableList().apply { set(shownAt, message) })
            )
            reloadContentSilent()
            return
        }
        // A message from the current user answers a send, so the pending timeout is cancelled and
        // loading ends.
        if (message.sender.isSenderCurrentUser) run {
            handler.removeCallbacksAndMessages(null)
            _uiState.value = UiState.DONE

            analytics.logEvent(
                "user_sent_message",
                bundleOf(
                    "username"
                            to (sharedViewModel.getUserName() ?: "")
                )
            )
        }
        val newList = currentMessages?.filterIsInstance<ChatMessageUiModel>() ?: emptyList()

        dataSourceFactory.setInitialLoadParams(
            MessagesPageSource.packMessages(message.addToFront(newList))
        )
        reloadContentSilent()
    }

    /**
     * Only a switch between an empty and a non-empty field changes the button, so typing more
     * letters posts no event.
     */
    fun onMessageTextChanged(text: CharSequence?) {
        when {
            messageText.isEmpty() && !text.isNullOrEmpty() -> {
                _buttonStateEvent.value = Event(SendButtonState.SendMessage)
            }
            messageText.isNotEmpty() && (text == null || text.isEmpty()) -> {
                _buttonStateEvent.value = Event(SendButtonState.SendContent)
            }
        }

        messageText = "$text"
    }

    /**
     * Tries the socket first and arms a timeout. If sendMessage refuses, the timeout is cancelled
     * and the text goes through the repository instead. After a socket send the timeout stays
     * armed until onMessageSendSussesOrReceived gets a message from the current user.
     */
    fun onSendBtnClicked() {
        if (chatIsValid && messageText.isNotEmpty()) chatId?.let { id ->
            if (socketClient.isConnected()) {
                handler.removeCallbacksAndMessages(null)
                _uiState.value = UiState.LOADING

                // A start at 1000 ms and a connect at 1600 ms give a 600 ms timeout, while a 300
                // ms connect still waits the 400 ms minimum.
                val socketResponseDelay = calculateSocketResponseDelay(
                    connectSocketTime, startSocketTime
                )
                // no answer from the socket in time: treat it as a socket error
                handler.postDelayed({
                    _uiState.value = UiState.ERROR
                    disconnectFromSocket()
                    getErrorHandler().handleThrowable(
                        Exception(context.getString(R.string.undefined_socket_error_message))
                    )
                }, socketResponseDelay)

                if (socketClient.sendMessage(messageText))
                    return

                handler.removeCallbacksAndMessages(null)
            }

            //if we can`t send message through socket
            val cachedText = messageText
            val body = MessageBody(text = cachedText)
            _uiState.value = UiState.LOADING

            viewModelScope.launch {
                runCatching {
                    repository.sendChatMessage(id, body)
                }.onSuccess {
                    if (!socketClient.isConnected() ||
                        it.attachment.attachmentType == AttachmentType.Undefined
                    )
                        _sendMessageFeedBackEvent.value =
                            Event(it)
                }.onFailure {
                    truHandleAsMessageException(it)
                    _uiState.value = UiState.ERROR
                }
            }
        }
    }

    /**
     * Sends a chosen outfit as an attachment, with its title as the text. It goes only through the
     * repository, never the socket, and needs a positive id and a non-empty title.
     */
    fun onSendOutfitRequest(outfitData: LoadOutfitData) {
        if (chatIsValid
            && outfitData.id > 0 && outfitData.title.isNotEmpty()
        ) chatId?.let { id ->
            val body = MessageBody(
                attachedObjectId = outfitData.id,
                attachmentType = AttachmentType.Outfit.serverName,
                text = outfitData.title
            )
            _uiState.value = UiState.LOADING

            viewModelScope.launch {
                runCatching {
                    repository.sendChatMessage(id, body)
                }.onSuccess {
                    if (!socketClient.isConnected() ||
                        it.attachment.attachmentType == AttachmentType.Undefined
                    )
                        _sendMessageFeedBackEvent.value =
                            Event(it)
                }.onFailure {
                    truHandleAsMessageException(it)
                    _uiState.value = UiState.ERROR
                }
            }
        }
    }

    fun onSocketConnected() {
        connectSocketTime = System.currentTimeMillis()
    }

    /**
     * Null, empty and INVALID_CHAT_ID return before any request is made. A reply without an id
     * counts as an error.
     */
    fun getChatData(chatId: String?) {
        if (chatId.isNullOrEmpty() || chatId == INVALID_CHAT_ID) return

        viewModelScope.launch {
            runCatching {
                repository.getChatData(chatId)
            }.onSuccess { chatData ->
                if (chatData.id.isNotEmpty()) {
                    _chatData.value = Event(chatData)
                } else { //success, but we don`t have id
                    getErrorHandler().handleThrowable(
                        Exception(context.getString(R.string.undefined_get_chat_data_error_message))
                    )
                    _uiState.value = UiState.ERROR
                }
            }.onFailure {
                getErrorHandler().handleThrowable(it)
                _uiState.value = UiState.ERROR
            }
        }
    }

    /**
     * Connects when the socket is down, or when asked for a different chat than the stored one.
     * The start time is recorded for the send timeout.
     */
    fun connectToSocket(chatId: String) {
        if (!socketClient.isConnected() || chatId != this.chatId) {
            startSocketTime = System.currentTimeMillis()
            socketClient.connectToChatRoom(chatId)
        }
    }

    /**
     * Resets both times, so the next send timeout uses the 400 ms minimum until the socket
     * reconnects.
     */
    fun disconnectFromSocket() {
        if (socketClient.isConnected())
            socketClient.close()
        startSocketTime = 0L
        connectSocketTime = 0L
    }

    /**
     * Server refusals disable messaging the same way as in makeChatReadOnlyByReason. Any other
     * failure goes to the error handler and leaves the screen unchanged.
     */
    private fun truHandleAsMessageException(throwable: Throwable) {
        when (throwable::class.java) {
            in commonMessageExceptions -> {
                _disableMessagingEvent.value = Event(Pair("", false))
            }
            in individualMessageExceptions -> {
                val message = throwable.message
                _disableMessagingEvent.value =
                    if (message != null) Event(Pair(message, true))
                    else Event(Pair("", false))
            }
            else -> {
                getErrorHandler().handleThrowable(throwable)
            }
        }
    }

    /**
     * Reading this has a side effect: each read reports an invalid chat to the error handler, so
     * callers check it only when acting.
     */
    val chatIsValid: Boolean
        get() {
            val ids = chatId

            return if (!ids.isNullOrEmpty() && chatId != INVALID_CHAT_ID) true
            else {
                getErrorHandler().handleThrowable(InvalidChatException())
                false
            }
        }

    private fun calculateSocketResponseDelay(
        connectedTime: Long,
        startSocketTime: Long,
    ): Long {
        // A missing start time also falls back. A missing or non-increasing connect time falls
        // back to the 400 ms minimum.
        return if (connectedTime == 0L || startSocketTime == 0L || connectedTime <= startSocketTime) {
            SOCKET_RESPONSE_MIN_DELAY
        } else maxOf(
            (connectedTime - startSocketTime) * SOCKET_RESPONSE_DELAY_MULTIPLIER,
            SOCKET_RESPONSE_MIN_DELAY
        )
    }

    /**
     * The hash code makes the key differ between instances of this view model.
     */
    fun getChoiceOutfitResultKey(): String = GET_OUTFIT_RESULT_KEY + this.hashCode()

    fun getGroupChatSettingResultKey(): String = GROUP_CHAT_SETTING_RESULT_KEY + this.hashCode()

    fun getMessageReceivedFromSocketEvent() = socketClient.onMessageEvent

    fun getSocketOpenEvent() = socketClient.onSocketConnectedEvent

    fun isWarningDisabled(warningMessage: String) =
        sharedViewModel.isWarningDisabled(warningMessage)

    fun markChatAsRead() {
        chatId?.let { id ->
            // Called on stop, also when the screen closes: the request must outlive this view
            // model, whose scope is cancelled right after.
            MainScope().launch {
                // Failures are caught by runCatching and dropped without any report.
                runCatching {
                    repository.markChatAsRead(id)
                }
            }
        }
    }

    fun onAvatarClicked(username: String) {
        if (username.isNotEmpty()) {
            _rout.value = Event(PublicProfileRout(username))
        }
    }

    fun onBackClicked() {
        _rout.value = Event(Back())
    }

    /**
     * Removes a pending timeout before disconnecting, so it cannot fire and report an error after
     * the screen is gone.
     */
    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacksAndMessages(null)
        disconnectFromSocket()
    }

    fun onGroupChatSettingClicked() {
        val ids = chatId
        // chatIsValid comes first so that an invalid chat is reported. The local copy gives a
        // stable value for the null check.
        if (chatIsValid && !ids.isNullOrEmpty()) {
            _rout.value = Event(ChatGroupChatSettingsRout(ids, getGroupChatSettingResultKey()))
        }
    }

    fun onOutfitClicked(outfit: ItemOutfit) {
        // toLoadOutfitData is reached through SharedViewModel's companion, hence the with block.
        _rout.value = Event(ViewOutfitRout(with(SharedViewModel) { outfit.toLoadOutfitData() }))
    }

    fun onSendOutfitBtnClicked() {
        if (chatIsValid && chatId != null) {
            _rout.value = Event(ChoiceOutfitRout(getChoiceOutfitResultKey()))
        }
    }

    fun reloadChatData() {
        getChatData(chatId)
    }

    companion object {
        /**
         * Lower bound for the send timeout in milliseconds. The multiplier scales the measured
         * connect time.
         */
        const val SOCKET_RESPONSE_MIN_DELAY = 400L
        const val SOCKET_RESPONSE_DELAY_MULTIPLIER = 1
        const val PAGE_SIZE = 20
        private const val INITIAL_LOAD_SIZE = PAGE_SIZE
        private const val PREFETCH_DIST = 5
        private const val GET_OUTFIT_RESULT_KEY =
            "io.jalroren.flows.chatFlow.chatMessaging.ChatMessagingViewModel.getOutfitResult"
        private const val GROUP_CHAT_SETTING_RESULT_KEY =
            "io.jalroren.flows.chatFlow.chatMessaging.ChatMessagingViewModel.groupChatSettingResult"

        /**
         * Stored in chatId and passed to the data source in place of a real id when no chat
         * exists.
         */
        const val INVALID_CHAT_ID =
            "io.jalroren.flows.chatFlow.chatMessaging.ChatMessagingViewModel.invalidChat"
        private const val SKELETON_COUNT = PAGE_SIZE

        /**
         * Refusals posted as ("", false), with no message.
         */
        private val commonMessageExceptions = listOf(
            UserNotActiveInThisRoomException::class.java,
            RecipientNotAcceptMessagesException::class.java,
            RecipientPrefNotAllowMessagesException::class.java
        )
        /**
         * Refusals posted with their own message and true, or as ("", false) when they have none.
         */
        private val individualMessageExceptions = listOf(
            UserBlockedByYouException::class.java,
            CurrentUserTurnOffMessagesException::class.java,
            CurrentUserPrefNotAllowUnfollowMessagesException::class.java,
            CurrentUserBlockRecipientException::class.java
        )

        // socket close codes that make the chat read-only; none at the moment
        private val CAUSE_READ_ONLY_SOCKET_CODES = emptyList<Int>()

        /**
         * SendMessage is posted once text is typed, and SendContent once the field is empty again.
         */
        enum class SendButtonState {
            SendMessage,
            SendContent,
        }

        enum class UiState {
            LOADING,
            DONE,
            ERROR,
            EMPTY_RESULT,
        }
    }
}
