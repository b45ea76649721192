// Stand-in of the app's backend for local runs and tests: the profile routes the app preloads after sign-in (api.md §8).
package io.jalroren.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static io.jalroren.stubs.backend.Router.Access.OPTIONAL;
import static io.jalroren.stubs.backend.Router.Access.USER;

/**
 * IProfileEndpoints (me, stats, statuses, promotions, achievements, liked, followings, follow),
 * the settings profile update (PUT/PATCH accounts/me/),
 * IBlockUserEndpoints and the push-token registration. `{username}` also takes `me`.
 */
final class ProfileRoutes {
    private final Store store;

    ProfileRoutes(Store store) { this.store = store; }

    void register(Router r) {
        r.get("accounts/me/", USER, req -> Reply.ok(profile(req.user)))
         .patch("accounts/me/", USER, this::updateProfile)
         .put("accounts/me/", USER, this::updateProfile)
         .get("accounts/{username}/stats/", OPTIONAL, this::stats)
         .get("accounts/{username}/promotions/", OPTIONAL, req -> Reply.ok(Paging.page(req, user(req).promotions)))
         .get("accounts/{username}/achievements/", OPTIONAL, req -> Reply.ok(achievements(user(req), true)))
         .get("accounts/me/unearned-achievements/", USER, req -> Reply.ok(achievements(req.user, false)))
         .get("accounts/me/liked/", USER, this::liked)
         .get("accounts/{username}/following/", OPTIONAL, req -> follows(req, true))
         .get("accounts/{username}/followers/", OPTIONAL, req -> follows(req, false))
         .post("accounts/{username}/follow/", USER, this::follow)
         .delete("accounts/{username}/unfollow/", USER, this::unfollow)
         .get("user-statuses/status/", OPTIONAL, req -> Reply.ok(Paging.page(req, store.statusLevels)))
         .get("user-statuses/status/{username}/", OPTIONAL, req -> Reply.ok(userStatus(user(req))))
         .get("messages/blocked-users/", USER, this::blockedUsers)
         .post("messages/blocked-users/", USER, this::block)
         .delete("messages/blocked-users/{user_id}/", USER, this::unblock)
         .post("notifications/gcm/", USER, this::pushToken);
    }

    /** `{username}`: `me` is the caller (401 when anonymous), anything else must exist (404). */
    Store.User user(Req req) {
        String name = req.param("username");
        if ("me".equals(name)) {
            if (req.user == null) throw ApiError.notAuthenticated();
            return req.user;
        }
        Store.User u = store.byUsername(name);
        if (u == null) throw ApiError.notFound();
        return u;
    }

    // ---- profile

    JsonObject profile(Store.User u) {
        return Json.obj(
                "username", u.username, "email", u.email, "first_name", u.firstName, "last_name", u.lastName,
                "country", u.country, "about_me", u.aboutMe, "avatar_key", u.avatarKey, "banner_key", u.bannerKey,
                "is_staff", u.staff, "pinterest_token", u.pinterestToken,
                "followers", store.followersOf(u), "following", u.following.size(),
                "total_points", u.lifePoints, "current_status", currentStatus(u), "user_status", userStatus(u),
                "twitter", u.twitter, "twitter_link", link("https://twitter.com/", u.twitter),
                "instagram", u.instagram, "instagram_link", link("https://www.instagram.com/", u.instagram),
                "tiktok", u.tiktok, "tiktok_link", link("https://www.tiktok.com/@", u.tiktok),
                "website", u.website,
                "total_outfits", published(u), "total_likes", likesOn(u),
                "total_trophies", u.promotions.size(), "total_achievements", u.achievements.size());
    }

    private static String link(String base, String handle) { return handle.isEmpty() ? "" : base + handle; }

    JsonObject userStatus(Store.User u) {
        JsonObject level = store.statusOf(u);
        return Json.obj("life_points", u.lifePoints, "status", level == null ? "" : level.get("name").getAsString(),
                "valid_points", u.validPoints);
    }

