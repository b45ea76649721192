// Stand-in of the app's backend for local runs and tests: the in-memory store.
package io.jalroren.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Everything the stand-in knows: only what clients created through the routes and what a test
 * seeded through {@link Backend}'s public methods. Thread safety: every access holds the monitor
 * of this object (the router runs each handler under it; Backend's methods take it too).
 */
final class Store {

    static final class User {
        final int id;
        String username, email;
        String password;                    // null: Google-only account, no password log-in
        String firstName = "", lastName = "", country = "", aboutMe = "", website = "";
        String avatarKey = "", bannerKey = "", twitter = "", instagram = "", tiktok = "", pinterestToken = "";
        boolean staff;
        Instant premiumUntil;               // null: unpaid (only a test's call sets it)
        int lifePoints, validPoints;
        int removeBgUsed;                   // canvas area: background removals spent (CanvasRoutes)
        final Instant joined = Instant.now();
        final Set<Integer> following = new LinkedHashSet<>();          // user ids this user follows
        final Map<Integer, Instant> blocked = new LinkedHashMap<>();   // user id -> blocked at
        final Set<Integer> likedProducts = new LinkedHashSet<>();
        final Set<Integer> likedOutfits = new LinkedHashSet<>();
        final Set<Integer> likedCollections = new LinkedHashSet<>();
        final Set<Integer> achievements = new LinkedHashSet<>();       // earned achievement ids
        final List<JsonObject> promotions = new ArrayList<>();         // Promotion: challenge places won
        final List<JsonObject> pushTokens = new ArrayList<>();         // NotificationTokenResponse

        User(int id) { this.id = id; }
    }

    /** A chat room (api.md §9): its members by user id (joined at) and its ChatMessages, oldest first. */
    static final class Chat {
        final String id, type;              // type: private | group
        final Map<Integer, Instant> members = new LinkedHashMap<>();
        final List<JsonObject> messages = new ArrayList<>();
        final Instant created = Instant.now();
        final Map<Integer, Integer> readUpTo = new HashMap<>();   // member id -> id of the last message they read
        final Set<Integer> archivedBy = new LinkedHashSet<>();    // members who archived it (until its next message)
        Integer admin;                                            // the group's creator

        Chat(String id, String type) { this.id = id; this.type = type; }
    }

    /** What the websockets push (api.md §10); the socket server sets it while it runs. */
    interface Listener {
        void notification(User to, JsonObject notification);
        void chatMessage(Chat chat, JsonObject message);
        /** A read receipt: the sender's message (now `seen_progress: seen`) goes back to the sender's sockets. */
        void chatReceipt(Chat chat, User sender, JsonObject message);
    }

    private static final class Token {
        final int userId; final boolean refresh; Instant expires;
        Token(int userId, boolean refresh, Instant expires) { this.userId = userId; this.refresh = refresh; this.expires = expires; }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> sequences = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();

    Duration accessLifetime = Duration.ofDays(1);       // the app's TokenCache also assumes 1 day
    Duration refreshLifetime = Duration.ofDays(39);     // the app refreshes at start-up while under 39 days
    String mediaBase = "";                              // <baseUrl>media/, set on start

    final Map<Integer, User> users = new LinkedHashMap<>();
    /** StatusDescription levels `{name, points, type}`, kept sorted by points. */
    final List<JsonObject> statusLevels = new ArrayList<>();
    /** Achievement definitions by id. */
    final Map<Integer, JsonObject> achievements = new LinkedHashMap<>();
    /** Challenges by id (Challenge JSON); filled by ChallengeRoutes. */
    final Map<Integer, JsonObject> challenges = new LinkedHashMap<>();
    /** Outfits by id; each carries `user.id` of its owner. Filled by the outfit routes (to come). */
    final Map<Integer, JsonObject> outfits = new LinkedHashMap<>();
    /** Profiles area: the users' uploaded images (UploadProduct JSON with `user_id` of the owner), oldest first. */
    final List<JsonObject> uploads = new ArrayList<>();
    /** Uploaded media by key, served under /media/ (uploads to come). */
    final Map<String, byte[]> media = new HashMap<>();
    /** E-mails a password reset was asked for, in order. */
    final List<String> resetRequests = new ArrayList<>();
    /** Notifications (Notification JSON) by recipient user id, oldest first; read ones by id. */
    final Map<Integer, List<JsonObject>> notifications = new HashMap<>();
    final Set<Integer> readNotifications = new LinkedHashSet<>();
    /** Chat rooms by id. */
    final Map<String, Chat> chats = new LinkedHashMap<>();
    // ---- feed and outfit page (OutfitRoutes, CommentRoutes)
    /** Feed and publish categories `{id, title, childrens}`; an outfit's `category` names one. */
    final List<JsonObject> outfitCategories = new ArrayList<>();
    /** Shop products (ReloadProduct JSON) by id. */
    final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    /** Outfit comments by id, oldest first: `{id, outfit, user, comment, submit_date, level, parent_id}`. */
    final Map<Integer, JsonObject> comments = new LinkedHashMap<>();
    /** Report types (ReportCategory) and the reports sent on outfits, products and comments. */
    final List<JsonObject> reportTypes = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    // ---- reactions (ReactionRoutes)
    /** Reaction types (ReactionDescription `{id, name, image}`), in order. */
    final List<JsonObject> reactionTypes = new ArrayList<>();
    /** Reactions by outfit id: reacting user id -> `{created, reaction (type id), user}`, oldest first. */
    final Map<Integer, Map<Integer, JsonObject>> reactions = new HashMap<>();
    /** Key of the comments' security hash. */
    final byte[] commentSecret = new byte[32];
    Listener listener;

    { random.nextBytes(commentSecret); }

    synchronized int nextId(String table) { return sequences.merge(table, 1, Integer::sum); }

    // ---- users

    synchronized User createUser(String email, String password, String username) {
        User u = new User(nextId("user"));
        u.email = email;
        u.password = password;
        u.username = username;
        users.put(u.id, u);
        return u;
    }

    synchronized User user(int id) { return users.get(id); }

    synchronized User byUsername(String username) {
        for (User u : users.values()) if (u.username.equalsIgnoreCase(username)) return u;
        return null;
    }

    synchronized User byEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    /** The login form sends the e-mail in `username`; a username works too. */
    synchronized User byLogin(String login) {
        User u = byEmail(login);
        return u != null ? u : byUsername(login.trim());
    }

    synchronized User require(String username) {
        User u = byUsername(username);
        if (u == null) throw new IllegalArgumentException("no user " + username);
        return u;
    }

    /** A username made from `base` (slug characters only) that no one has yet. */
    synchronized String freeUsername(String base) {
        String slug = base.replaceAll("[^-a-zA-Z0-9_]", "");
        if (slug.isEmpty()) slug = "user";
        String name = slug;
        for (int i = 2; byUsername(name) != null; i++) name = slug + i;
        return name;
    }

    synchronized int followersOf(User u) {
        int n = 0;
        for (User o : users.values()) if (o.following.contains(u.id)) n++;
        return n;
    }

    /** `who` follows `target`; a new follow notifies the target. */
    synchronized void follow(User who, User target) {
        if (who.following.add(target.id)) addNotification(target, who, "follow", who.username + " started following you", who.id, null);
    }

    // ---- notifications and chats

    /** Creates a notification for `to` (pushed on its notification socket); returns it. */
    synchronized JsonObject addNotification(User to, User actor, String itemType, String text, Integer itemId, String roomId) {
        return notify(to, actor, itemType, text, Json.obj("item_id", itemId, "room_id", roomId));
    }

    /**
     * Creates a notification of `itemType` (outfit, reaction, comment, follow, message, chat_message,
     * created_challenge, achievement_earned) from `actor` for `to`, pushed with the unread count on its
     * notification socket. `target` sets what it opens: `item_id` (the outfit, challenge or message),
     * `room_id` (a chat), `comment` ({id, content_id: the outfit, parent_id, text, level, content_type})
     * and `image_key` (a full image URL).
     */
    synchronized JsonObject notify(User to, User actor, String itemType, String text, JsonObject target) {
        String now = Json.now();
        JsonObject n = Json.obj("id", nextId("notification"), "actor", actor == null ? null : Json.obj("id", actor.id,
                        "username", actor.username, "first_name", actor.firstName, "last_name", actor.lastName,
                        "avatar_url", actor.avatarKey),
                "comment", null, "item_type", itemType, "text", text, "item_id", null, "room_id", null,
                "image_key", null, "date", now, "timestamp", now, "timesince", "now", "timesince_seconds", 0);
        for (Map.Entry<String, JsonElement> e : target.entrySet()) n.add(e.getKey(), e.getValue());
        notifications.computeIfAbsent(to.id, k -> new ArrayList<>()).add(n);
        if (listener != null) listener.notification(to, n);
        return n;
    }

    synchronized int unreadNotifications(User u) {
        int n = 0;
        for (JsonObject o : notifications.getOrDefault(u.id, List.of()))
            if (!readNotifications.contains(o.get("id").getAsInt())) n++;
        return n;
    }

    // ---- chats (chat area): rooms, who may message whom, read receipts, and the older direct messages

    /** Who may message each user (ChatConfig.message_preferences): everyone (default), followers, nobody. */
    final Map<Integer, String> messagePreferences = new HashMap<>();
    /** The older direct messages (messages v1, Message JSON without `replies`), oldest first. */
    final List<JsonObject> directMessages = new ArrayList<>();

    synchronized Chat createChat(String type, List<User> members) {
        Chat c = new Chat(String.valueOf(nextId("chat")), type);
        for (User m : members) c.members.put(m.id, Instant.now());
        if (type.equals("group") && !members.isEmpty()) c.admin = members.get(0).id;
        chats.put(c.id, c);
        return c;
    }

    /** ChatMember of the chat's member `u`. */
    synchronized JsonObject chatMember(Chat c, User u) {
        return Json.obj("id", u.id, "username", u.username, "name", displayName(u),
                "avatar", u.avatarKey, "joined", Json.time(c.members.get(u.id)),
                "role", Integer.valueOf(u.id).equals(c.admin) ? "admin" : "user", "status", "active");
    }

    static String displayName(User u) {
        String name = (u.firstName + " " + u.lastName).trim();
        return name.isEmpty() ? u.username : name;
    }

    synchronized String messagePreference(User u) { return messagePreferences.getOrDefault(u.id, "everyone"); }

    /** Why `from` may not message `to` (the app's error signatures, api.md §3), or null when it may. */
    synchronized String cannotMessage(User from, User to) {
        if (from.blocked.containsKey(to.id))
            return "You have blocked this user and cannot send messages. Unblock them in your settings";
        String mine = messagePreference(from), theirs = messagePreference(to);
        if (mine.equals("nobody"))
            return "You have turned off the ability to send or receive messages. To continue, update your message preferences";
        if (mine.equals("followers") && !from.following.contains(to.id))
            return "Due to your message preferences, you are not able to message this user. Update your message preferences or follow this user before trying again";
        if (to.blocked.containsKey(from.id) || theirs.equals("nobody") || (theirs.equals("followers") && !to.following.contains(from.id)))
            return "User " + to.username + " does not accept messages";
        return null;
    }

    /** Why `sender` may not post in the room now, or null. */
    synchronized String chatSendError(Chat c, User sender) {
        if (!c.members.containsKey(sender.id)) return "User " + sender.username + " is not a member in the room";
        if (c.members.size() < 2) return "Room " + c.id + " does not contain active members";
        if (c.type.equals("private")) for (int id : c.members.keySet()) {
            if (id == sender.id) continue;
            String why = cannotMessage(sender, users.get(id));
            if (why != null && why.startsWith("User "))
                return "Due to message preferences of users in this conversation, new messages cannot be send";
            if (why != null) return why;
        }
        return null;
    }

    /** Posts a text message from member `sender`: pushed to the room, and a notification for each other member. */
    synchronized JsonObject postMessage(Chat c, User sender, String text) {
        return postMessage(c, sender, "content", text, null);
    }

    /** Posts a message of `type` (content, status, join, left), with an optional attachment. */
    synchronized JsonObject postMessage(Chat c, User sender, String type, String text, JsonObject attachment) {
        JsonObject m = Json.obj("id", nextId("chatMessage"), "content", text, "created", Json.now(),
                "sender", chatMember(c, sender), "attachment", attachment, "type", type, "room_type", c.type,
                "error", null, "seen_progress", "sent");
        c.messages.add(m);
        c.archivedBy.clear();
        c.readUpTo.put(sender.id, m.get("id").getAsInt());
        if (listener != null) listener.chatMessage(c, m);
        if (type.equals("content"))
            for (int id : c.members.keySet())
                if (id != sender.id) addNotification(users.get(id), sender, "chat_message", text, null, c.id);
        return m;
    }

    /** `reader` has read the room: each message every other member has now read is seen, and its sender told. */
    synchronized void markChatRead(Chat c, User reader) {
        if (c.messages.isEmpty()) return;
        c.readUpTo.put(reader.id, c.messages.get(c.messages.size() - 1).get("id").getAsInt());
        for (JsonObject m : c.messages) {
            int id = m.get("id").getAsInt(), senderId = m.getAsJsonObject("sender").get("id").getAsInt();
            if ("seen".equals(Json.str(m, "seen_progress"))) continue;
            boolean seen = true;
            for (int member : c.members.keySet())
                if (member != senderId && c.readUpTo.getOrDefault(member, 0) < id) seen = false;
            if (!seen) continue;
            m.addProperty("seen_progress", "seen");
            if (listener != null && users.get(senderId) != null) listener.chatReceipt(c, users.get(senderId), m);
        }
    }

    /** Messages of the room the user has not read (other members' messages after their read mark). */
    synchronized int unreadMessages(Chat c, User u) {
        int read = c.readUpTo.getOrDefault(u.id, 0), n = 0;
        for (JsonObject m : c.messages)
            if (m.get("id").getAsInt() > read && m.getAsJsonObject("sender").get("id").getAsInt() != u.id) n++;
        return n;
    }

    // ---- outfit comments

    /** A comment of `author` on the outfit, a reply when `parent` is given (a top-level comment is its own parent). */
    synchronized JsonObject addComment(User author, int outfitId, String text, JsonObject parent) {
        int id = nextId("comment");
        JsonObject c = Json.obj("id", id, "outfit", outfitId, "user", author.id, "comment", text, "submit_date", Json.now(),
                "level", parent == null ? 0 : parent.get("level").getAsInt() + 1,
                "parent_id", parent == null ? id : parent.get("id").getAsInt());
        comments.put(id, c);
        return c;
    }

    synchronized int commentCount(int outfitId) {
        int n = 0;
        for (JsonObject c : comments.values()) if (c.get("outfit").getAsInt() == outfitId) n++;
        return n;
    }

    /** Comment·outfit list of the outfit, newest first (so each reply comes before its parent). */
    synchronized List<JsonObject> commentsOf(int outfitId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : comments.values()) if (c.get("outfit").getAsInt() == outfitId) out.add(0, renderComment(c));
        return out;
    }

    synchronized JsonObject renderComment(JsonObject c) {
        User u = users.get(c.get("user").getAsInt());
        int id = c.get("id").getAsInt();
        return Json.obj("id", id, "comment", c.get("comment"), "submit_date", c.get("submit_date"),
                "level", c.get("level"), "parent_id", c.get("parent_id"), "allow_reply", c.get("level").getAsInt() == 0,
                "is_removed", false, "flags", new com.google.gson.JsonArray(), "user_name", u.username,
                "user_avatar", u.avatarKey, "initials", OutfitRoutes.initials(u), "user_moderator", u.staff,
                "user_url", "", "permalink", "/comments/cr/" + c.get("outfit") + "/#c" + id);
    }

    // ---- tokens: random opaque strings with a server-side expiry

    /** Issues a new access/refresh pair for the user. */
    synchronized Backend.Tokens issue(User u) {
        return new Backend.Tokens(newToken(u, false), newToken(u, true));
    }

    synchronized String newToken(User u, boolean refresh) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String t = (refresh ? "r." : "a.") + Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        tokens.put(t, new Token(u.id, refresh, Instant.now().plus(refresh ? refreshLifetime : accessLifetime)));
        return t;
    }

    /** The user of a valid, unexpired access token, else null. */
    synchronized User userForAccess(String token) { return tokenUser(token, false); }

    /** The user of a valid, unexpired refresh token, else null. */
    synchronized User userForRefresh(String token) { return tokenUser(token, true); }

    private User tokenUser(String token, boolean refresh) {
        Token t = token == null ? null : tokens.get(token);
        if (t == null || t.refresh != refresh || Instant.now().isAfter(t.expires)) return null;
        return users.get(t.userId);
    }

    /** Makes matching tokens (of the users `which` accepts) expired now. */
    synchronized void expireTokens(boolean refresh, Predicate<User> which) {
        Instant past = Instant.now().minusSeconds(1);
        for (Token t : tokens.values())
            if (t.refresh == refresh && which.test(users.get(t.userId))) t.expires = past;
    }

    synchronized void dropTokensOf(User u) { tokens.values().removeIf(t -> t.userId == u.id); }

    // ---- statuses

    /** The highest status level the user's valid points reach, or null. */
    synchronized JsonObject statusOf(User u) {
        JsonObject best = null;
        for (JsonObject l : statusLevels) if (l.get("points").getAsInt() <= u.validPoints) best = l;
        return best;
    }
}
