// Stand-in of the app's backend for local runs and tests: the outfit comment routes (ICommentOutfitEndPoint, api.md §5).
package io.jalroren.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static io.jalroren.stubs.backend.Router.Access.OPTIONAL;
import static io.jalroren.stubs.backend.Router.Access.USER;

/**
 * Threaded comments on outfits in the way of django-comments-xtd: a post carries the
 * `security_hash` and `timestamp` the hash route gave for that outfit (an HMAC of content type,
 * object and time, good for two hours) and an empty honeypot; `reply_to` names the parent, whose
 * level is 0 (replies are one level deep). Only the author edits or deletes a comment (deleting one
 * deletes its replies); anyone signed in flags it. `accounts/suggest/` gives the @-mention suggestions.
 */
final class CommentRoutes {
    static final String CONTENT_TYPE = "outfits.outfit";
    private static final long HASH_LIFETIME_SECONDS = 2 * 60 * 60;
    private static final Set<String> FLAGS = Set.of("spam", "offensive", "other");
    private static final int SUGGESTIONS = 10;

    private final Store store;

    CommentRoutes(Store store) { this.store = store; }

    void register(Router r) {
        r.get("comments/security_hash/outfits-outfit/{id}/", USER, this::securityHash)
         .get("comments/outfits-outfit/{id}/", OPTIONAL, req -> Reply.ok(Paging.page(req, store.commentsOf(outfit(req.intParam("id"))))))
         .post("comments/comment/", USER, this::post)
         .put("comments/{id}/update/", USER, this::update)
         .delete("comments/{id}/", USER, this::delete)
         .post("comments/flag/", USER, this::flag)
         .get("accounts/suggest/", USER, this::suggest);
    }

    int outfit(int id) {
        if (!store.outfits.containsKey(id)) throw ApiError.notFound();
        return id;
    }

    String hash(String objectPk, String timestamp) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(store.commentSecret, "HmacSHA1"));
            // The signature is a plain HMAC-SHA1 over content type, pk and time, keyed directly
            // with store.commentSecret. This differs from Django's comment framework, which signs
            // with salted_hmac, so there the HMAC key is a SHA-1 digest of a salt followed by the
            // site secret. A hash made by a Django backend therefore does not match one made here.
            byte[] sig = mac.doFinal((CONTENT_TYPE + "|" + objectPk + "|" + timestamp).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(sig);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    Reply securityHash(Req req) {
        String pk = String.valueOf(outfit(req.intParam("id")));
        String timestamp = String.valueOf(Instant.now().getEpochSecond());
        return Reply.ok(Json.obj("security_hash", hash(pk, timestamp), "timestamp", timestamp));
    }

    /** POST CommentData → the CommentData posted (201). */
    Reply post(Req req) {
        JsonObject b = req.body();
        ApiError.Fields errors = new ApiError.Fields();
        String type = errors.required(b, "content_type");
        String pk = errors.required(b, "object_pk");
        String timestamp = errors.required(b, "timestamp");
        String hash = errors.required(b, "security_hash");
        String text = errors.required(b, "comment");
        errors.throwIfAny();
        if (!CONTENT_TYPE.equals(type)) throw ApiError.field(400, "content_type", "Unknown content type " + type + ".");
        int outfitId;
        try { outfitId = outfit(Integer.parseInt(pk)); } catch (NumberFormatException e) { throw ApiError.field(400, "object_pk", "Not a valid object."); }
        long time;
        try { time = Long.parseLong(timestamp); } catch (NumberFormatException e) { throw ApiError.field(400, "timestamp", "Not a valid timestamp."); }
        if (!hash(pk, timestamp).equals(hash) || Instant.now().getEpochSecond() - time > HASH_LIFETIME_SECONDS)
            throw ApiError.field(400, "security_hash", "Security hash check failed.");
        String honeypot = Json.str(b, "honeypot");
        if (honeypot != null && !honeypot.isEmpty()) throw ApiError.field(400, "honeypot", "If you enter anything in this field your comment will be treated as spam.");
        JsonObject parent = null;
        JsonElement replyTo = b.get("reply_to");
        if (replyTo != null && replyTo.isJsonPrimitive() && replyTo.getAsInt() != 0) {
            parent = store.comments.get(replyTo.getAsInt());
            if (parent == null || parent.get("outfit").getAsInt() != outfitId) throw ApiError.field(400, "reply_to", "Not a comment of this object.");
            if (parent.get("level").getAsInt() > 0) throw ApiError.error(400, "Max thread level reached.");
        }
        JsonObject c = store.addComment(req.user, outfitId, text, parent);
        // The outfit's owner hears of a comment, the parent's author of a reply (not of their own).
        Store.User to = store.user(parent == null ? OutfitRoutes.owner(store.outfits.get(outfitId)) : parent.get("user").getAsInt());
        if (to != null && to != req.user)
            store.notify(to, req.user, "comment", text, Json.obj("item_id", outfitId, "comment", Json.obj("id", c.get("id"),
                    "content_id", outfitId, "content_type", CONTENT_TYPE, "text", text, "level", c.get("level"),
                    "parent_id", c.get("parent_id"))));
        return Reply.created(b);
    }

    JsonObject own(Req req) {
        JsonObject c = store.comments.get(req.intParam("id"));
        if (c == null) throw ApiError.notFound();
        if (c.get("user").getAsInt() != req.user.id) throw ApiError.detail(403, "You do not have permission to perform this action.");
        return c;
    }

    /** PUT CommentUpdateData `{comment}`. */
    Reply update(Req req) {
        JsonObject c = own(req);
        ApiError.Fields errors = new ApiError.Fields();
        String text = errors.required(req.body(), "comment");
        errors.throwIfAny();
        c.addProperty("comment", text);
        return Reply.ok(store.renderComment(c));
    }

    Reply delete(Req req) {
        JsonObject c = own(req);
        int id = c.get("id").getAsInt();
        store.comments.values().removeIf(x -> x.get("id").getAsInt() == id || x.get("parent_id").getAsInt() == id);
        return Reply.ok(Json.obj("detail", "Comment deleted."));
    }

    /** POST CommentReportData `{comment, flag}`. */
    Reply flag(Req req) {
        JsonObject b = req.body();
        JsonElement id = b.get("comment");
        String flag = Json.str(b, "flag");
        if (id == null || !id.isJsonPrimitive() || !store.comments.containsKey(id.getAsInt()))
            throw ApiError.field(400, "comment", "Invalid pk - object does not exist.");
        if (flag == null || !FLAGS.contains(flag)) throw ApiError.field(400, "flag", "\"" + flag + "\" is not a valid choice.");
        String now = Json.now();
        store.reports.add(Json.obj("id", store.nextId("report"), "comment", id.getAsInt(), "flag", flag,
                "reported_by", req.user.id, "created", now, "modified", now));
        return Reply.created(Json.obj("comment", id.getAsInt(), "flag", flag));
    }

    /** [FindUserResult] of the users whose username starts with `q` (the caller aside). */
    Reply suggest(Req req) {
        String q = req.query("q");
        List<JsonObject> out = new ArrayList<>();
        if (q != null) for (Store.User u : store.users.values()) {
            if (u == req.user || !u.username.toLowerCase(Locale.ROOT).startsWith(q.toLowerCase(Locale.ROOT))) continue;
            out.add(Json.obj("id", u.id, "username", u.username, "first_name", u.firstName, "last_name", u.lastName));
            if (out.size() == SUGGESTIONS) break;
        }
        return Reply.ok(Json.arr(out));
    }
}