    JsonObject currentStatus(Store.User u) {
        JsonObject level = store.statusOf(u);
        if (level == null) return null;
        return Json.obj("name", level.get("name").getAsString(), "kind", level.get("type").getAsString(),
                "min_points", level.get("points").getAsInt(), "earned_points", u.validPoints,
                "life_points", u.lifePoints, "expiry_days", 0);
    }

    /** PATCH/PUT accounts/me/ UpdateUserData; errors as ErrorResponse field lists. */
    Reply updateProfile(Req req) {
        Store.User u = req.user;
        JsonObject b = req.body();
        ApiError.Fields errors = new ApiError.Fields();
        String username = b.has("username") ? errors.required(b, "username") : null;
        if (username != null) {
            username = username.trim();
            Store.User other = store.byUsername(username);
            if (!AuthRoutes.SLUG.matcher(username).matches()) errors.add("username", AuthRoutes.USERNAME_INVALID);
            else if (other != null && other != u) errors.add("username", AuthRoutes.USERNAME_TAKEN);
        }
        String email = b.has("email") ? errors.required(b, "email") : null;
        if (email != null) {
            email = email.trim();
            Store.User other = store.byEmail(email);
            if (!AuthRoutes.EMAIL.matcher(email).matches()) errors.add("email", AuthRoutes.EMAIL_INVALID);
            else if (other != null && other != u) errors.add("email", AuthRoutes.EMAIL_TAKEN);
        }
        errors.throwIfAny();
        if (username != null) u.username = username;
        if (email != null) u.email = email;
        u.firstName = keep(b, "first_name", u.firstName);
        u.lastName = keep(b, "last_name", u.lastName);
        u.country = keep(b, "country", u.country);
        u.aboutMe = keep(b, "about_me", u.aboutMe);
        u.avatarKey = keep(b, "avatar_key", u.avatarKey);     // "" removes, omitted keeps (api.md §7)
        u.bannerKey = keep(b, "banner_key", u.bannerKey);
        u.website = keep(b, "website", u.website);
        // The app sends each link whole (prefix + name); the name alone is stored, as the profile serves it.
        u.twitter = handle(keep(b, "twitter", u.twitter), "https://twitter.com/");
        u.instagram = handle(keep(b, "instagram", u.instagram), "https://www.instagram.com/");
        u.tiktok = handle(keep(b, "tiktok", u.tiktok), "https://www.tiktok.com/@");
        u.pinterestToken = keep(b, "pinterest_token", u.pinterestToken);
        return Reply.ok(profile(u));
    }

    private static String handle(String link, String base) { return link.startsWith(base) ? link.substring(base.length()) : link; }

    private static String keep(JsonObject b, String key, String old) {
        String v = Json.str(b, key);
        return v == null ? old : v;
    }

    // ---- stats, achievements, likes

