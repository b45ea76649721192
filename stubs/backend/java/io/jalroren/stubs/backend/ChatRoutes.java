// Stand-in of the app's backend for local runs and tests: the chat REST routes (IChatsEndpoint, api.md §9).
package io.jalroren.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static io.jalroren.stubs.backend.Router.Access.USER;

/**
 * Chat rooms of the caller: the feed, one room's data, members and messages (newest first, paged by
 * `cursor` = the id below which the next page starts), sending, read marks, archive, leave, adding
 * and removing members, the caller's message preferences and the can-message check (the new-chat
 * screen's user search is ProfilePageRoutes' accounts/search/).
 * Messages also travel over the chat socket ({@link Sockets}); errors use the app's chat signatures (api.md §3).
 */
final class ChatRoutes {
    private static final List<String> PREFERENCES = List.of("everyone", "followers", "nobody");

    private final Store store;

    ChatRoutes(Store store) { this.store = store; }

    void register(Router r) {
        r.get("chats/", USER, this::feed)
         .post("chats/", USER, req -> Reply.created(chatData(create(req.user, usernames(req.body(), "users")), req.user)))
         .post("chats/compose/", USER, this::compose)
         .get("chats/stats/", USER, this::stats)
         .get("chats/config/", USER, req -> Reply.ok(config(req.user)))
         .put("chats/config/", USER, this::setConfig)
         .post("chats/can-message/", USER, this::canMessage)
         .post("chats/activate/", USER, req -> Reply.ok(new JsonObject()))
         .get("chats/{chat_id}/", USER, req -> Reply.ok(chatData(room(req), req.user)))
         .post("chats/{chat_id}/archive/", USER, this::archive)
         .post("chats/{chat_id}/leave/", USER, this::leave)
         .get("chats/{chat_id}/members/", USER, this::members)
         .post("chats/{chat_id}/members/", USER, this::addMembers)
         .delete("chats/{chat_id}/members/{username}/", USER, this::removeMember)
         .get("chats/{chat_id}/messages/", USER, this::messages)
         .post("chats/{chat_id}/messages/", USER, this::send)
         .post("chats/{chat_id}/messages/read/", USER, req -> {
             store.markChatRead(room(req), req.user);
             return Reply.ok(new JsonObject());
         });
    }

    /** UserSearchPage: the other users whose username or name contains `q` (the new-chat search). */
    /** The room of `{chat_id}`, of which the caller is a member. */
    private Store.Chat room(Req req) {
        Store.Chat c = store.chats.get(req.param("chat_id"));
        if (c == null) throw ApiError.error(404, "Room matching query does not exist.");
        if (!c.members.containsKey(req.user.id))
            throw ApiError.error(400, "User " + req.user.username + " is not a member in the room");
        return c;
    }

