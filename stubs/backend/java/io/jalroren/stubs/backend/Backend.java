// Stand-in of the app's backend for local runs and tests: the server, and the public methods tests use.
package io.jalroren.stubs.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;

/**
 * In-memory stand-in of the app's backend (the contract in api.md), on 127.0.0.1.
 * <ul>
 *   <li>{@code <baseUrl>api/}: REST (the app's {@code https://storefront.example/api/})</li>
 *   <li>{@code <baseUrl>media/}: image service (the app's {@code https://media.storefront.example/})</li>
 *   <li>{@code <baseUrl>}: the site, answering 200 to the start-up probe</li>
 *   <li>{@link #socketsUrl()} {@code ws/} and {@code chats/<id>/}: the two websockets ({@link Sockets}), wss with
 *   the self-signed certificate of {@link #TLS_KEYSTORE} for 127.0.0.1 and localhost, which clients must trust</li>
 * </ul>
 * No canned data: everything comes from clients' calls and from the seeding methods below.
 * Routes live in one class per area ({@link AuthRoutes}, {@link ProfileRoutes}, ...), each
 * registering `(method, pattern)` handlers on the {@link Router}.
 */
public final class Backend {
    /** An access/refresh token pair. */
    public record Tokens(String access, String refresh) {}

    /**
     * PKCS12 key store of the sockets' TLS key and self-signed certificate (also as a trusted entry, so
     * it serves as a client trust store), relative to the project directory.
     */
    public static final Path TLS_KEYSTORE = Path.of("stubs/backend/resources/backend-tls.p12");
    public static final String TLS_PASSWORD = "backend-stand-in";

    private final int requestedPort, requestedSocketsPort;
    private final Store store = new Store();
    private final Router api = new Router("/api/", store);
    private HttpServer server;
    private ExecutorService executor;
    private Sockets sockets;

    public Backend() { this(0); }

    public Backend(int port) { this(port, 0); }

    /** @param port, socketsPort the ports to bind on 127.0.0.1 (REST, wss); 0 takes a free one */
    public Backend(int port, int socketsPort) {
        this.requestedPort = port;
        this.requestedSocketsPort = socketsPort;
        new AuthRoutes(store).register(api);
        new ProfileRoutes(store).register(api);
        new SubscriptionRoutes(store).register(api);
        new CatalogRoutes().register(api);
        // Later areas register here in the same way: outfits, likes, collections, challenges,
        // comments, messages and chats, notifications, uploads...
    }

