// Stand-in of the app's backend for local runs and tests: the challenge routes (api.md IChallengesEndpoints, IChallengeEndpoints, ICreateChallengeEndPoints).
package io.jalroren.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static io.jalroren.stubs.backend.Router.Access.OPTIONAL;
import static io.jalroren.stubs.backend.Router.Access.USER;

/**
 * Challenges (Challenge JSON in {@link Store#challenges}, `user.id` the owner) and their entries:
 * the outfits whose `event_outfit_promotion` names them. Counts are worked out when a challenge is
 * sent. Only a premium user creates a challenge; only its owner edits or deletes it. A new
 * challenge runs for {@link #RUNS_FOR} and notifies the owner's followers (`created_challenge`).
 */
final class ChallengeRoutes {
    static final Duration RUNS_FOR = Duration.ofDays(7);

    private final Store store;
    private final OutfitRoutes outfits;

    ChallengeRoutes(Store store, OutfitRoutes outfits) { this.store = store; this.outfits = outfits; }

    void register(Router r) {
        r.get("promotions/challenges/", OPTIONAL, req -> list(req, c -> true, Comparator.comparingInt((JsonObject c) -> id(c)).reversed()))
         .get("promotions/challenges/popular/", OPTIONAL, req -> list(req, c -> true,
                 Comparator.comparingInt((JsonObject c) -> participants(c).size()).reversed().thenComparingInt(ChallengeRoutes::id)))
         .get("promotions/challenges/followees/", USER, req -> list(req, c -> req.user.following.contains(owner(c)),
                 Comparator.comparingInt((JsonObject c) -> id(c)).reversed()))
         .get("accounts/me/challenges/", USER, req -> list(req, c -> owner(c) == req.user.id, Comparator.comparingInt((JsonObject c) -> id(c)).reversed()))
         .get("accounts/me/challenges/participated/", USER, req -> list(req, c -> participants(c).contains(req.user.id),
                 Comparator.comparingInt((JsonObject c) -> id(c)).reversed()))
         .get("promotions/challenges/{id}/", OPTIONAL, req -> Reply.ok(render(challenge(req))))
         .get("promotions/event_outfits_promotion/{id}/outfits/", OPTIONAL, this::entries)
         .post("promotions/challenges/", USER, this::create)
         .put("promotions/challenges/{id}/", USER, this::edit)
         .delete("promotions/challenges/{id}/", USER, this::delete);
    }

    static int id(JsonObject c) { return c.get("id").getAsInt(); }

    static int owner(JsonObject c) { return c.getAsJsonObject("user").get("id").getAsInt(); }

    JsonObject challenge(Req req) {
        JsonObject c = store.challenges.get(req.intParam("id"));
        if (c == null) throw ApiError.notFound();
        return c;
    }

