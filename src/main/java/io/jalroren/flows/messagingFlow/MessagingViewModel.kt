/*
 * Holds the state of one message-thread screen: it sends messages and loads a thread through
 * MessagingRepo, and it publishes the results as LiveData for the UI. threadId links the calls:
 * loadMessages does nothing until it is set, a successful send sets it to the root thread, and a
 * load may move it to the parent thread. uiState moves through the loading, done, empty and error
 * phases, and failures go to the ErrorHandler held by BaseViewModel.
 */
package io.jalroren.flows.messagingFlow

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.messagesFeedFlow.data.models.MessageUIModel
import io.jalroren.flows.messagingFlow.data.MessagingRepo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

@InjectConstructor
class MessagingViewModel constructor(
    errorHandler: ErrorHandler,
    private val repository: MessagingRepo,
    private val sharedViewModel: SharedViewModel,
    private val analytics: FirebaseAnalytics
) : BaseViewModel(errorHandler) {

    companion object {
        /**
         * EMPTY_RESULT means a load succeeded but the thread had no messages. ERROR covers failed
         * sends and failed loads.
         */
        enum class UiState { LOADING, DONE, ERROR, EMPTY_RESULT }
        const val PARENT_RESOLVE_ATTEMPTS =1
    }

    fun getNewNotification() = sharedViewModel.notification

    /**
     * The setter also pushes each assigned value to recipientEvent, so observers see recipients
     * set from code as well as those filled in from a loaded thread.
     */
    var recipient: String = ""
        set(value) {
            _recipient.value = value
            field = value
        }
    private val _recipient = MutableLiveData<String>()
    val recipientEvent: LiveData<String> get() = _recipient

    private var messageText: String = ""
    fun onMessageTextChanged(s: CharSequence?) {
        messageText = s.toString()
    }

    private val _sendResult = MutableLiveData<Event<Any>>()
    val sendResult: LiveData<Event<Any>> get() = _sendResult

    fun onSendBtnClicked() {
        // If the text or the recipient is empty, the click is ignored, and neither state nor
        // LiveData changes.
        if(messageText.isNotEmpty() && recipient.isNotEmpty()) {

            _uiState.value = UiState.LOADING

            viewModelScope.launch {
                val response = runCatching {
                    repository.sendMessage(recipient, messageText, threadId)
                }

                response.onSuccess { message ->
                    threadId = if(message.parentId!=0) message.parentId else message.id
                    // Appends to a new list instead of mutating the current one, so observers
                    // receive a new instance.
                    _messages.value = ArrayList<MessageUIModel>().apply {
                        addAll(_messages?.value ?: listOf())
                        add(message)
                    }
                    // The new Event carries no payload. It only signals that a send succeeded.
                    _sendResult.value = Event(Any())
                    analytics.logEvent(
                        "user_sent_message",
                        bundleOf("username" to (sharedViewModel.getUserName() ?: ""))
                    )


                    _uiState.value = UiState.DONE
                }
                response.onFailure {
                    errorHandler.handleThrowable(it)
                    _uiState.value = UiState.ERROR
                }
            }
        }
    }

    var threadId: Int?=null
    private var loadMessagesJob : Job?=null
    private var parentResolveAttempts=0
    /**
     * silentMode skips the LOADING state for background refreshes, but results and errors still
     * update uiState.
     */
    fun loadMessages(silentMode: Boolean) {
        if(threadId!=null) {
            // Cancels any earlier load so that only the latest request writes messages and state.
            loadMessagesJob?.cancel()
            if(!silentMode) _uiState.value = UiState.LOADING
            loadMessagesJob = viewModelScope.launch {
                val response = runCatching {
                    repository.getMessages(threadId!!)
                }

                response.onSuccess { responseModel ->

                    // A reply thread is reloaded from its parent a limited number of times
                    if(responseModel.parentId!=null && parentResolveAttempts<PARENT_RESOLVE_ATTEMPTS) {
                        threadId = responseModel.parentId
                        loadMessages(silentMode)
                    }else {
                        // A recipient that is already set is kept. The thread's recipient only
                        // fills an empty one.
                        if(recipient.isEmpty()) recipient=responseModel.recipient
                        _uiState.value = when {
                            responseModel.messages.isNotEmpty() -> UiState.DONE
                            else -> UiState.EMPTY_RESULT
                        }

                        _messages.value = responseModel.messages
                    }

                    // The counter grows after every successful load and is never reset, so with a
                    // limit of 1 at most one parent redirect happens for the life of this
                    // ViewModel.
                    parentResolveAttempts++
                }
                response.onFailure {
                    // runCatching also captures cancellation, so rethrowing keeps a load replaced
                    // by a newer one from reporting an error.
                    if (it is CancellationException) throw it
                    errorHandler.handleThrowable(it)
                    _uiState.value=UiState.ERROR
                }
            }
        }
    }

    /**
     * This call is fire-and-forget. A failure is only passed to the error handler and leaves
     * uiState unchanged.
     */
    fun markSeen(messageId: Int) {
        viewModelScope.launch {
            val response = runCatching {
                repository.markSeen(messageId)
            }

            response.onFailure {
                errorHandler.handleThrowable(it)
            }
        }
    }

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> get() = _uiState

    private val _messages = MutableLiveData<List<MessageUIModel>>()
    val messages: LiveData<List<MessageUIModel>> get() = _messages

}