    public synchronized Backend start() {
        if (server != null) return this;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot bind 127.0.0.1:" + requestedPort, e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/api/", api);
        server.createContext("/media/", MediaRoutes.media(store));
        server.createContext("/", MediaRoutes.site());
        server.start();
        synchronized (store) { store.mediaBase = baseUrl() + "media/"; }
        try {
            sockets = Sockets.start(store, tlsKeys(), requestedSocketsPort);
        } catch (RuntimeException e) {
            stop();
            throw e;
        }
        sockets.log = api.log;
        return this;
    }

    public synchronized void stop() {
        if (server == null) return;
        if (sockets != null) sockets.shutdown();
        sockets = null;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    public synchronized int port() {
        if (server == null) throw new IllegalStateException("not started");
        return server.getAddress().getPort();
    }

    /** {@code http://127.0.0.1:PORT/} */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** {@code <baseUrl>api/}: what the app's REST base URL is pointed at. */
    public String apiUrl() { return baseUrl() + "api/"; }

    /** {@code <baseUrl>media/}: what the app's image-service URL is pointed at. */
    public String mediaUrl() { return baseUrl() + "media/"; }

    /** {@code wss://127.0.0.1:PORT/}: the sockets' base (the app appends {@code ws/} and {@code chats/}). */
    public synchronized String socketsUrl() {
        if (sockets == null) throw new IllegalStateException("not started");
        return "wss://127.0.0.1:" + sockets.getPort() + "/";
    }

    /** Prints one line per REST request and socket event to stderr. */
    public synchronized Backend log(boolean on) {
        api.log = on;
        if (sockets != null) sockets.log = on;
        return this;
    }

    /** The server side of TLS: the key and certificate of {@link #TLS_KEYSTORE}. */
    static KeyManager[] tlsKeys() {
        try (InputStream in = Files.newInputStream(TLS_KEYSTORE)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, TLS_PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, TLS_PASSWORD.toCharArray());
            return kmf.getKeyManagers();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + TLS_KEYSTORE.toAbsolutePath() + " (run from the project directory)", e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("bad key store " + TLS_KEYSTORE, e);
        }
    }

    // ---- seeding

    /** Adds a user who can log in with e-mail (or username) and password; returns the user id. */
    public int addUser(String email, String password, String username) {
        return addUser(email, password, username, "", "");
    }

    public int addUser(String email, String password, String username, String firstName, String lastName) {
        synchronized (store) {
            if (store.byEmail(email) != null || store.byUsername(username) != null)
                throw new IllegalArgumentException("user exists: " + email + " / " + username);
            Store.User u = store.createUser(email, password, username);
            u.firstName = firstName;
            u.lastName = lastName;
            return u.id;
        }
    }

    public boolean hasUser(String emailOrUsername) {
        synchronized (store) { return store.byLogin(emailOrUsername) != null; }
    }

    public void follow(String follower, String followee) {
        synchronized (store) { store.follow(store.require(follower), store.require(followee)); }
    }

    // ---- premium (SubscriptionRoutes)

    /** Sets the subscription state GET/POST payments/subscription/ reports (unpaid by default). */
    public void setPremium(String username, boolean premium) {
        synchronized (store) {
            store.require(username).premiumUntil = premium ? Instant.now().plus(Duration.ofDays(30)) : null;
        }
    }

    /** Whether the user's subscription runs now, as GET payments/subscription/ answers it. */
    public boolean isPremium(String username) {
        synchronized (store) { return SubscriptionRoutes.subscription(store.require(username)).get("is_user_premium").getAsBoolean(); }
    }

    /** Adds a status level (StatusDescription) of GET user-statuses/status/. */
    public void addStatusLevel(String name, int points, String type) {
        synchronized (store) {
            store.statusLevels.add(Json.obj("name", name, "points", points, "type", type));
            store.statusLevels.sort((a, b) -> Integer.compare(a.get("points").getAsInt(), b.get("points").getAsInt()));
        }
    }

    /** Adds points to the user's lifetime and valid points (they pick the user's status level). */
    public void addPoints(String username, int points) {
        synchronized (store) {
            Store.User u = store.require(username);
            u.lifePoints += points;
            u.validPoints += points;
        }
    }

    /** Defines an achievement (unearned by everyone until awarded); returns its id. */
    public int addAchievement(String title, String description) {
        synchronized (store) {
            int id = store.nextId("achievement");
            store.achievements.put(id, Json.obj("id", id, "title", title, "description", description,
                    "action_type", "", "condition", 1, "rules_to_earn", description,
                    "image_for_earned", store.mediaBase + "achievements/" + id + "/earned.png",
                    "image_for_unearned", store.mediaBase + "achievements/" + id + "/unearned.png"));
            return id;
        }
    }

    public void awardAchievement(String username, int achievementId) {
        synchronized (store) {
            if (!store.achievements.containsKey(achievementId)) throw new IllegalArgumentException("no achievement " + achievementId);
            store.require(username).achievements.add(achievementId);
        }
    }

    /** Gives the user a promotion (a challenge place won); returns its id. */
    public int addPromotion(String username, String title, int place) {
        synchronized (store) {
            int id = store.nextId("promotion");
            store.require(username).promotions.add(Json.obj("id", id, "title", title, "place", place,
                    "image", store.mediaBase + "promotions/" + id + ".png",
                    "trophy_image", store.mediaBase + "trophies/" + place + ".png"));
            return id;
        }
    }

    /** Opens a chat room of these users (private for two, else group); returns its id. */
    public String addChat(String... usernames) {
        synchronized (store) {
            List<Store.User> members = new ArrayList<>();
            for (String name : usernames) members.add(store.require(name));
            return store.createChat(members.size() == 2 ? "private" : "group", members).id;
        }
    }

    /** Creates a notification for the user (pushed on its notification socket); returns its id. */
    public int addNotification(String username, String itemType, String text) {
        synchronized (store) {
            return store.addNotification(store.require(username), null, itemType, text, null, null).get("id").getAsInt();
        }
    }

    // ---- tokens

    /** Logs the user in without the app (e.g. to start a test signed in). */
    public Tokens issueTokens(String username) {
        synchronized (store) { return store.issue(store.require(username)); }
    }

    /** Every access token issued so far is expired: the next call with one gets 401. */
    public void expireAccessTokens() {
        synchronized (store) { store.expireTokens(false, u -> true); }
    }

    public void expireAccessTokens(String username) {
        synchronized (store) { Store.User u = store.require(username); store.expireTokens(false, x -> x == u); }
    }

    /** Every refresh token issued so far is expired: refreshing gets 401. */
    public void expireRefreshTokens() {
        synchronized (store) { store.expireTokens(true, u -> true); }
    }

    public void expireRefreshTokens(String username) {
        synchronized (store) { Store.User u = store.require(username); store.expireTokens(true, x -> x == u); }
    }

    /** Lifetime of access tokens issued from now on (default 1 day). */
    public void setAccessTokenLifetime(Duration lifetime) {
        synchronized (store) { store.accessLifetime = lifetime; }
    }

    /** Lifetime of refresh tokens issued from now on (default 39 days). */
    public void setRefreshTokenLifetime(Duration lifetime) {
        synchronized (store) { store.refreshLifetime = lifetime; }
    }

    // ---- inspection

    /** E-mails a password reset was asked for, in order. */
    public List<String> passwordResetRequests() {
        synchronized (store) { return new ArrayList<>(store.resetRequests); }
    }

    /** Users whose notification socket is open and signed in (one entry per socket). */
    public List<String> notificationSocketUsers() {
        Sockets s;
        synchronized (this) { s = sockets; }
        return s == null ? List.of() : s.notificationUsers();
    }

    /** The user's unread notifications. */
    public int unreadNotifications(String username) {
        synchronized (store) { return store.unreadNotifications(store.require(username)); }
    }

    /**
     * A Google ID token of the form this stand-in accepts at accounts/auth/google/: an unsigned
     * `header.payload.sig` whose base64url payload is `{"email", "name", "sub"}`.
     */
    public static String googleIdToken(String email, String name, String sub) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String header = Json.GSON.toJson(Json.obj("alg", "none", "typ", "JWT"));
        String payload = Json.GSON.toJson(Json.obj("email", email, "name", name, "sub", sub));
        return b64.encodeToString(header.getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".sig";
    }
}