    /** The challenge's entries: public, complete outfits that name it, newest first. */
    List<JsonObject> entriesOf(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : outfits.published()) if (c.equals(outfits.challengeOf(o))) out.add(o);
        return out;
    }

    Set<Integer> participants(JsonObject c) {
        Set<Integer> out = new LinkedHashSet<>();
        for (JsonObject o : entriesOf(c)) out.add(OutfitRoutes.owner(o));
        return out;
    }

    /** Challenge: the stored fields with its entry and participant counts of now. */
    JsonObject render(JsonObject c) {
        JsonObject out = c.deepCopy();
        out.addProperty("outfits_count", entriesOf(c).size());
        out.addProperty("users_participated_count", participants(c).size());
        return out;
    }

    Reply list(Req req, java.util.function.Predicate<JsonObject> which, Comparator<JsonObject> order) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : store.challenges.values()) if (which.test(c)) all.add(c);
        all.sort(order);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : all) out.add(render(c));
        return Reply.ok(Paging.page(req, out));
    }

    /** ChallengeOutfitPage; `ordering` "" (popular: likes and comments), `-like_count`, `-created`. */
    Reply entries(Req req) {
        List<JsonObject> list = entriesOf(challenge(req));
        String ordering = req.query("ordering");
        if ("-like_count".equals(ordering)) list.sort(Comparator.comparingInt((JsonObject o) -> outfits.likes(id(o))).reversed());
        else if (!"-created".equals(ordering))
            list.sort(Comparator.comparingInt((JsonObject o) -> outfits.likes(id(o)) + store.commentCount(id(o))).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            Store.User u = store.user(OutfitRoutes.owner(o));
            out.add(Json.obj("id", id(o), "title", o.get("title"), "description", o.get("description"),
                    "image_key", o.get("image_key"), "image_original_url", o.get("image_original_url"),
                    "likes_count", outfits.likes(id(o)), "comments_count", store.commentCount(id(o)),
                    "reactions_count", 0, "last_reactions", new JsonArray(), "feed_score", 0,
                    "is_owner_premium", SubscriptionRoutes.subscription(u).get("is_user_premium").getAsBoolean(),
                    "user", Json.obj("id", u.id, "username", u.username, "avatar_key", u.avatarKey,
                            "first_name", u.firstName, "last_name", u.lastName, "initials", OutfitRoutes.initials(u))));
        }
        return Reply.ok(Paging.page(req, out));
    }

    // ---- create, edit (multipart `title`, `description`, `image`), delete

    Reply create(Req req) {
        if (!SubscriptionRoutes.subscription(req.user).get("is_user_premium").getAsBoolean())
            throw ApiError.detail(403, "Creating a challenge needs a premium subscription.");
        Map<String, byte[]> parts = SettingsRoutes.multipart(req);
        byte[] image = parts.get("image");
        ApiError.Fields errors = text(parts);
        if (image == null || image.length == 0) errors.add("image", "No file was submitted.");
        errors.throwIfAny();
        JsonObject c = open(req.user, text(parts, "title"), text(parts, "description"), Instant.now().plus(RUNS_FOR));
        store.media.put(Json.str(c, "image").substring(store.mediaBase.length()), image);
        return Reply.created(render(c));
    }

    /** Opens a challenge of `owner` until `end` and tells the owner's followers; returns it. */
    JsonObject open(Store.User owner, String title, String description, Instant end) {
        int id = store.nextId("challenge");
        JsonObject c = Json.obj("id", id, "title", title, "description", description,
                "image", store.mediaBase + "challenges/" + id + ".png", "start_date", Json.now(), "end_date", Json.time(end),
                "active", true, "featured", false, "outfits_count", 0, "users_participated_count", 0, "total_score", 0,
                "trophy_image", null, "user", Json.obj("id", owner.id, "username", owner.username, "avatar_url", owner.avatarKey));
        store.challenges.put(id, c);
        for (Store.User u : store.users.values())
            if (u.following.contains(owner.id))
                store.notify(u, owner, "created_challenge", owner.username + " created a challenge: " + title,
                        Json.obj("item_id", id, "image_key", c.get("image")));
        return c;
    }

    Reply edit(Req req) {
        JsonObject c = own(req);
        Map<String, byte[]> parts = SettingsRoutes.multipart(req);
        text(parts).throwIfAny();
        c.addProperty("title", text(parts, "title"));
        c.addProperty("description", text(parts, "description"));
        byte[] image = parts.get("image");
        if (image != null && image.length > 0) store.media.put("challenges/" + id(c) + ".png", image);
        return Reply.ok(render(c));
    }

    Reply delete(Req req) {
        JsonObject c = own(req);
        store.challenges.remove(id(c));
        for (JsonObject o : store.outfits.values())
            if (o.has("event_outfit_promotion") && !o.get("event_outfit_promotion").isJsonNull()
                    && o.get("event_outfit_promotion").getAsInt() == id(c)) o.add("event_outfit_promotion", null);
        return Reply.noContent();
    }

    JsonObject own(Req req) {
        JsonObject c = challenge(req);
        if (owner(c) != req.user.id) throw ApiError.detail(403, "You do not have permission to perform this action.");
        return c;
    }

    private static String text(Map<String, byte[]> parts, String name) {
        byte[] b = parts.get(name);
        return b == null ? null : new String(b, StandardCharsets.UTF_8).trim();
    }

    /** Title and description are required and not blank. */
    private static ApiError.Fields text(Map<String, byte[]> parts) {
        ApiError.Fields errors = new ApiError.Fields();
        for (String name : new String[]{"title", "description"}) {
            String v = text(parts, name);
            if (v == null) errors.add(name, ApiError.Fields.REQUIRED);
            else if (v.isEmpty()) errors.add(name, ApiError.Fields.BLANK);
        }
        return errors;
    }
}