    List<JsonObject> outfitsOf(Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.outfits.values()) {
            JsonElement owner = o.has("user") && o.get("user").isJsonObject() ? o.getAsJsonObject("user").get("id") : null;
            if (owner != null && owner.getAsInt() == u.id) out.add(o);
        }
        return out;
    }

    /** The user's published outfits (drafts, `complete: false`, are not counted). */
    int published(Store.User u) {
        int n = 0;
        for (JsonObject o : outfitsOf(u)) if (!o.has("complete") || o.get("complete").getAsBoolean()) n++;
        return n;
    }

    /** Likes given by anyone to the user's outfits. */
    int likesOn(Store.User u) {
        int n = 0;
        for (JsonObject o : outfitsOf(u)) {
            int id = o.get("id").getAsInt();
            for (Store.User liker : store.users.values()) if (liker.likedOutfits.contains(id)) n++;
        }
        return n;
    }

    Reply stats(Req req) {
        Store.User u = user(req);
        return Reply.ok(Json.obj("outfits", Json.obj("total", published(u), "likes", likesOn(u))));
    }

    JsonElement achievements(Store.User u, boolean earned) {
        List<JsonObject> out = new ArrayList<>();
        store.achievements.forEach((id, a) -> { if (u.achievements.contains(id) == earned) out.add(a); });
        return Json.arr(out);
    }

    Reply liked(Req req) {
        Store.User u = req.user;
        return Reply.ok(Json.obj("products", u.likedProducts, "outfits", u.likedOutfits,
                "liked_collections", u.likedCollections));
    }

    // ---- follows

    /** FollowPage of FollowData `{username, avatar_url}` (avatar_url is the image key); `q` filters. */
    Reply follows(Req req, boolean following) {
        Store.User u = user(req);
        String q = req.query("q");
        List<JsonObject> out = new ArrayList<>();
        for (Store.User o : store.users.values()) {
            boolean related = following ? u.following.contains(o.id) : o.following.contains(u.id);
            if (related && (q == null || matches(o, q))) out.add(Json.obj("username", o.username, "avatar_url", o.avatarKey));
        }
        return Reply.ok(Paging.page(req, out));
    }

    static boolean matches(Store.User u, String q) {
        String s = q.toLowerCase(Locale.ROOT);
        return (u.username + " " + u.firstName + " " + u.lastName).toLowerCase(Locale.ROOT).contains(s);
    }

    Reply follow(Req req) {
        Store.User target = user(req);
        if (target == req.user) throw ApiError.error(400, "You can not follow yourself.");
        store.follow(req.user, target);
        return Reply.created(Json.obj("username", target.username));
    }

    Reply unfollow(Req req) {
        Store.User target = user(req);
        req.user.following.remove(target.id);
        return Reply.noContent();
    }

    static int intOr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsInt() : 0;
    }

    // ---- blocked users

    Reply blockedUsers(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (Integer id : req.user.blocked.keySet()) {
            Store.User b = store.user(id);
            if (b != null) out.add(Json.obj("blocked_user", Json.obj("id", b.id, "username", b.username, "avatar_url", b.avatarKey)));
        }
        return Reply.ok(Paging.page(req, out));
    }

    /** POST BlockUserData `{blocked_user: username, blocked_user_id}` → BlockedUser. */
    Reply block(Req req) {
        JsonObject b = req.body();
        Store.User target = null;
        if (b.has("blocked_user_id") && b.get("blocked_user_id").isJsonPrimitive())
            try { target = store.user(b.get("blocked_user_id").getAsInt()); } catch (NumberFormatException ignored) { }
        String name = Json.str(b, "blocked_user");
        if (target == null && name != null) target = store.byUsername(name);
        if (target == null) throw ApiError.notFound();
        if (target == req.user) throw ApiError.error(400, "You can not block yourself.");
        req.user.blocked.putIfAbsent(target.id, Instant.now());
        return Reply.created(Json.obj("blocked_user_id", target.id, "blocked_user", target.username, "avatar_url", target.avatarKey));
    }

    Reply unblock(Req req) {
        if (req.user.blocked.remove(req.intParam("user_id")) == null) throw ApiError.notFound();
        return Reply.noContent();
    }

    // ---- push token (sent after a fresh log-in)

    /** POST notifications/gcm/ `{registration_id, cloud_message_type}` → NotificationTokenResponse. */
    Reply pushToken(Req req) {
        ApiError.Fields errors = new ApiError.Fields();
        String regId = errors.required(req.body(), "registration_id");
        errors.throwIfAny();
        String type = Json.str(req.body(), "cloud_message_type");
        Store.User u = req.user;
        u.pushTokens.removeIf(t -> regId.equals(Json.str(t, "registration_id")));
        JsonObject t = Json.obj("id", store.nextId("push"), "registration_id", regId,
                "cloud_message_type", type == null ? "FCM" : type, "active", true, "date_created", Json.now(),
                "name", null, "device_id", null, "application_id", null);
        u.pushTokens.add(t);
        return Reply.created(t);
    }
}