    private List<Store.User> usernames(JsonObject body, String key) {
        JsonElement list = body.get(key);
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty())
            throw ApiError.field(400, key, ApiError.Fields.REQUIRED);
        List<Store.User> out = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            Store.User u = store.byUsername(e.getAsString());
            if (u == null) throw ApiError.error(400, "User " + e.getAsString() + " does not exist");
            if (!out.contains(u)) out.add(u);
        }
        return out;
    }

    /** A room of the caller and `others`: their private room if one exists, else a new one. */
    private Store.Chat create(Store.User me, List<Store.User> others) {
        others.remove(me);
        if (others.isEmpty()) throw ApiError.field(400, "users", ApiError.Fields.REQUIRED);
        for (Store.User u : others) {
            String why = store.cannotMessage(me, u);
            if (why != null) throw ApiError.error(400, why);
        }
        if (others.size() == 1)
            for (Store.Chat c : store.chats.values())
                if (c.type.equals("private") && c.members.size() == 2 && c.members.containsKey(me.id)
                        && c.members.containsKey(others.get(0).id)) {
                    c.archivedBy.remove(me.id);
                    return c;
                }
        List<Store.User> members = new ArrayList<>();
        members.add(me);
        members.addAll(others);
        return store.createChat(others.size() == 1 ? "private" : "group", members);
    }

    private Reply compose(Req req) {
        String text = Json.str(req.body(), "text");
        if (text == null || text.trim().isEmpty()) throw ApiError.field(400, "text", ApiError.Fields.BLANK);
        Store.Chat c = create(req.user, usernames(req.body(), "to"));
        store.postMessage(c, req.user, text);
        return Reply.created(chatData(c, req.user));
    }

    /** ChatData of the room as `viewer` sees it. */
    JsonObject chatData(Store.Chat c, Store.User viewer) {
        List<Store.User> others = new ArrayList<>();
        for (int id : c.members.keySet()) if (id != viewer.id) others.add(store.user(id));
        JsonArray logo = new JsonArray();
        List<String> names = new ArrayList<>();
        for (Store.User u : others) {
            if (logo.size() < 3) logo.add(Json.obj("id", u.id, "logo", u.avatarKey, "name", u.username));
            names.add(Store.displayName(u));
        }
        JsonObject last = null;
        if (!c.messages.isEmpty()) {
            JsonObject m = c.messages.get(c.messages.size() - 1);
            last = Json.obj("content", m.get("content"), "created", m.get("created"), "sender", m.get("sender"));
        }
        String status = !c.members.containsKey(viewer.id) ? "left" : c.archivedBy.contains(viewer.id) ? "archive" : "active";
        return Json.obj("id", c.id, "created", Json.time(c.created), "last_message", last, "logo", logo,
                "name_display", String.join(", ", names), "status", status, "status_reason", "",
                "type", c.type, "unread_messages", store.unreadMessages(c, viewer), "members_count", c.members.size());
    }

    /** The caller's rooms, the latest active first. */
    private Reply feed(Req req) {
        List<Store.Chat> mine = new ArrayList<>();
        for (Store.Chat c : store.chats.values()) if (c.members.containsKey(req.user.id)) mine.add(c);
        mine.sort(Comparator.comparing((Store.Chat c) -> c.messages.isEmpty()
                ? Json.time(c.created) : Json.str(c.messages.get(c.messages.size() - 1), "created")).reversed());
        List<JsonObject> page = new ArrayList<>();
        for (Store.Chat c : mine) page.add(chatData(c, req.user));
        return Reply.ok(Paging.page(req, page));
    }

    private Reply stats(Req req) {
        int rooms = 0, unread = 0;
        for (Store.Chat c : store.chats.values())
            if (c.members.containsKey(req.user.id)) {
                rooms++;
                unread += store.unreadMessages(c, req.user);
            }
        return Reply.ok(Json.obj("chats", rooms, "unread_messages", unread));
    }

    private JsonObject config(Store.User u) { return Json.obj("message_preferences", store.messagePreference(u)); }

    private Reply setConfig(Req req) {
        String pref = Json.str(req.body(), "message_preferences");
        if (!PREFERENCES.contains(pref))
            throw ApiError.field(400, "message_preferences", "\"" + pref + "\" is not a valid choice.");
        store.messagePreferences.put(req.user.id, pref);
        return Reply.ok(config(req.user));
    }

    private Reply canMessage(Req req) {
        JsonElement to = req.body().get("to");
        if (to == null || !to.isJsonArray()) throw ApiError.field(400, "to", ApiError.Fields.REQUIRED);
        JsonArray out = new JsonArray();
        for (JsonElement e : to.getAsJsonArray()) {
            Store.User u = store.byUsername(e.getAsString());
            out.add(Json.obj("username", e.getAsString(), "can_message", u != null && store.cannotMessage(req.user, u) == null));
        }
        return Reply.ok(out);
    }

    private Reply archive(Req req) {
        Store.Chat c = room(req);
        c.archivedBy.add(req.user.id);
        return Reply.ok(chatData(c, req.user));
    }

    private Reply leave(Req req) {
        Store.Chat c = room(req);
        if (c.type.equals("private")) throw ApiError.error(400, "User can not leave the private conversation");
        store.postMessage(c, req.user, "left", "left the conversation", null);
        c.members.remove(req.user.id);
        return Reply.ok(chatData(c, req.user));
    }

    private Reply members(Req req) {
        Store.Chat c = room(req);
        JsonArray out = new JsonArray();
        for (int id : c.members.keySet()) out.add(store.chatMember(c, store.user(id)));
        return Reply.ok(out);
    }

    private Reply addMembers(Req req) {
        Store.Chat c = room(req);
        if (c.type.equals("private")) throw ApiError.error(400, "Members can only be added to a group conversation");
        List<Store.User> users = usernames(req.body(), "users");
        for (Store.User u : users) {
            if (c.members.containsKey(u.id)) throw ApiError.error(400, "User " + u.username + " already participated in this conversation");
            String why = store.cannotMessage(req.user, u);
            if (why != null) throw ApiError.error(400, why);
        }
        for (Store.User u : users) {
            c.members.put(u.id, java.time.Instant.now());
            store.postMessage(c, u, "join", "joined the conversation", null);
        }
        return Reply.ok(chatData(c, req.user));
    }

    private Reply removeMember(Req req) {
        Store.Chat c = room(req);
        Store.User u = store.byUsername(req.param("username"));
        if (u == null || !c.members.containsKey(u.id))
            throw ApiError.error(400, "User " + req.param("username") + " is not a member in the room");
        if (c.type.equals("private")) throw ApiError.error(400, "User can not leave the private conversation");
        store.postMessage(c, req.user, "status", req.user.username + " removed " + u.username, null);
        c.members.remove(u.id);
        return Reply.ok(chatData(c, req.user));
    }

    /** Newest first; `cursor` (a message id) starts the page below it. */
    private Reply messages(Req req) {
        Store.Chat c = room(req);
        int size = req.intQuery("page_size", Paging.DEFAULT_PAGE_SIZE), below = req.intQuery("cursor", Integer.MAX_VALUE);
        if (size <= 0) size = Paging.DEFAULT_PAGE_SIZE;
        List<JsonObject> older = new ArrayList<>();
        for (int i = c.messages.size() - 1; i >= 0; i--)
            if (c.messages.get(i).get("id").getAsInt() < below) older.add(c.messages.get(i));
        List<JsonObject> page = older.subList(0, Math.min(size, older.size()));
        String next = older.size() > size ? page.get(page.size() - 1).get("id").getAsString() : null;
        return Reply.ok(Json.obj("next", next == null ? null : req.urlWith("cursor", next), "previous", null,
                "results", Json.arr(page), "next_cursor", next, "previous_cursor", null));
    }

    /** MessageBody `{text?, attached_object_id?, attachment_type?}`: a text, or one of the outfits. */
    private Reply send(Req req) {
        Store.Chat c = room(req);
        String why = store.chatSendError(c, req.user);
        if (why != null) throw ApiError.error(400, why);
        JsonObject body = req.body();
        String text = Json.str(body, "text"), type = Json.str(body, "attachment_type");
        JsonObject attachment = null;
        if (type != null) {
            JsonElement id = body.get("attached_object_id");
            JsonObject outfit = id == null || !id.isJsonPrimitive() ? null : store.outfits.get(id.getAsInt());
            if (!type.equals("outfit") || outfit == null) throw ApiError.error(400, "Attachment not found.");
            attachment = Json.obj("id", outfit.get("id"), "image_url", outfit.get("image_original_url"),
                    "title", outfit.get("title"), "type", "outfit");
        } else if (text == null || text.trim().isEmpty()) {
            throw ApiError.field(400, "text", ApiError.Fields.BLANK);
        }
        return Reply.created(store.postMessage(c, req.user, "content", text == null ? "" : text, attachment));
    }
}
