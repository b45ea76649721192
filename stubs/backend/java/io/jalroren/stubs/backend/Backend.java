// Stand-in of the app's backend for local runs and tests: the server, and the public methods tests use.
package io.jalroren.stubs.backend;

import com.google.gson.JsonObject;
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
    private final SettingsRoutes settings = new SettingsRoutes(store);
    private final CollectionRoutes collections = new CollectionRoutes(store);
    private final DiscoverRoutes discover = new DiscoverRoutes(store);
    private final PickerRoutes picker = new PickerRoutes(store, collections);
    private final OutfitRoutes outfits = new OutfitRoutes(store);
    private final ChallengeRoutes challenges = new ChallengeRoutes(store, outfits);
    private final PublishRoutes publish = new PublishRoutes(store, settings);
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
        ProfileRoutes profiles = new ProfileRoutes(store);
        profiles.register(api);
        new ProfilePageRoutes(store, profiles).register(api);
        new SubscriptionRoutes(store).register(api);
        new ChatRoutes(store).register(api);
        new MessageRoutes(store).register(api);
        outfits.register(api);
        new ProductRoutes(store).register(api);
        new CommentRoutes(store).register(api);
        settings.register(api);
        collections.register(api);
        new CatalogRoutes().register(api);
        new NotificationRoutes(store).register(api);
        discover.register(api);
        new ReactionRoutes(store).register(api);
        picker.register(api);
        new CanvasRoutes(store).register(api);
        challenges.register(api);
        publish.register(api);
        // Later areas register here in the same way.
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

    // ---- chats (chat area)

    /** Posts a text message from the member `sender` into the chat, as its chat socket would; returns its id. */
    public int postChatMessage(String chatId, String sender, String text) {
        synchronized (store) {
            return store.postMessage(store.chats.get(chatId), store.require(sender), text).get("id").getAsInt();
        }
    }

    /** Dates the chat's message `id` `minutesAgo` minutes back (see {@link #timeAgo}). */
    public void setChatMessageTime(String chatId, int id, int minutesAgo) {
        synchronized (store) {
            for (JsonObject m : store.chats.get(chatId).messages)
                if (m.get("id").getAsInt() == id) m.addProperty("created", timeAgo(minutesAgo));
        }
    }

    /** `minutes` back, to the whole second less a microsecond: `.999999`, which read as milliseconds is 16 minutes. */
    private static String timeAgo(int minutes) {
        return Json.time(Instant.now().minusSeconds(60L * minutes).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).minusNanos(1000));
    }

    /** The chat's message texts, oldest first. */
    public List<String> chatMessages(String chatId) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (com.google.gson.JsonObject m : store.chats.get(chatId).messages) out.add(Json.str(m, "content"));
            return out;
        }
    }

    /** Usernames of the chat's members. */
    public List<String> chatMembers(String chatId) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (int id : store.chats.get(chatId).members.keySet()) out.add(store.user(id).username);
            return out;
        }
    }

    /** Ids of the chats the user is a member of, oldest first. */
    public List<String> chatsOf(String username) {
        synchronized (store) {
            Store.User u = store.require(username);
            List<String> out = new ArrayList<>();
            for (Store.Chat c : store.chats.values()) if (c.members.containsKey(u.id)) out.add(c.id);
            return out;
        }
    }

    /** The member has read the chat (as its app does on leaving it): read receipts go to the senders' sockets. */
    public void markChatRead(String chatId, String username) {
        synchronized (store) { store.markChatRead(store.chats.get(chatId), store.require(username)); }
    }

    /** The user's unread chat messages over all their chats. */
    public int unreadChatMessages(String username) {
        synchronized (store) {
            Store.User u = store.require(username);
            int n = 0;
            for (Store.Chat c : store.chats.values()) if (c.members.containsKey(u.id)) n += store.unreadMessages(c, u);
            return n;
        }
    }

    /** Sets who may message the user (everyone, followers, nobody). */
    public void setMessagePreference(String username, String preference) {
        synchronized (store) { store.messagePreferences.put(store.require(username).id, preference); }
    }

    /** The user's message preference (everyone, followers, nobody). */
    public String messagePreference(String username) {
        synchronized (store) { return store.messagePreference(store.require(username)); }
    }

    /** Sends an older direct message (messages v1) as a new thread; returns its id. */
    public int sendDirectMessage(String sender, String recipient, String body) {
        synchronized (store) {
            return new MessageRoutes(store).send(store.require(sender), Json.obj("body", body, "recipient", recipient)).get("id").getAsInt();
        }
    }

    /** Bodies of the older direct messages between two users, oldest first. */
    public List<String> directMessages(String a, String b) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (com.google.gson.JsonObject m : store.directMessages)
                if (List.of(a, b).contains(Json.str(m, "sender")) && List.of(a, b).contains(Json.str(m, "recipient")))
                    out.add(Json.str(m, "body"));
            return out;
        }
    }

    /** Creates a notification for the user (pushed on its notification socket); returns its id. */
    public int addNotification(String username, String itemType, String text) {
        synchronized (store) {
            return store.addNotification(store.require(username), null, itemType, text, null, null).get("id").getAsInt();
        }
    }

    /**
     * Dates the notification `id` (its date and timestamp) `minutesAgo` minutes back, with the
     * largest fraction the server writes (see {@link #timeAgo}).
     */
    public void setNotificationTime(int id, int minutesAgo) {
        String at = timeAgo(minutesAgo);
        synchronized (store) {
            for (List<JsonObject> list : store.notifications.values())
                for (JsonObject n : list)
                    if (n.get("id").getAsInt() == id) { n.addProperty("date", at); n.addProperty("timestamp", at); }
        }
    }

    // ---- notifications area (NotificationRoutes)

    /** Ids of the user's notifications, newest first. */
    public List<Integer> notificationIds(String username) {
        synchronized (store) {
            List<Integer> out = new ArrayList<>();
            for (com.google.gson.JsonObject n : store.notifications.getOrDefault(store.require(username).id, List.of()))
                out.add(0, n.get("id").getAsInt());
            return out;
        }
    }

    /** The push tokens (registration ids) the user's devices sent. */
    public List<String> pushTokens(String username) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (com.google.gson.JsonObject t : store.require(username).pushTokens) out.add(Json.str(t, "registration_id"));
            return out;
        }
    }

    // ---- profiles area: designs and uploads

    /** Adds a design (outfit) of the user, published when `complete`, else a draft; returns its id. */
    public int addDesign(String username, String title, boolean complete) {
        synchronized (store) {
            Store.User u = store.require(username);
            int id = store.nextId("outfit");
            String key = "outfits/" + id + ".png";
            store.outfits.put(id, Json.obj("id", id, "title", title, "description", "", "image_key", key,
                    "image_original_url", store.mediaBase + key, "complete", complete, "is_private", false,
                    "likes", 0, "comments_count", 0, "reactions_count", 0, "last_reactions", Json.arr(List.of()),
                    "is_owner_premium", false, "created", Json.now(),
                    "user", Json.obj("id", u.id, "username", u.username, "avatar_key", u.avatarKey,
                            "first_name", u.firstName, "last_name", u.lastName, "initials", "")));
            return id;
        }
    }

    /** Ids of the user's designs (drafts too), oldest first. */
    public List<Integer> designsOf(String username) {
        synchronized (store) {
            Store.User u = store.require(username);
            List<Integer> out = new ArrayList<>();
            store.outfits.forEach((id, o) -> { if (ProfilePageRoutes.isOwner(o, u)) out.add(id); });
            return out;
        }
    }

    /** Adds an uploaded image of the user; returns its id. */
    public int addUpload(String username, String title) {
        synchronized (store) {
            Store.User u = store.require(username);
            int id = store.nextId("product");
            String key = "uploads/" + id + ".png";
            store.uploads.add(Json.obj("id", id, "user_id", u.id, "title", title, "image", key,
                    "image_original_url", store.mediaBase + key, "is_private", false, "created", Json.now(),
                    "availability_flag", 1, "kind_of", 0, "like_count", 0, "link", "", "page_url", "",
                    "price", "0.00", "price_currency", "", "seller", "", "sub_category", 0, "tags", Json.arr(List.of())));
            return id;
        }
    }

    /** Titles of the user's uploads, oldest first. */
    public List<String> uploadsOf(String username) {
        synchronized (store) {
            Store.User u = store.require(username);
            List<String> out = new ArrayList<>();
            for (var p : store.uploads) if (p.get("user_id").getAsInt() == u.id) out.add(Json.str(p, "title"));
            return out;
        }
    }

    /** Sets the user's banner image key ("" for none). */
    public void setBanner(String username, String key) {
        synchronized (store) { store.require(username).bannerKey = key; }
    }

    /** The user's banner image key. */
    public String bannerOf(String username) {
        synchronized (store) { return store.require(username).bannerKey; }
    }

    /** Whether an upload stored an image under this key. */
    public boolean hasMedia(String key) {
        synchronized (store) { return store.media.containsKey(key); }
    }

    /** Whether `follower` follows `followee`. */
    public boolean follows(String follower, String followee) {
        synchronized (store) { return store.require(follower).following.contains(store.require(followee).id); }
    }

    /** `blocker` blocks `blocked` (as POST messages/blocked-users/ does). */
    public void block(String blocker, String blocked) {
        synchronized (store) { store.require(blocker).blocked.putIfAbsent(store.require(blocked).id, Instant.now()); }
    }

    /** Usernames the user has blocked. */
    public List<String> blockedBy(String username) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Integer id : store.require(username).blocked.keySet()) out.add(store.user(id).username);
            return out;
        }
    }

    // ---- feed and outfit page: outfits, categories, products, challenges, comments, reports

    /** Adds a feed category (FeedCategory), a child of `parentId` when one is given; returns its id. */
    public int addOutfitCategory(String title, Integer... parentId) {
        synchronized (store) {
            int id = store.nextId("outfitCategory");
            JsonObject c = Json.obj("id", id, "title", title, "childrens", new com.google.gson.JsonArray());
            if (parentId.length == 0) store.outfitCategories.add(c);
            else for (JsonObject p : store.outfitCategories)
                if (p.get("id").getAsInt() == parentId[0]) p.getAsJsonArray("childrens").add(Json.obj("id", id, "title", title));
            return id;
        }
    }

    /** Adds a shop product (ReloadProduct); returns its id. */
    public int addProduct(String title, String brand, String price) {
        synchronized (store) {
            int id = store.nextId("product");
            String image = store.mediaBase + "products/" + id + ".png";
            store.products.put(id, Json.obj("id", id, "title", title, "brand", brand, "price", price, "price_currency", "USD",
                    "image", image, "image_url", image, "image_original_url", image, "page_url", "https://shop.example/p/" + id,
                    "seller", brand, "likes", 0, "buyable", true, "availability_flag", 1, "created", Json.now()));
            return id;
        }
    }

    /**
     * Publishes an outfit the user made (public, complete, made on Android, remix allowed) with these
     * products; its image is `outfits/<id>.png` of the image service. Returns its id.
     */
    public int addOutfit(String owner, String title, String description, int... productIds) {
        synchronized (store) {
            Store.User u = store.require(owner);
            int id = store.nextId("outfit");
            String key = "outfits/" + id + ".png", now = Json.now();
            List<Integer> products = new ArrayList<>();
            for (int p : productIds) products.add(p);
            store.outfits.put(id, Json.obj("id", id, "title", title, "description", description, "image_key", key,
                    "image_original_url", store.mediaBase + key, "private", false, "complete", true, "category", null,
                    "products", products, "event_outfit_promotion", null, "allow_remix", true, "is_remix", false,
                    "save_data", "", "created", now, "modified", now, "creation_device", "android",
                    "modification_device", "android", "user", Json.obj("id", u.id, "username", u.username,
                    "avatar_key", u.avatarKey, "first_name", u.firstName, "last_name", u.lastName)));
            return id;
        }
    }

    public void setOutfitCategory(int outfitId, int categoryId) {
        synchronized (store) { outfit(outfitId).addProperty("category", categoryId); }
    }

    public void setOutfitPrivate(int outfitId, boolean isPrivate) {
        synchronized (store) { outfit(outfitId).addProperty("private", isPrivate); }
    }

    /** Opens a challenge (Challenge) of the user, running from now until `end` (its followers are notified); returns its id. */
    public int addChallenge(String owner, String title, String description, Instant end) {
        synchronized (store) { return challenges.open(store.require(owner), title, description, end).get("id").getAsInt(); }
    }

    /** The outfit takes part in the challenge (its event_outfit_promotion). */
    public void enterChallenge(int outfitId, int challengeId) {
        synchronized (store) {
            if (!store.challenges.containsKey(challengeId)) throw new IllegalArgumentException("no challenge " + challengeId);
            outfit(outfitId).addProperty("event_outfit_promotion", challengeId);
        }
    }

    /** A comment of the user on the outfit, or a reply to comment `replyTo` when it is not 0; returns its id. */
    public int addComment(String author, int outfitId, String text, int replyTo) {
        synchronized (store) {
            outfit(outfitId);
            JsonObject parent = replyTo == 0 ? null : store.comments.get(replyTo);
            if (replyTo != 0 && parent == null) throw new IllegalArgumentException("no comment " + replyTo);
            return store.addComment(store.require(author), outfitId, text, parent).get("id").getAsInt();
        }
    }

    /** Adds a report type (ReportCategory) of GET outfits/report-types/; returns its id. */
    public int addReportType(String title, String description) {
        synchronized (store) {
            int id = store.nextId("reportType");
            store.reportTypes.add(Json.obj("id", id, "title", title, "description", description, "order", id,
                    "visible", true, "qualityScore", 0));
            return id;
        }
    }

    /** How many users like the outfit. */
    public int outfitLikes(int outfitId) {
        synchronized (store) {
            int n = 0;
            for (Store.User u : store.users.values()) if (u.likedOutfits.contains(outfitId)) n++;
            return n;
        }
    }

    /** The outfit's comments in posting order, `author: text`, each reply as `  author -> parent author: text`. */
    public List<String> comments(int outfitId) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (JsonObject c : store.comments.values()) {
                if (c.get("outfit").getAsInt() != outfitId) continue;
                String who = store.user(c.get("user").getAsInt()).username;
                JsonObject parent = store.comments.get(c.get("parent_id").getAsInt());
                out.add(parent == c ? who + ": " + c.get("comment").getAsString()
                        : "  " + who + " -> " + store.user(parent.get("user").getAsInt()).username + ": " + c.get("comment").getAsString());
            }
            return out;
        }
    }

    /** Reports sent, in order: `outfit 3 reason 1 by ana`, `product 2 reason 1 by ana`, `comment 5 spam by ana`. */
    public List<String> reports() {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (JsonObject r : store.reports) {
                String kind = r.has("outfit") ? "outfit" : r.has("product") ? "product" : "comment";
                out.add(kind + " " + r.get(kind).getAsInt() + " " + (r.has("flag") ? r.get("flag").getAsString() : "reason " + r.get("reason").getAsInt())
                        + " by " + store.user(r.get("reported_by").getAsInt()).username);
            }
            return out;
        }
    }

    private JsonObject outfit(int id) {
        JsonObject o = store.outfits.get(id);
        if (o == null) throw new IllegalArgumentException("no outfit " + id);
        return o;
    }

    // ---- reactions and remix (ReactionRoutes)

    /** Adds a reaction type (ReactionDescription) of GET outfits/reaction-types/; its image is `reactions/<id>.png`. Returns its id. */
    public int addReactionType(String name) {
        synchronized (store) {
            int id = store.nextId("reactionType");
            store.reactionTypes.add(Json.obj("id", id, "name", name, "image", store.mediaBase + "reactions/" + id + ".png"));
            return id;
        }
    }

    /** The user reacts to the outfit with reaction type `typeId` (replacing their earlier reaction on it). */
    public void addReaction(String username, int outfitId, int typeId) {
        synchronized (store) {
            outfit(outfitId);
            Store.User u = store.require(username);
            store.reactions.computeIfAbsent(outfitId, k -> new java.util.LinkedHashMap<>()).remove(u.id);
            store.reactions.get(outfitId).put(u.id, Json.obj("created", Json.now(), "reaction", typeId, "user", u.id));
        }
    }

    /** The outfit's reactions, oldest first, `user: type name`. */
    public List<String> reactions(int outfitId) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (JsonObject r : store.reactions.getOrDefault(outfitId, java.util.Map.of()).values())
                for (JsonObject t : store.reactionTypes)
                    if (t.get("id").getAsInt() == r.get("reaction").getAsInt())
                        out.add(store.user(r.get("user").getAsInt()).username + ": " + Json.str(t, "name"));
            return out;
        }
    }

    /** Sets the outfit's canvas data (`save_data`, the canvas's SaveData JSON) that the canvas opens it from, e.g. for a remix. */
    public void setOutfitSaveData(int outfitId, String saveData) {
        synchronized (store) { outfit(outfitId).addProperty("save_data", saveData); }
    }

    /** Sets whether others may remix the outfit (`allow_remix`). */
    public void setAllowRemix(int outfitId, boolean allowRemix) {
        synchronized (store) { outfit(outfitId).addProperty("allow_remix", allowRemix); }
    }

    // ---- canvas area (CanvasRoutes)

    /** The outfit as stored (SaveOutfit's fields as last saved), or null when there is none. */
    public JsonObject savedOutfit(int outfitId) {
        synchronized (store) {
            JsonObject o = store.outfits.get(outfitId);
            return o == null ? null : o.deepCopy();
        }
    }

    // ---- publishing and challenges (PublishRoutes, ChallengeRoutes)

    /** Adds a publish tag of `kind` (styles, events, age_range, seasons) labelled `label`; returns its id. */
    public int addOutfitTag(String kind, String label) {
        synchronized (store) { return publish.addTag(kind, label).get("id").getAsInt(); }
    }

    /**
     * Adds a draft (saved, not published) of the user holding one product on its canvas, as the
     * canvas saves it (`save_data`); returns its id.
     */
    public int addDraft(String owner, String title, int productId) {
        synchronized (store) {
            Store.User u = store.require(owner);
            int id = store.nextId("outfit");
            String key = "outfits/" + id + ".png", now = Json.now();
            String saveData = Json.GSON.toJson(Json.obj("width", 1000, "height", 1000, "version", "3.6.2", "objects", List.of(
                    Json.obj("type", "image", "left", 250, "top", 250, "width", 500, "height", 500, "scaleX", 1, "scaleY", 1,
                            "angle", 0, "zIndex", 0, "itemId", productId, "src", store.products.get(productId).get("image")))));
            store.outfits.put(id, Json.obj("id", id, "title", title, "description", "", "image_key", key,
                    "image_original_url", store.mediaBase + key, "private", true, "is_private", true, "complete", false,
                    "category", null, "products", List.of(productId), "event_outfit_promotion", null, "allow_remix", true,
                    "is_remix", false, "save_data", saveData, "created", now, "modified", now, "creation_device", "android",
                    "modification_device", "android", "user", Json.obj("id", u.id, "username", u.username,
                    "avatar_key", u.avatarKey, "first_name", u.firstName, "last_name", u.lastName)));
            return id;
        }
    }

    /** Ids of the user's outfits, oldest first. */
    public List<Integer> outfitsOf(String username) {
        synchronized (store) {
            Store.User u = store.require(username);
            List<Integer> out = new ArrayList<>();
            store.outfits.forEach((id, o) -> { if (OutfitRoutes.owner(o) == u.id) out.add(id); });
            return out;
        }
    }

    /** The challenge as sent (with its counts), or null when there is none (deleted). */
    public JsonObject challengeOf(int challengeId) {
        synchronized (store) {
            JsonObject c = store.challenges.get(challengeId);
            return c == null ? null : challenges.render(c);
        }
    }

    /** Ids of the challenges the user owns, oldest first. */
    public List<Integer> challengesOf(String username) {
        synchronized (store) {
            Store.User u = store.require(username);
            List<Integer> out = new ArrayList<>();
            store.challenges.forEach((id, c) -> { if (ChallengeRoutes.owner(c) == u.id) out.add(id); });
            return out;
        }
    }

    // ---- collections (CollectionRoutes)

    /** Adds a collection of the user's; returns its id. */
    public int addCollection(String username, String title, String description) {
        synchronized (store) { return collections.create(store.require(username), title, description).id; }
    }

    /** Puts an outfit (or, with `product`, a product) into the collection. */
    public void collect(int collectionId, int itemId, boolean product) {
        synchronized (store) {
            CollectionRoutes.Collection c = collections.collections.get(collectionId);
            (product ? c.products : c.outfits).add(itemId);
        }
    }

    /** The collection's title, or null when there is no such collection (e.g. deleted). */
    public String collectionTitle(int collectionId) {
        synchronized (store) {
            CollectionRoutes.Collection c = collections.collections.get(collectionId);
            return c == null ? null : c.title;
        }
    }

    /** The collection's outfit (or, with `product`, product) ids, in the order added. */
    public List<Integer> collectionItems(int collectionId, boolean product) {
        synchronized (store) {
            CollectionRoutes.Collection c = collections.collections.get(collectionId);
            return new ArrayList<>(product ? c.products : c.outfits);
        }
    }

    /** The ids of the user's collections, newest first. */
    public List<Integer> collectionsOf(String username) {
        synchronized (store) {
            Store.User u = store.require(username);
            List<Integer> out = new ArrayList<>();
            for (CollectionRoutes.Collection c : collections.collections.values()) if (c.owner == u) out.add(0, c.id);
            return out;
        }
    }

    // ---- product page and product likes (ProductRoutes)

    /** The product's category (a catalogue category id, CatalogRoutes), which places it in auto outfits. */
    public void setProductCategory(int productId, int categoryId) {
        synchronized (store) { store.products.get(productId).addProperty("category_group", categoryId); }
    }

    /** The product's shop page ("" for none). */
    public void setProductPageUrl(int productId, String url) {
        synchronized (store) { store.products.get(productId).addProperty("page_url", url); }
    }

    /** The user likes the product (as POST products/{id}/like/ does). */
    public void likeProduct(String username, int productId) {
        synchronized (store) { store.require(username).likedProducts.add(productId); }
    }

    /** The user likes the collection (as GET collections/{id}/like/ does). */
    public void likeCollection(String username, int collectionId) {
        synchronized (store) { store.require(username).likedCollections.add(collectionId); }
    }

    /** The ids of the products the user likes, in the order liked. */
    public List<Integer> likedProducts(String username) {
        synchronized (store) { return new ArrayList<>(store.require(username).likedProducts); }
    }

    // ---- discover (DiscoverRoutes)

    /** Adds an event (Event) with this label; returns its id. */
    public int addEvent(String label) {
        synchronized (store) {
            JsonObject event = publish.addTag("events", label);   // the events are one of the publish tags (GET outfits/events/)
            String image = store.mediaBase + "events/" + event.get("id").getAsInt() + ".png";
            event.addProperty("image", image);
            event.addProperty("image_min", image);
            return event.get("id").getAsInt();
        }
    }

    // ---- the canvas's item picker (PickerRoutes): shop products with their catalogue facets, stickers,
    // featured collections, background images, liked products

    /**
     * Adds a shop product of catalogue category `category` and colour `color` (1-based ids of
     * CatalogRoutes' lists, 0 for none), its image a small square of its colour; returns its id.
     */
    public int addShopProduct(String title, String brand, String price, int category, int color) {
        int id = addProduct(title, brand, price);
        synchronized (store) {
            picker.productFacets.put(id, new int[]{category, color});
            String hex = color > 0 ? CatalogRoutes.MAIN_COLORS[color - 1][1] : "#9E9E9E";
            store.media.put("products/" + id + ".png", PickerRoutes.image(Integer.parseInt(hex.substring(1), 16)));
        }
        return id;
    }

    /** Features the collection on the picker's categories page, at `order`. */
    public void featureCollection(int collectionId, int order) {
        synchronized (store) { picker.featured.add(new int[]{collectionId, order}); }
    }

    /** Adds a sticker (a small generated image) in the named sticker category, made on first use; returns its id. */
    public int addSticker(String name, String category) {
        synchronized (store) {
            JsonObject c = null;
            for (JsonObject x : picker.stickerCategories) if (x.get("name").getAsString().equals(category)) c = x;
            if (c == null) picker.stickerCategories.add(c = Json.obj("id", picker.stickerCategories.size() + 1, "name", category));
            int id = store.nextId("sticker");
            String key = "stickers/" + id + ".png";
            store.media.put(key, PickerRoutes.image(0x7E57C2));
            picker.stickers.add(Json.obj("id", id, "name", name, "image", store.mediaBase + key, "tags", "", "category", c));
            return id;
        }
    }

    /** Names the event among the outfit's `events`. */
    public void tagEvent(int outfitId, int eventId) {
        synchronized (store) {
            JsonObject o = outfit(outfitId);
            if (!o.has("events")) o.add("events", new com.google.gson.JsonArray());
            o.getAsJsonArray("events").add(eventId);
        }
    }

    /** Ids of the collections the user likes. */
    public List<Integer> likedCollections(String username) {
        synchronized (store) { return new ArrayList<>(store.require(username).likedCollections); }
    }

    /** Adds a featured canvas background image (a small generated image); returns its id. */
    public int addBackgroundImage(String name) {
        synchronized (store) { return picker.addBackground(name, PickerRoutes.image(0x26A69A), null).get("id").getAsInt(); }
    }

    /** Adds a user's uploaded canvas background, public, as the community's images list it; returns its id. */
    public int addBackgroundImage(String name, String username) {
        synchronized (store) { return picker.addBackground(name, PickerRoutes.image(0x8D6E63), store.require(username).id).get("id").getAsInt(); }
    }

    /** Names of the user's uploaded canvas backgrounds, newest first. */
    public List<String> backgroundsOf(String username) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (JsonObject b : picker.myBackgrounds(store.require(username))) out.add(Json.str(b, "name"));
            return out;
        }
    }

    /** Whether the user's upload of this title is private, or null when there is none. */
    public Boolean uploadIsPrivate(String username, String title) {
        synchronized (store) {
            Store.User u = store.require(username);
            for (var p : store.uploads)
                if (p.get("user_id").getAsInt() == u.id && title.equals(Json.str(p, "title"))) return p.get("is_private").getAsBoolean();
            return null;
        }
    }

    /** Whether the user's upload of this title was sent with its background removed, or null when there is none. */
    public Boolean uploadBackgroundRemoved(String username, String title) {
        synchronized (store) {
            Store.User u = store.require(username);
            for (var p : store.uploads)
                if (p.get("user_id").getAsInt() == u.id && title.equals(Json.str(p, "title")))
                    return p.get("background_permanently_removed").getAsBoolean();
            return null;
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

    /** Users whose socket of the chat room is open (one entry per socket). */
    public List<String> chatSocketUsers(String chatId) {
        Sockets s;
        synchronized (this) { s = sockets; }
        return s == null ? List.of() : s.chatUsers(chatId);
    }

    /** The user's unread notifications. */
    public int unreadNotifications(String username) {
        synchronized (store) { return store.unreadNotifications(store.require(username)); }
    }

    // ---- settings: what the user's account holds now

    /** The user's account fields as they are stored (username, email, names, links, avatar and banner keys). */
    public JsonObject account(String username) {
        synchronized (store) {
            Store.User u = store.require(username);
            return Json.obj("username", u.username, "email", u.email, "first_name", u.firstName, "last_name", u.lastName,
                    "country", u.country, "about_me", u.aboutMe, "website", u.website, "instagram", u.instagram,
                    "twitter", u.twitter, "tiktok", u.tiktok, "avatar_key", u.avatarKey, "banner_key", u.bannerKey);
        }
    }

    public boolean passwordIs(String username, String password) {
        synchronized (store) { return password.equals(store.require(username).password); }
    }

    /** The user's push-notification settings `{likes, follows, messages, community, engagements, other}`. */
    public JsonObject notificationSettings(String username) {
        synchronized (store) { return settings.notificationsOf(store.require(username)); }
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
