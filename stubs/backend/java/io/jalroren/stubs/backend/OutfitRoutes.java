// Stand-in of the app's backend for local runs and tests: the outfit routes of the feed and the outfit page (api.md §5).
package io.jalroren.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static io.jalroren.stubs.backend.Router.Access.OPTIONAL;
import static io.jalroren.stubs.backend.Router.Access.USER;

/**
 * IOutfitFeedEndpoints (feed, following feed, categories, unread count), IOutfitEndpoints (an outfit,
 * related outfits; its challenge is {@link ChallengeRoutes}), the outfit likes of IProfileEndpoints and IReportEndPoint.
 * Outfits are kept in {@link Store#outfits} in their saved form (`user.id` is the owner,
 * `products` product ids, `event_outfit_promotion` a challenge id); likes, comment counts and the
 * owner's fields are worked out when an outfit is sent.
 */
final class OutfitRoutes {
    private final Store store;

    OutfitRoutes(Store store) { this.store = store; }

    void register(Router r) {
        r.get("outfits/feed/", OPTIONAL, req -> Reply.ok(Paging.page(req, feed(req, false))))
         .get("outfits/feed/following/", USER, req -> Reply.ok(Paging.page(req, feed(req, true))))
         .get("outfits/categories/", OPTIONAL, req -> Reply.ok(Json.arr(store.outfitCategories)))
         .get("outfits/{id}", OPTIONAL, req -> Reply.ok(reloadOutfit(visible(req), req.user)))
         .get("outfits/{id}/related/", OPTIONAL, this::related)
         .post("outfits/{id}/like/", USER, this::like)
         .delete("outfits/{id}/unlike/", USER, req -> { req.user.likedOutfits.remove(visible(req).get("id").getAsInt()); return Reply.noContent(); })
         .get("outfits/report-types/", OPTIONAL, req -> Reply.ok(Json.arr(store.reportTypes)))
         .post("outfits/{id}/report/", USER, req -> report(req, "outfit", visible(req).get("id").getAsInt()))
         .post("products/{id}/report/", USER, req -> report(req, "product", product(req.intParam("id")).get("id").getAsInt()));
    }

    // ---- lookups

    /** The outfit of `{id}`; a private one only for its owner (404 for anyone else, as DRF hides it). */
    JsonObject visible(Req req) {
        JsonObject o = store.outfits.get(req.intParam("id"));
        if (o == null || (isPrivate(o) && (req.user == null || owner(o) != req.user.id))) throw ApiError.notFound();
        return o;
    }

    JsonObject product(int id) {
        JsonObject p = store.products.get(id);
        if (p == null) throw ApiError.notFound();
        return p;
    }

    /** Likes the outfit; a first like from someone else notifies its owner. */
    Reply like(Req req) {
        JsonObject o = visible(req);
        int id = o.get("id").getAsInt();
        if (req.user.likedOutfits.add(id) && owner(o) != req.user.id)
            store.notify(store.user(owner(o)), req.user, "outfit", "liked your outfit",
                    Json.obj("item_id", id, "image_key", o.get("image_original_url")));
        return Reply.created(Json.obj());
    }

    static int owner(JsonObject o) { return o.getAsJsonObject("user").get("id").getAsInt(); }

    static boolean isPrivate(JsonObject o) { return o.has("private") && o.get("private").getAsBoolean(); }

