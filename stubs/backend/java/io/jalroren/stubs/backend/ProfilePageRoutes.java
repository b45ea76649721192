// Stand-in of the app's backend for local runs and tests: the routes of profiles, designs, uploads and user search (api.md §5).
package io.jalroren.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.List;

import static io.jalroren.stubs.backend.Router.Access.OPTIONAL;
import static io.jalroren.stubs.backend.Router.Access.PUBLIC;
import static io.jalroren.stubs.backend.Router.Access.USER;

/**
 * IPublicProfileEndpoints.getUserProfile (PublicProfile), a user's designs and liked designs,
 * IDesignsEndpoints (my designs, complete or draft, and deleting one), my or a user's uploads and
 * deleting one, IUserSearchEndpoints (also the new-chat screen's search), and the banner's presigned upload (GET presign_upload/banner/png/,
 * then the multipart POST to the URL it hands out, which stores the file under /media/).
 * Blocking (messages/blocked-users/) keeps a blocked user's
 * designs, uploads and messages from the blocker, and each from the other's search.
 */
final class ProfilePageRoutes {
    private final Store store;
    private final ProfileRoutes profiles;

    ProfilePageRoutes(Store store, ProfileRoutes profiles) { this.store = store; this.profiles = profiles; }

    void register(Router r) {
        r.get("accounts/{username}/", OPTIONAL, req -> Reply.ok(publicProfile(profiles.user(req))))
         .get("accounts/{username}/outfits/", OPTIONAL, req -> Reply.ok(Paging.page(req, designs(req, profiles.user(req)))))
         .get("accounts/{username}/outfits/liked/", OPTIONAL, this::likedDesigns)
         .get("outfits/my/", USER, this::myDesigns)
         .delete("outfits/{id}/", USER, this::deleteDesign)
         .get("products/nonshoppable/", USER, req -> uploads(req, req.user))
         .get("products/nonshoppable/{username}/", OPTIONAL, req -> uploads(req, profiles.user(req)))
         .delete("products/{id}/", USER, this::deleteUpload)
         .get("accounts/search/", OPTIONAL, this::search)
         .get("presign_upload/banner/png/", USER, this::presignBanner)
         .post("profile-uploads/", PUBLIC, this::storeUpload);
    }

    /** PublicProfile: `avatar_url` and `banner_url` carry the image keys. */
    JsonObject publicProfile(Store.User u) {
        JsonObject p = profiles.profile(u);
        p.addProperty("avatar_url", u.avatarKey);
        p.addProperty("banner_url", u.bannerKey);
        p.addProperty("premium", SubscriptionRoutes.subscription(u).get("is_user_premium").getAsBoolean());
        p.remove("email");
        return p;
    }

    /** Either of the two blocked the other. */
    static boolean blocked(Store.User a, Store.User b) {
        return a != null && b != null && (a.blocked.containsKey(b.id) || b.blocked.containsKey(a.id));
    }

    static boolean isOwner(JsonObject outfit, Store.User u) {
        JsonElement owner = outfit.has("user") && outfit.get("user").isJsonObject() ? outfit.getAsJsonObject("user").get("id") : null;
        return u != null && owner != null && owner.getAsInt() == u.id;
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    /** The outfit as listed: with its likes counted now. */
    JsonObject listed(JsonObject outfit) {
        JsonObject o = outfit.deepCopy();
        int id = o.get("id").getAsInt(), likes = 0;
        for (Store.User u : store.users.values()) if (u.likedOutfits.contains(id)) likes++;
        o.addProperty("likes", likes);
        return o;
    }

    /** The user's complete designs, newest first; private ones only for the owner; none for one who blocked them. */
    List<JsonObject> designs(Req req, Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        if (req.user != u && blocked(req.user, u)) return out;
        for (JsonObject o : profiles.outfitsOf(u))
            if (flag(o, "complete") && (req.user == u || !flag(o, "is_private"))) out.add(0, listed(o));
        return out;
    }

    Reply likedDesigns(Req req) {
        Store.User u = profiles.user(req);
        List<JsonObject> out = new ArrayList<>();
        for (Integer id : u.likedOutfits) {
            JsonObject o = store.outfits.get(id);
            if (o == null || (flag(o, "is_private") && !isOwner(o, req.user))) continue;
            Store.User owner = store.user(o.getAsJsonObject("user").get("id").getAsInt());
            if (req.user == null || !blocked(req.user, owner)) out.add(listed(o));
        }
        return Reply.ok(Paging.page(req, out));
    }

    /** GET outfits/my/?complete=true|false: my published designs or my drafts, newest first. */
    Reply myDesigns(Req req) {
        String complete = req.query("complete");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : profiles.outfitsOf(req.user))
            if (complete == null || flag(o, "complete") == Boolean.parseBoolean(complete)) out.add(0, listed(o));
        return Reply.ok(Paging.page(req, out));
    }

