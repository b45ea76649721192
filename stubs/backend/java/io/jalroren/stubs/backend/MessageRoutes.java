// Stand-in of the app's backend for local runs and tests: the older direct messages (IMessagesFeedEndpoints, IMessagingEndpoints).
package io.jalroren.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static io.jalroren.stubs.backend.Router.Access.USER;

/**
 * Threads of two users: a root Message (`parent` null) and its replies. The inbox lists the latest
 * message of each of the caller's threads with the thread's `unseen_count`; a thread is its root with
 * `replies` (asking for a reply gives that reply, whose `parent` leads to the root); mark_seen marks a
 * message the caller received.
 */
final class MessageRoutes {
    private final Store store;

    MessageRoutes(Store store) { this.store = store; }

    void register(Router r) {
        r.get("messages/", USER, this::inbox)
         .get("messages/{thread_id}/", USER, this::thread)
         .post("messages/", USER, req -> Reply.created(view(send(req.user, req.body()))))
         .post("messages/mark_seen/", USER, this::markSeen);
    }

    private static boolean involves(JsonObject m, Store.User u) {
        return u.username.equals(Json.str(m, "sender")) || u.username.equals(Json.str(m, "recipient"));
    }

    private static int root(JsonObject m) {
        JsonElement p = m.get("parent");
        return p == null || p.isJsonNull() ? m.get("id").getAsInt() : p.getAsInt();
    }

    /** The stored message with the users' current names and avatars. */
    private JsonObject view(JsonObject m) {
        JsonObject out = m.deepCopy();
        for (String side : new String[] {"sender", "recipient"}) {
            Store.User u = store.byUsername(Json.str(m, side));
            out.addProperty(side + "_avatar_key", u == null ? "" : u.avatarKey);
            out.addProperty(side + "_first_name", u == null ? "" : u.firstName);
            out.addProperty(side + "_last_name", u == null ? "" : u.lastName);
        }
        return out;
    }

    /** NewMessage `{body, parent, recipient}` from `sender`; returns the stored Message. */
    JsonObject send(Store.User sender, JsonObject body) {
        ApiError.Fields errors = new ApiError.Fields();
        String text = errors.required(body, "body"), to = errors.required(body, "recipient");
        errors.throwIfAny();
        Store.User recipient = store.byUsername(to);
        if (recipient == null || recipient == sender) throw ApiError.field(400, "recipient", "Enter a valid recipient.");
        String why = store.cannotMessage(sender, recipient);
        if (why != null) throw ApiError.error(400, why);
        Integer parent = null;
        JsonElement p = body.get("parent");
        if (p != null && !p.isJsonNull()) {
            JsonObject root = find(p.getAsInt(), sender);
            parent = root(root);
        }
        JsonObject m = Json.obj("id", store.nextId("directMessage"), "parent", parent, "body", text,
                "created", Json.now(), "seen_at", null, "is_seen", false, "sender", sender.username,
                "recipient", recipient.username, "unseen_count", 0);
        store.directMessages.add(m);
        store.addNotification(recipient, sender, "message", text, m.get("id").getAsInt(), null);
        return m;
    }

    private JsonObject find(int id, Store.User u) {
        for (JsonObject m : store.directMessages)
            if (m.get("id").getAsInt() == id && involves(m, u)) return m;
        throw ApiError.notFound();
    }

    private Reply inbox(Req req) {
        Map<Integer, JsonObject> latest = new LinkedHashMap<>();
        Map<Integer, Integer> unseen = new LinkedHashMap<>();
        for (JsonObject m : store.directMessages) {
            if (!involves(m, req.user)) continue;
            int thread = root(m);
            latest.remove(thread);
            latest.put(thread, m);
            boolean mineUnseen = req.user.username.equals(Json.str(m, "recipient")) && !m.get("is_seen").getAsBoolean();
            unseen.merge(thread, mineUnseen ? 1 : 0, Integer::sum);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<Integer, JsonObject> e : latest.entrySet()) {
            JsonObject row = view(e.getValue());
            row.addProperty("unseen_count", unseen.get(e.getKey()));
            rows.add(0, row);
        }
        return Reply.ok(Paging.page(req, rows));
    }

    private Reply thread(Req req) {
        JsonObject m = view(find(req.intParam("thread_id"), req.user));
        if (root(m) == m.get("id").getAsInt()) {
            JsonArray replies = new JsonArray();
            for (JsonObject r : store.directMessages)
                if (root(r) == root(m) && r.get("id").getAsInt() != root(m)) replies.add(view(r));
            m.add("replies", replies);
        }
        return Reply.ok(m);
    }

    private Reply markSeen(Req req) {
        JsonElement id = req.body().get("message_id");
        if (id == null || !id.isJsonPrimitive()) throw ApiError.field(400, "message_id", ApiError.Fields.REQUIRED);
        JsonObject m = find(id.getAsInt(), req.user);
        if (req.user.username.equals(Json.str(m, "recipient")) && !m.get("is_seen").getAsBoolean()) {
            m.addProperty("is_seen", true);
            m.addProperty("seen_at", Json.now());
        }
        return Reply.ok(Json.obj("message_id", m.get("id")));
    }
}
