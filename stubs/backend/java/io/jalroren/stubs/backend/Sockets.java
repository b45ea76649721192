// Stand-in of the app's backend for local runs and tests: the two websockets (api.md §10), over TLS.
package io.jalroren.stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.SSLSocketChannel2;
import org.java_websocket.WebSocket;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.ByteChannel;
import java.nio.channels.ClosedSelectorException;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

/**
 * One wss server on 127.0.0.1 for both sockets, told apart by path:
 * <ul>
 *   <li>{@code /ws/}: the notification socket. Its first frame {@code {"token":"JWT <access>"}} signs it in
 *   (a bad token closes it with 4001); then it gets {@code {"notification", "unread_count"}} for each
 *   notification created for its user.</li>
 *   <li>{@code /chats/<chatId>/?token=<access>}: a member's socket of a chat room (4001: bad token,
 *   4004: no such chat or not a member). Each {@code {"text"}} from it posts a message, and every socket
 *   of the room, the sender's too (the app waits for that echo), gets the ChatMessage. When the other
 *   members have read a message, its sender's sockets get it again with {@code seen_progress: seen}
 *   (a read receipt). Errors are {@code {"error"}} frames.</li>
 * </ul>
 * Callbacks run on the library's threads and hold the store's lock, as the REST handlers do.
 */
final class Sockets extends WebSocketServer implements Store.Listener {
    static final int BAD_TOKEN = 4001, NOT_FOUND = 4004;

    /** A connection's state: its user once signed in, and its chat room (null on the notification socket). */
    private static final class Peer { Store.User user; Store.Chat chat; }

    private final Store store;
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failure;
    volatile boolean log;

