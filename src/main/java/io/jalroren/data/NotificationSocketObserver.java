/*
 * Keeps a notification web socket open and turns its JSON messages into two LiveData streams, the
 * latest notification and the unread count. connect() opens the socket at the URL from UrlHolder,
 * and on open the cached token is serialized with Gson and returned to SocketClient. Each incoming
 * message is parsed as a SocketNotification, and both streams are posted from the socket thread.
 * resetNotificationCount() clears the count locally without contacting the server.
 */
package io.jalroren.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import io.jalroren.base.sockets.SocketClient;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.data.models.Token;
import io.jalroren.di.models.UrlHolder;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;
import io.jalroren.flows.notificationsFlow.data.models.Notification;
import io.jalroren.flows.notificationsFlow.data.models.SocketNotification;

import kotlin.jvm.internal.Intrinsics;

import org.java_websocket.handshake.ServerHandshakeBuilder;

import toothpick.InjectConstructor;

@InjectConstructor
public final class NotificationSocketObserver extends SocketClient {
    private final UrlHolder urlHolder;
    private final ITokenCache cache;
    private final LiveData<Notification> notification;
    private final MutableLiveData<Notification> _notification = new MutableLiveData<>();
    private final LiveData<Integer> unreadNotifyCount;
    private final MutableLiveData<Integer> _unreadNotifyCount = new MutableLiveData<>();
    private final Gson gson;

    public NotificationSocketObserver(UrlHolder urlHolder, ITokenCache cache, Gson gson, ErrorHandler errorHandler) {
        // false: callbacks stay on the socket thread (SocketClient.callbackOnMainThread).
        super(errorHandler, false);
        Intrinsics.checkNotNullParameter(urlHolder, "urlHolder");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.urlHolder = urlHolder;
        this.cache = cache;
        this.gson = gson;
        // The read-only fields point at the same objects as the mutable ones, so observers see
        // every post but cannot post themselves.
        this.unreadNotifyCount = this._unreadNotifyCount;
        this.notification = this._notification;
    }

    public final void connect() {
        connect(this.urlHolder.getJalrorenNotificationSocketUrl());
    }

    public final LiveData<Notification> getNotification() {
        return this.notification;
    }

    public final LiveData<Integer> getUnreadNotifyCount() {
        return this.unreadNotifyCount;
    }

    // Sends the saved auth token as the first message once the socket is open
    @Override
    public final String onConnectionOpen(ServerHandshakeBuilder handshakedata) {
        return this.gson.toJson(new Token(this.cache.getSavedToken()));
    }

    @Override
    public final boolean onErrorReceived(Exception ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        return ex instanceof SocketClient.ConnectionException;
    }

    @Override
    public final void onMessageReceived(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        SocketNotification response = (SocketNotification) this.gson.fromJson(message, SocketNotification.class);
        // postValue is needed because this runs off the main thread; a message that carries no
        // unread count posts 0.
        this._unreadNotifyCount.postValue(Integer.valueOf(response.getUnreadCount() != null ? response.getUnreadCount().intValue() : 0));
        MutableLiveData<Notification> mutableLiveData = this._notification;
        Notification notification = response.getNotification();
        // A message without a notification still posts an empty Notification, so observers get a
        // non-null value for every message.
        if (notification == null) {
            notification = new Notification();
        }
        mutableLiveData.postValue(notification);
    }

    /**
     * setValue must run on the main thread; the zero is local only, and the next socket message
     * overwrites it with the server's count.
     */
    public final void resetNotificationCount() {
        this._unreadNotifyCount.setValue(0);
    }
}
