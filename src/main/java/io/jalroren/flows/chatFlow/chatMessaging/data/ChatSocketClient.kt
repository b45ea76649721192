/*
 * Connects to one chat room's websocket on top of SocketClient and turns the base class's
 * callbacks into Event values posted to LiveData streams for observers. Connections are opened
 * through connectToChatRoom, which builds the room URL from the room id and the cached token. Each
 * incoming JSON frame is parsed into ChatMessage and mapped to ChatMessageUiModel with the image
 * base URL and the current user name. It is then posted either as a message or as an error. Open
 * and close callbacks are forwarded as they come, and outgoing text is wrapped in a JSON object
 * before the base class sends it.
 */
package io.jalroren.flows.chatFlow.chatMessaging.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import io.jalroren.SharedViewModel
import io.jalroren.base.jalrorenExceptions.responseExceptions.findJalrorenResponseException
import io.jalroren.base.jalrorenExceptions.responseExceptions.jalrorenChatResponseExceptions
import io.jalroren.base.sockets.SocketClient
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.di.models.UrlHolder
import io.jalroren.flows.authFlow.authUtils.ITokenCache
import io.jalroren.flows.chatFlow.data.models.ChatMessage
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel
import org.java_websocket.handshake.ServerHandshakeBuilder
import toothpick.InjectConstructor

@InjectConstructor
class ChatSocketClient(
    errorHandler: ErrorHandler,
    private val cache: ITokenCache,
    private val urlHolder: UrlHolder,
    private val gson: Gson,
    private val sharedViewModel: SharedViewModel,
    private val context: Context,
) : SocketClient(
    errorHandler
) {

    /**
     * Fixed header map returned to SocketClient; none of the values depend on the room or the
     * token.
     */
    override fun getConstantHeaders() = mapOf(
        "Connection" to "Upgrade",
        "Upgrade" to "websocket",
        "Host" to "ws.chat-host.example",
        "Origin" to "https://ws.chat-host.example",
        "Sec-WebSocket-Key" to "x3JJHMbDL1EzLkh9GBhXDw==",
        "Sec-WebSocket-Version" to "13",
    )

    private val _onMessageEvent = MutableLiveData<Event<ChatMessageUiModel>>()
    /**
     * Each private MutableLiveData is exposed only as read-only LiveData, so only this class posts
     * to these streams.
     */
    val onMessageEvent: LiveData<Event<ChatMessageUiModel>> = _onMessageEvent

    private val _onSocketErrorEvent = MutableLiveData<Event<Exception>>()
    val onSocketErrorEvent: LiveData<Event<Exception>> = _onSocketErrorEvent

    private val _onSocketCloseEvent = MutableLiveData<Event<CloseInfo>>()
    val onSocketCloseEvent: LiveData<Event<CloseInfo>> = _onSocketCloseEvent

    private val _onSocketConnectedEvent = MutableLiveData<Event<ServerHandshakeBuilder>>()
    val onSocketConnectedEvent: LiveData<Event<ServerHandshakeBuilder>> = _onSocketConnectedEvent

    override fun onMessageReceived(message: String) {
        // A null result, which Gson gives for empty input, posts nothing; malformed JSON throws
        // from fromJson and is not caught in this method.
        val messageModel = gson.fromJson(message, ChatMessage::class.java)
        messageModel?.let {
            val chatMessageUiModel = ChatMessageUiModel.toChatMessageUiModel(
                it,
                context,
                urlHolder.jalrorenBaseImagesUrl,
                sharedViewModel.getUserName().orEmpty()
            )
            // The checks run in order. A nonzero id counts as a message even if errorSignature is
            // also set. Otherwise a non-empty errorSignature counts as an error, and a frame with
            // id 0 and no signature is dropped. postValue delivers on the main thread, and if
            // several frames are posted before it runs, observers see only the last one.
            when {
                chatMessageUiModel.id != 0 -> {
                    _onMessageEvent.postValue(Event(chatMessageUiModel))
                }
                chatMessageUiModel.errorSignature.isNotEmpty() -> {
                    val error = chatMessageUiModel.errorSignature
                    // The signature is looked up among the chat exceptions with status code 0;
                    // with no match it falls back to a plain Exception whose message is the
                    // signature itself.
                    val errorMessage = jalrorenChatResponseExceptions.findJalrorenResponseException(
                        0,
                        error
                    )
                        ?: Exception(error)
                    _onSocketErrorEvent.postValue(Event(errorMessage))
                }
            }
        }
    }

    override fun onConnectionClose(info: CloseInfo) {
        _onSocketCloseEvent.postValue(Event(info))
    }

    override fun onConnectionOpen(builder: ServerHandshakeBuilder?): String? {
        // Only a non-null handshake is posted, so observers never receive an Event that wraps
        // null.
        builder?.let { _onSocketConnectedEvent.postValue(Event(it)) }
        return null
    }

    /**
     * Closes the socket if it is still connected and always returns true. The exception is not
     * posted to onSocketErrorEvent, which carries only server errors parsed in onMessageReceived.
     */
    override fun onErrorReceived(ex: Exception): Boolean {
        when {
            isConnected() -> close()
        }
        return true
    }

    /**
     * The cached token loses its "JWT " prefix and is appended as a query. With token "JWT abc"
     * and chat id "42", the URL is jalrorenChatsSocketUrl + "42/?token=abc". An empty chat id or
     * token skips the connect without any error or event.
     */
    fun connectToChatRoom(chatId: String) {
        val token = cache.savedToken.removePrefix(TOKEN_PREFIX)
        if (chatId.isNotEmpty() && token.isNotEmpty()) {
            connect(urlHolder.jalrorenChatsSocketUrl + chatId + TOKEN_MARK + token)
        }
    }

    override fun sendMessage(message: String): Boolean {
        // Wraps the text as a JSON object with one text field, so "hi" is sent as {"text":"hi"},
        // and returns the base class's result.
        return super.sendMessage(gson.toJson(mapOf("text" to message)))
    }

    companion object {
        private const val TOKEN_PREFIX = "JWT "
        private const val TOKEN_MARK = "/?token="

        /**
         * WebSocket close codes: 1006 is reported when the connection ends without a close frame,
         * and 1000 marks a normal closure.
         */
        const val USER_ASSES_LOST_CODE = 1006
        const val SERVER_CLOSE_CONNECT_CODE = 1000
    }
}
