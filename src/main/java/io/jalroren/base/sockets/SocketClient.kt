/*
 * Keeps one java_websocket connection to one URL, opening, reusing or replacing the underlying
 * client and forwarding its events to overridable hooks. connect records the URL, closes any
 * client for a different URL, then either builds a new client through checkAndConnect and
 * getWebSocketClient or restarts the existing one based on its ready state. The inner ClientImpl
 * routes open, message, close and error events back to the outer instance; messages, closes and
 * error handling are posted to the main looper when callbackOnMainThread is true, while
 * onConnectionOpen always runs on the socket's thread. Errors reach onErrorReceived first and fall
 * through to the ErrorHandler only when it returns false.
 */
package io.jalroren.base.sockets

import android.os.Build
import android.os.Handler
import android.os.Looper

import io.jalroren.base.utils.ErrorHandler

import java.net.URI
import java.net.URISyntaxException

import javax.net.ssl.SSLSocketFactory

import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.enums.ReadyState
import org.java_websocket.exceptions.WebsocketNotConnectedException
import org.java_websocket.handshake.ServerHandshake
import org.java_websocket.handshake.ServerHandshakeBuilder

//TODO: Add support to lower Android devices

/**
 * A basic client: it doesn't ping the server to maintain the connection when it's alive
 */

