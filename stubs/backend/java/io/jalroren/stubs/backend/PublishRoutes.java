// Stand-in of the app's backend for local runs and tests: publishing an outfit (api.md IPublishOutfitEndpoints, ISuggestTagEndpoint, §7 outfits).
package io.jalroren.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static io.jalroren.stubs.backend.Router.Access.OPTIONAL;
import static io.jalroren.stubs.backend.Router.Access.USER;

/**
 * The publish tags (styles, events, age ranges, seasons: OutfitTagModel lists a test seeds), the
 * outfit-hashtag suggestions (the #words of published descriptions), the presigned outfit preview
 * upload and saving an outfit (POST outfits/, PUT outfits/{id}/ with SaveOutfit). A saved outfit
 * is a draft until it is saved with a category: then it is published (`complete`).
 */
final class PublishRoutes {
    static final String[] TAG_KINDS = {"styles", "events", "age_range", "seasons"};
    private static final Pattern HASHTAG = Pattern.compile("#([\\p{L}\\p{N}_]+)");
    private static final String[] SAVED = {"title", "description", "products", "save_data", "private", "background_color",
            "background_image", "events", "styles", "seasons", "ages", "event_outfit_promotion", "allow_remix", "pre_uploaded_images"};

    private final Store store;
    private final SettingsRoutes settings;
    /** OutfitTagModel lists by kind (one of {@link #TAG_KINDS}). */
    final Map<String, List<JsonObject>> tags = new HashMap<>();

    PublishRoutes(Store store, SettingsRoutes settings) { this.store = store; this.settings = settings; }

    void register(Router r) {
        for (String kind : TAG_KINDS)
            r.get("outfits/" + kind + "/", OPTIONAL, req -> Reply.ok(Json.arr(tags.getOrDefault(kind, List.of()))));
        r.get("site_content/search/outfit-hashtag/{phrase_type}/", OPTIONAL, this::hashtags)
         .get("presign_upload/outfit/png/", USER, req -> settings.presign(req, "outfits/", ".png", "image/png"))
         .post("outfits/", USER, req -> Reply.created(save(req, null)))
         .put("outfits/{id}/", USER, req -> {
             JsonObject o = store.outfits.get(req.intParam("id"));
             if (o == null) throw ApiError.notFound();
             if (!ProfilePageRoutes.isOwner(o, req.user)) throw ApiError.detail(403, "You do not have permission to perform this action.");
             return Reply.ok(save(req, o));
         });
    }

    JsonObject addTag(String kind, String label) {
        List<JsonObject> list = tags.computeIfAbsent(kind, k -> new ArrayList<>());
        int id = store.nextId("tag:" + kind);
        JsonObject t = Json.obj("id", id, "label", label, "image", null, "image_min", null, "order", list.size());
        list.add(t);
        return t;
    }

    /** SaveOutfit into a new outfit (`o` null) or over `o`; answers SaveOutfitResponce. */
    JsonObject save(Req req, JsonObject o) {
        JsonObject body = req.body();
        String now = Json.now();
        ApiError.Fields errors = new ApiError.Fields();
        String preview = Json.str(body, "image_key");
        if (preview != null && !preview.isEmpty() && !store.media.containsKey(preview)) errors.add("image_key", "No uploaded image under this key.");
        JsonElement products = body.get("products");
        if (products != null && products.isJsonArray())
            for (JsonElement p : products.getAsJsonArray())
                if (!p.isJsonPrimitive() || !store.products.containsKey(p.getAsInt()))
                    errors.add("products", "Invalid pk \"" + p + "\" - object does not exist.");
        errors.throwIfAny();
        if (o == null) {
            int id = store.nextId("outfit");
            o = Json.obj("id", id, "created", now, "creation_device", "android", "complete", false, "is_remix", false,
                    "products", new com.google.gson.JsonArray(), "event_outfit_promotion", null, "private", false,
                    "user", Json.obj("id", req.user.id, "username", req.user.username, "avatar_key", req.user.avatarKey,
                            "first_name", req.user.firstName, "last_name", req.user.lastName));
            store.outfits.put(id, o);
        }
        for (String key : SAVED) if (body.has(key)) o.add(key, body.get(key));
        JsonElement background = o.get("background_image");   // an id; the canvas sends -1 or 0 for none
        if (background != null && background.isJsonPrimitive() && background.getAsInt() <= 0) o.add("background_image", null);
        String key = Json.str(body, "image_key");
        if (key != null && !key.isEmpty()) {
            o.addProperty("image_key", key);
            o.addProperty("image_original_url", store.mediaBase + key);
        }
        JsonElement category = body.get("category");
        if (category != null && !category.isJsonNull()) {
            o.add("category", category);
            o.add("image_category", category);
            o.addProperty("complete", true);
        }
        if (body.has("complete") && body.get("complete").getAsBoolean()) o.addProperty("complete", true);
        if (body.has("source") && !body.get("source").isJsonNull()) o.addProperty("is_remix", true);
        o.addProperty("is_private", OutfitRoutes.isPrivate(o));
        o.addProperty("modified", now);
        o.addProperty("modification_device", "android");
        JsonObject out = o.deepCopy();
        out.addProperty("likes", 0);
        return out;
    }

    /** SearchResultsPage of hashtags (without '#') in published descriptions, most used first; `q` keeps those starting with it. */
    Reply hashtags(Req req) {
        String q = req.query("q");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject o : store.outfits.values()) {
            String description = Json.str(o, "description");
            if (description == null || OutfitRoutes.isPrivate(o)) continue;
            Matcher m = HASHTAG.matcher(description);
            while (m.find()) counts.merge(m.group(1).toLowerCase(), 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(counts.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : sorted)
            if (q == null || e.getKey().startsWith(q.toLowerCase().replace("#", ""))) out.add(Json.obj("word", e.getKey()));
        return Reply.ok(Paging.page(req, out));
    }
}