    /** Public, complete outfits, newest first: what feeds and related lists show. */
    List<JsonObject> published() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.outfits.values())
            if (!isPrivate(o) && (!o.has("complete") || o.get("complete").getAsBoolean())) out.add(o);
        out.sort(Comparator.comparingInt((JsonObject o) -> o.get("id").getAsInt()).reversed());
        return out;
    }

    int likes(int outfitId) {
        int n = 0;
        for (Store.User u : store.users.values()) if (u.likedOutfits.contains(outfitId)) n++;
        return n;
    }

    /** Categories the feed's `design_id` takes in: the category and its children. */
    boolean inCategory(JsonObject o, int categoryId) {
        int c = ProfileRoutes.intOr(o, "category");
        if (c == categoryId) return true;
        for (JsonObject cat : store.outfitCategories)
            if (cat.get("id").getAsInt() == categoryId)
                for (JsonElement child : cat.getAsJsonArray("childrens"))
                    if (child.getAsJsonObject().get("id").getAsInt() == c) return true;
        return false;
    }

    // ---- feeds

    /** OutfitInFeed list: everyone's outfits, or those of the users the caller follows; `design_id` narrows to a category. */
    List<JsonObject> feed(Req req, boolean following) {
        Integer category = req.query("design_id") == null ? null : req.intQuery("design_id", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : published()) {
            if (following && !req.user.following.contains(owner(o))) continue;
            if (category != null && !inCategory(o, category)) continue;
            out.add(feedOutfit(o));
        }
        return out;
    }

    JsonObject feedOutfit(JsonObject o) {
        Store.User u = store.user(owner(o));
        int id = o.get("id").getAsInt();
        JsonObject challenge = challengeOf(o);
        JsonObject out = Json.obj("id", id, "title", o.get("title"), "description", o.get("description"),
                "image_key", o.get("image_key"), "image_original_url", o.get("image_original_url"),
                "avatar_key", u.avatarKey, "username", u.username, "initials", initials(u),
                "is_owner_premium", u.premiumUntil != null, "likes", likes(id), "comments_count", store.commentCount(id),
                "event_outfit_promotion", challenge == null ? null
                        : Json.obj("id", challenge.get("id"), "image", challenge.get("image"), "title", challenge.get("title")),
                "feed_score", 0, "created_score", 0, "quality_score", 0, "total_score", 0,
                "created", o.get("created"), "modified", o.get("modified"),
                "is_remix", o.get("is_remix"), "allow_remix", o.get("allow_remix"));
        ReactionRoutes.addCounts(store, out, id);
        return out;
    }

    static String initials(Store.User u) {
        String s = (u.firstName.isEmpty() ? "" : u.firstName.substring(0, 1)) + (u.lastName.isEmpty() ? "" : u.lastName.substring(0, 1));
        return (s.isEmpty() ? u.username.substring(0, 1) : s).toUpperCase();
    }

    JsonObject challengeOf(JsonObject o) {
        JsonElement c = o.get("event_outfit_promotion");
        return c == null || c.isJsonNull() ? null : store.challenges.get(c.getAsInt());
    }

    // ---- one outfit

    /** ReloadOutfit: the saved fields with the owner, its products, likes and its last comments. */
    JsonObject reloadOutfit(JsonObject o, Store.User caller) {
        int id = o.get("id").getAsInt();
        JsonObject out = o.deepCopy();
        out.add("user", user(store.user(owner(o))));
        out.add("background_image", CanvasRoutes.backgroundImage(o));
        JsonArray products = new JsonArray();
        for (JsonElement p : o.getAsJsonArray("products")) {
            JsonObject product = store.products.get(p.getAsInt());
            if (product != null) products.add(product);
        }
        out.add("products", products);
        out.addProperty("likes", likes(id));
        out.addProperty("comments_count", store.commentCount(id));
        out.addProperty("is_owner_premium", store.user(owner(o)).premiumUntil != null);
        ReactionRoutes.addCounts(store, out, id);
        out.add("credited_users", new JsonArray());
        out.add("last_comments", Json.arr(store.commentsOf(id)));
        return out;
    }

    /** User·reload */
    static JsonObject user(Store.User u) {
        return Json.obj("id", u.id, "username", u.username, "first_name", u.firstName, "last_name", u.lastName,
                "avatar_key", u.avatarKey, "banner_key", u.bannerKey);
    }

    /** OutfitFeedPage of the other published outfits, those of the same category first. */
    Reply related(Req req) {
        JsonObject o = visible(req);
        int id = o.get("id").getAsInt(), category = ProfileRoutes.intOr(o, "category");
        List<JsonObject> same = new ArrayList<>(), others = new ArrayList<>();
        for (JsonObject other : published()) {
            if (other.get("id").getAsInt() == id) continue;
            (category != 0 && ProfileRoutes.intOr(other, "category") == category ? same : others).add(feedOutfit(other));
        }
        same.addAll(others);
        return Reply.ok(Paging.page(req, same));
    }

    // ---- reports

    /** POST `{reason}` (a report type id) → OutfitReportResponse / ProductReportResponse. */
    Reply report(Req req, String kind, int targetId) {
        JsonElement reason = req.body().get("reason");
        boolean known = false;
        if (reason != null && reason.isJsonPrimitive())
            for (JsonObject t : store.reportTypes) known |= t.get("id").getAsString().equals(reason.getAsString());
        // A JSON null, array or object as `reason` gets the invalid-pk message here, whereas DRF's
        // primary-key field answers "This field may not be null." or "Incorrect type. Expected pk
        // value, received …" instead.
        if (!known) throw ApiError.field(400, "reason", reason == null ? ApiError.Fields.REQUIRED : "Invalid pk \"" + reason + "\" - object does not exist.");
        String now = Json.now();
        JsonObject r = Json.obj("id", store.nextId("report"), kind, targetId, "reason", reason.getAsInt(),
                "reported_by", req.user.id, "status", "pending", "created", now, "modified", now);
        store.reports.add(r);
        return Reply.created(r);
    }
}