    private Sockets(Store store, KeyManager[] keys, int port) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        this.store = store;
        setReuseAddr(true);
        setWebSocketFactory(new Tls(keys));
    }

    /** Binds and starts the server on a daemon thread; returns once it listens. */
    static Sockets start(Store store, KeyManager[] keys, int port) {
        Sockets s = new Sockets(store, keys, port);
        Thread t = new Thread(s, "backend-sockets");   // the selector thread; its workers inherit daemon
        t.setDaemon(true);
        t.start();
        try {
            if (!s.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("sockets did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        if (s.failure != null) throw new IllegalStateException("cannot bind the sockets on 127.0.0.1:" + port, s.failure);
        synchronized (store) { store.listener = s; }
        return s;
    }

    void shutdown() {
        synchronized (store) { if (store.listener == this) store.listener = null; }
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ClosedSelectorException e) {
            // The selector thread, seeing the stop begun, ended and closed its selector while stop()
            // still closed the other connections: the server is down.
        }
    }

    /** Usernames of the signed-in notification sockets now open. */
    List<String> notificationUsers() {
        List<String> out = new ArrayList<>();
        synchronized (store) {
            for (WebSocket c : getConnections()) {
                Peer p = c.getAttachment();
                if (p != null && p.chat == null && p.user != null && c.isOpen()) out.add(p.user.username);
            }
        }
        return out;
    }

    /** Usernames of the sockets now open in the chat room (the server has taken them in). */
    List<String> chatUsers(String chatId) {
        List<String> out = new ArrayList<>();
        synchronized (store) {
            for (WebSocket c : getConnections()) {
                Peer p = c.getAttachment();
                if (p != null && p.chat != null && p.chat.id.equals(chatId) && c.isOpen()) out.add(p.user.username);
            }
        }
        return out;
    }

    /**
     * TLS 1.2 with a fresh SSLContext per connection (no session to resume). The library's TLS channel
     * (SSLSocketChannel2) stalls now and then when a client sends its first data right after its
     * Finished, as in TLS 1.3 and in a resumed TLS 1.2 session: the client then waits for the 101
     * forever (seen here with JDK and Conscrypt clients). The context comes from the JVM's first TLS
     * provider at connection time (Conscrypt under Robolectric, where the JDK's TLS fails). The
     * engine's delegated tasks run at once on the selector thread (no thread of their own to stop).
     */
    private static final class Tls extends DefaultSSLWebSocketServerFactory {
        private final KeyManager[] keys;

        Tls(KeyManager[] keys) {
            super(context(keys), new InlineExecutor());
            this.keys = keys;
        }

        private static SSLContext context(KeyManager[] keys) {
            try {
                SSLContext c = SSLContext.getInstance("TLSv1.2");
                c.init(keys, null, null);
                return c;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public ByteChannel wrapChannel(SocketChannel channel, SelectionKey key) throws IOException {
            SSLEngine engine = context(keys).createSSLEngine();
            engine.setUseClientMode(false);
            engine.setEnabledProtocols(new String[] {"TLSv1.2"});
            return new SSLSocketChannel2(channel, engine, exec, key);
        }
    }

    private static final class InlineExecutor extends AbstractExecutorService {
        private volatile boolean shutdown;
        @Override public void execute(Runnable task) { task.run(); }
        @Override public void shutdown() { shutdown = true; }
        @Override public List<Runnable> shutdownNow() { shutdown = true; return List.of(); }
        @Override public boolean isShutdown() { return shutdown; }
        @Override public boolean isTerminated() { return shutdown; }
        @Override public boolean awaitTermination(long timeout, TimeUnit unit) { return true; }
    }

    @Override public void onStart() { started.countDown(); }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String descriptor = conn.getResourceDescriptor();
        int q = descriptor.indexOf('?');
        String[] segs = Router.split(q < 0 ? descriptor : descriptor.substring(0, q));
        String token = q < 0 ? null : query(descriptor.substring(q + 1), "token");
        if (log) System.err.println("WSS open " + redact(descriptor));
        Peer peer = new Peer();
        synchronized (store) {
            if (segs.length == 1 && segs[0].equals("ws")) {
                conn.setAttachment(peer);               // signs in with its first frame
            } else if (segs.length == 2 && segs[0].equals("chats")) {
                peer.user = store.userForAccess(token);
                if (peer.user == null) { conn.close(BAD_TOKEN, "Token is invalid or expired"); return; }
                peer.chat = store.chats.get(segs[1]);
                if (peer.chat == null || !peer.chat.members.containsKey(peer.user.id)) {
                    conn.close(NOT_FOUND, "Not found.");
                    return;
                }
                conn.setAttachment(peer);
            } else {
                conn.close(NOT_FOUND, "Not found.");
            }
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject body;
        try {
            body = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            send(conn, Json.obj("error", "Invalid JSON."));
            return;
        }
        synchronized (store) {
            Peer peer = conn.getAttachment();
            if (peer == null) return;
            if (peer.chat == null) {
                if (peer.user != null) return;          // the app sends nothing after the token
                String token = Router.token(List.of(String.valueOf(Json.str(body, "token"))));   // "JWT <access>"
                peer.user = token == null ? null : store.userForAccess(token);
                if (log) System.err.println("WSS /ws/ token -> " + (peer.user == null ? "refused" : peer.user.username));
                if (peer.user == null) conn.close(BAD_TOKEN, "Token is invalid or expired");
            } else {
                String text = Json.str(body, "text"), why = store.chatSendError(peer.chat, peer.user);
                if (why != null) send(conn, Json.obj("error", why));
                else if (text == null || text.trim().isEmpty()) send(conn, Json.obj("error", "This field may not be blank."));
                else store.postMessage(peer.chat, peer.user, text);
            }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        if (log) System.err.println("WSS close " + redact(conn.getResourceDescriptor()) + " " + code);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {                             // the server itself: it could not bind, or died
            failure = ex;
            if (started.getCount() == 0) ex.printStackTrace();
            started.countDown();
        } else if (log) {
            System.err.println("WSS error " + ex);
        }
    }

    // ---- Store.Listener: called under the store's lock

    @Override
    public void notification(Store.User to, JsonObject notification) {
        JsonObject push = Json.obj("notification", notification, "unread_count", store.unreadNotifications(to));
        for (WebSocket c : getConnections()) {
            Peer p = c.getAttachment();
            if (p != null && p.chat == null && p.user == to) send(c, push);
        }
    }

    @Override
    public void chatMessage(Store.Chat chat, JsonObject message) {
        for (WebSocket c : getConnections()) {
            Peer p = c.getAttachment();
            if (p != null && p.chat == chat && chat.members.containsKey(p.user.id)) send(c, message);
        }
    }

    @Override
    public void chatReceipt(Store.Chat chat, Store.User sender, JsonObject message) {
        for (WebSocket c : getConnections()) {
            Peer p = c.getAttachment();
            if (p != null && p.chat == chat && p.user == sender) send(c, message);
        }
    }

    private static void send(WebSocket c, JsonObject frame) {
        try {
            c.send(Json.GSON.toJson(frame));
        } catch (WebsocketNotConnectedException ignored) {
            // closed meanwhile: nothing to deliver
        }
    }

    private static String redact(String descriptor) {
        return descriptor == null ? null : descriptor.replaceAll("token=[^&]*", "token=...");
    }

    private static String query(String query, String name) {
        for (String kv : query.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0 && Req.decode(kv.substring(0, eq)).equals(name)) return Req.decode(kv.substring(eq + 1));
        }
        return null;
    }
}