    Reply deleteDesign(Req req) {
        JsonObject o = store.outfits.get(req.intParam("id"));
        if (o == null) throw ApiError.notFound();
        if (!isOwner(o, req.user)) throw ApiError.detail(403, "You do not have permission to perform this action.");
        store.outfits.remove(o.get("id").getAsInt());
        for (Store.User u : store.users.values()) u.likedOutfits.remove(o.get("id").getAsInt());
        return Reply.noContent();
    }

    /** UploadsPage of the user's uploads (`q` filters by title), newest first; private ones for the owner only. */
    Reply uploads(Req req, Store.User u) {
        String q = req.query("q");
        List<JsonObject> out = new ArrayList<>();
        if (req.user == u || !blocked(req.user, u))
            for (JsonObject p : store.uploads)
                if (p.get("user_id").getAsInt() == u.id && (req.user == u || !flag(p, "is_private"))
                        && (q == null || Json.str(p, "title").toLowerCase().contains(q.toLowerCase())))
                    out.add(0, p);
        return Reply.ok(Paging.page(req, out));
    }

    Reply deleteUpload(Req req) {
        int id = req.intParam("id");
        JsonObject p = store.uploads.stream().filter(x -> x.get("id").getAsInt() == id).findFirst().orElseThrow(ApiError::notFound);
        if (p.get("user_id").getAsInt() != req.user.id) throw ApiError.detail(403, "You do not have permission to perform this action.");
        store.uploads.remove(p);
        return Reply.noContent();
    }

    /** UserSearchPage `{username, avatar_key}` of users whose name matches `q`, leaving out the caller and those blocked either way. */
    Reply search(Req req) {
        String q = req.query("q");
        List<JsonObject> out = new ArrayList<>();
        for (Store.User u : store.users.values())
            if (u != req.user && !blocked(req.user, u) && (q == null || ProfileRoutes.matches(u, q)))
                out.add(Json.obj("id", u.id, "username", u.username, "avatar_key", u.avatarKey,
                        "first_name", u.firstName, "last_name", u.lastName));
        return Reply.ok(Paging.page(req, out));
    }

    // ---- the banner's presigned upload (api.md §7)

    /** PreviewUploadingData: a URL on this stand-in and the form fields to send back with the file. */
    Reply presignBanner(Req req) {
        String key = "banners/" + req.user.id + "/" + UUID.randomUUID() + ".png";
        String storage = req.query("storage_class");
        return Reply.ok(Json.obj("url", req.urlWith("x", "").replaceFirst("api/.*$", "api/profile-uploads/"),
                "fields", Json.obj("key", key, "AWSAccessKeyId", "stand-in", "acl", "public-read",
                        "Content-Type", "image/png", "policy", "stand-in", "signature", "stand-in",
                        "x-amz-storage-class", storage == null ? "" : storage)));
    }

    /** The multipart POST of a presigned upload: stores part `file` under the key of part `key`. */
    Reply storeUpload(Req req) {
        Map<String, byte[]> parts = multipart(req);
        byte[] key = parts.get("key"), file = parts.get("file");
        if (key == null || file == null) throw ApiError.detail(400, "key and file are required.");
        store.media.put(new String(key, StandardCharsets.UTF_8), file);
        return Reply.noContent();
    }

    /** The parts of a multipart/form-data body by name. */
    static Map<String, byte[]> multipart(Req req) {
        String type = req.exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw ApiError.detail(400, "Expected a multipart body.");
        byte[] delimiter = ("--" + type.substring(at + 9).replace("\"", "").split(";")[0]).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = req.rawBody;
        Map<String, byte[]> parts = new HashMap<>();
        int from = indexOf(body, delimiter, 0);
        while (from >= 0) {
            int start = from + delimiter.length + 2;                 // past the delimiter and its CRLF
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, Math.max(0, headersEnd - start), StandardCharsets.UTF_8);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (headersEnd >= 0 && headersEnd < next && name.find())
                parts.put(name.group(1), Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            from = next;
        }
        return parts;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