@Suppress("unused")
//TODO: Add pingServer interval options
abstract class SocketClient(
    private val errorHandler: ErrorHandler,
    val callbackOnMainThread: Boolean = false
) {
    /**
     * Last URL given to connect; getWebSocketClient parses this, so it must be set before that
     * call or no client is built.
     */
    private var currentURL: String? = null
    /**
     * Null before the first connect and after close; assigned only by connect and cleared by close
     * or by connect on a URL change.
     */
    private var webSocketClient: WebSocketClient? = null

    /**
     * Created on first use, so no handler exists until a callback is actually posted.
     */
    val callbackHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Passed to each new ClientImpl at construction; null adds no headers.
     */
    open fun getConstantHeaders(): Map<String, String>? = null

    /**
     * Return true if the error was handled here, otherwise it is passed to the error handler
     */
    open fun onErrorReceived(ex: java.lang.Exception): Boolean {
        // Default claims nothing, so every delivered error reaches the ErrorHandler.
        return false
    }

    /**
     * Message is PREFIX followed by the cause's message, or PREFIX alone when that message is
     * null.
     */
    class ConnectionException(private val reason: java.lang.Exception) :
        Exception("$PREFIX${reason.message ?: ""}") {
        companion object {
            const val PREFIX = "connection failed "
        }
    }

    data class CloseInfo(val code: Int, val reason: String?, val remote: Boolean, val uri: URI?)

    /**
     * With callbackOnMainThread set, both the hook and the ErrorHandler fallback run in a posted
     * runnable, so they run after this method returns rather than inside it.
     */
    fun deliverError(e: java.lang.Exception) {
        e.printStackTrace()
        if (this.callbackOnMainThread) {
            callbackHandler.post {
                if (!onErrorReceived(e)) {
                    errorHandler.handleThrowable(e)
                }
            }
        } else {
            if (!onErrorReceived(e)) {
                errorHandler.handleThrowable(e)
            }
        }
    }

    /**
     * Returns false without trying unless the state is OPEN; if send throws, sent stays false and
     * the failure is delivered as a plain Exception carrying only the original message.
     */
    open fun sendMessage(message: String): Boolean {
        var sent = false
        if (!isConnected()) {
            return false
        }
        try {
            if (webSocketClient != null) {
                webSocketClient?.send(message)
                sent = true
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            deliverError(Exception(t.message))
        }

        return sent
    }

    /**
     * Overriding this function will allow client to perform actions on connection open.
     * Return string will be immediately sent to the server.
     * handshake builder can be ignored in most cases so don't take time to derive the open connection headers
     * */
    open fun onConnectionOpen(it: ServerHandshakeBuilder?): String? {
        return null
    }

    abstract fun onMessageReceived(message: String)

    /**
     * Called when the connection is closed; does nothing by default
     */
    open fun onConnectionClose(info: CloseInfo) {}

    /**
     * Builds a fresh, unconnected client for currentURL and does not store it. Returns null when
     * no URL is set, the URL fails to parse, or construction throws IllegalArgumentException; the
     * last two are delivered as ConnectionException.
     */
    fun getWebSocketClient(): WebSocketClient? {
        var wS: WebSocketClient? = null

        val uri = this.currentURL?.let {
            try {
                URI(it)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
                deliverError(ConnectionException(e))
                null
            }
        }

        if (uri != null) {
            try {
                wS = ClientImpl(
                    uri,
                    Draft_6455(),
                    getConstantHeaders()
                )

                val factory = SSLSocketFactory.getDefault()
                wS.setSocketFactory(factory as SSLSocketFactory)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                deliverError(ConnectionException(e))
            }
        }
        return wS
    }

    /**
     * Below API 24, reports an error and returns null without building anything. Otherwise builds
     * and starts a client; if connect throws IllegalStateException the assignment is skipped, so
     * null is returned after the error is delivered.
     */
    fun checkAndConnect(): WebSocketClient? {
        var ws: WebSocketClient? = null
        if (Build.VERSION.SDK_INT < 24) {
            deliverError(ConnectionException(Exception("Sockets Not supported by current system")))
        } else {
            try {
                ws = getWebSocketClient().apply {
                    this?.connect()
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                deliverError(ConnectionException(e))
            }
        }
        return ws
    }

    /**
     * Drops the reference so the next connect builds a new client; currentURL is kept.
     */
    fun close() {
        this.webSocketClient?.apply {
            this.close()
            this@SocketClient.webSocketClient = null
        }
    }

    fun isConnected(): Boolean {
        return this.webSocketClient?.readyState == ReadyState.OPEN
    }

    fun connect(url: String) {
        val prevUrl = this.currentURL

        // A different URL closes the old client, waiting for the close, and always clears it, even
        // when interrupted, so a new client is built below.
        if (prevUrl != url) {
            this.webSocketClient?.apply {
                try {
                    this.closeBlocking()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } finally {
                    this@SocketClient.webSocketClient = null
                }
            }

        }
        this.currentURL = url

        try {
            val currentClient = this.webSocketClient
            if (currentClient == null) {
                this@SocketClient.webSocketClient = this@SocketClient.checkAndConnect()
            } else {
                // Same-URL client: NOT_YET_CONNECTED starts it, OPEN reconnects it and CLOSED
                // replaces it with a fresh client; any other state, such as CLOSING, is left
                // unchanged.
                when (currentClient.readyState) {
                    ReadyState.NOT_YET_CONNECTED -> {
                        this@SocketClient.webSocketClient?.connect()
                    }
                    ReadyState.OPEN -> {
                        this@SocketClient.webSocketClient?.reconnect()
                    }
                    ReadyState.CLOSED -> {
                        this@SocketClient.webSocketClient = this@SocketClient.getWebSocketClient()?.apply {
                            connect()
                        }
                    }
                    else -> {}
                }
            }
        } catch (e: IllegalStateException) {
            // Any IllegalStateException here abandons the current client and starts a brand-new
            // one.
            e.printStackTrace()
            this@SocketClient.webSocketClient = this@SocketClient.checkAndConnect()
        } catch (e: NullPointerException) {
            // Same fallback as above for a NullPointerException.
            e.printStackTrace()
            this@SocketClient.webSocketClient = this@SocketClient.checkAndConnect()
        }
    }

    /**
     * Inner class so each callback can reach the outer instance's hooks and settings; a
     * connectTimeout of 0 is passed through as given.
     */
    inner class ClientImpl(

        uri: URI,
        draft: Draft = Draft_6455(),
        headers: Map<String, String>? = null,
        connectTimeout: Int = 0
    ) : WebSocketClient(uri, draft, headers, connectTimeout) {

        override fun onOpen(ct: ServerHandshake?) {
            // The handshake is passed on only when it is also a ServerHandshakeBuilder, otherwise
            // null; a non-null return is sent at once.
            val toSend = this@SocketClient.onConnectionOpen(ct as? ServerHandshakeBuilder)

            if (toSend != null) {
                try {
                    this.send(toSend)
                }
                catch (e: WebsocketNotConnectedException) {
                    e.printStackTrace()
                    deliverError(e)
                }
                catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    deliverError(e)
                }
            }
        }

        /**
         * CloseInfo carries this client's URI, so the hook can tell which connection closed after
         * connect has switched URLs.
         */
        override fun onClose(code: Int, reason: String?, remote: Boolean) {
            if (this@SocketClient.callbackOnMainThread) {
                this@SocketClient.callbackHandler.post {
                    this@SocketClient.onConnectionClose(
                        CloseInfo(
                            code,
                            reason,
                            remote,
                            this.uri
                        )
                    )
                }
            } else {
                this@SocketClient.onConnectionClose(
                    CloseInfo(
                        code,
                        reason,
                        remote,
                        this.uri
                    )
                )
            }
        }

        /**
         * Null exceptions are ignored; others take the same onErrorReceived-then-ErrorHandler path
         * as every other error.
         */
        override fun onError(ex: java.lang.Exception?) {
            ex?.apply {
                this@SocketClient.deliverError(this)
            }
        }

        /**
         * Null messages are dropped, so onMessageReceived only ever receives non-null text.
         */
        override fun onMessage(message: String?) {
            message?.let {
                if (this@SocketClient.callbackOnMainThread) {
                    this@SocketClient.callbackHandler.post {
                        this@SocketClient.onMessageReceived(message)
                    }
                } else {
                    this@SocketClient.onMessageReceived(message)
                }
            }
        }
    }
}
