// Stand-in of the app's backend for local runs and tests: the product page (IProductEndpoints) and product likes (IProfileEndpoints).
package io.jalroren.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static io.jalroren.stubs.backend.Router.Access.OPTIONAL;
import static io.jalroren.stubs.backend.Router.Access.USER;

/**
 * The shop products of {@link Store#products} with their like counts: one product, related products
 * (those of the same category first), the published outfits that wear it, the auto outfits made
 * around it, like and unlike, and the products a user liked (newest like first).
 */
final class ProductRoutes {
    /**
     * Wearable kinds of the auto outfits (index = kind): the places of each, one product a place,
     * as the catalogue's category ids (CatalogRoutes) a product of that place has as its `category_group`.
     */
    static final int[][][] WEARABLES = {
            {},
            {{1, 2, 3}, {4, 5, 6}, {10, 11, 12}},   // 1: a top, a bottom, shoes
            {{7}, {10, 11, 12}},                     // 2: a dress, shoes
    };
    /** At most this many auto outfits of each kind. */
    static final int MAX_AUTO_OUTFITS = 10;

    private final Store store;
    private final OutfitRoutes outfits;
    private final ProfileRoutes profiles;

    ProductRoutes(Store store) { this.store = store; this.outfits = new OutfitRoutes(store); this.profiles = new ProfileRoutes(store); }

    void register(Router r) {
        r.get("products/{id}", OPTIONAL, req -> Reply.ok(json(product(req))))
         .get("products/related/{id}", OPTIONAL, this::related)
         .get("outfits/how_to_wear/{id}", OPTIONAL, this::howToWear)
         .get("outfits/auto_outfit_feed/{id}", OPTIONAL, req -> {
             List<JsonObject> all = autoOutfits(product(req));
             return Reply.ok(Json.obj("count", all.size(), "next", null, "previous", null, "results", Json.arr(all)));
         })
         .post("products/{id}/like/", USER, req -> { req.user.likedProducts.add(id(product(req))); return Reply.created(Json.obj()); })
         .delete("products/{id}/unlike/", USER, req -> { req.user.likedProducts.remove(id(product(req))); return Reply.noContent(); })
         .get("accounts/{username}/products/liked/", OPTIONAL, this::liked);
    }

    JsonObject product(Req req) {
        JsonObject p = store.products.get(req.intParam("id"));
        if (p == null) throw ApiError.notFound();
        return p;
    }

    static int id(JsonObject p) { return p.get("id").getAsInt(); }

    static int category(JsonObject p) { return ProfileRoutes.intOr(p, "category_group"); }

    /** ReloadProduct with its current like count. */
    JsonObject json(JsonObject p) {
        int likes = 0;
        for (Store.User u : store.users.values()) if (u.likedProducts.contains(id(p))) likes++;
        JsonObject copy = p.deepCopy();
        copy.addProperty("likes", likes);
        return copy;
    }

    /** CollectionProductPage of the other products, those of the product's category first. */
    Reply related(Req req) {
        JsonObject p = product(req);
        List<JsonObject> same = new ArrayList<>(), others = new ArrayList<>();
        for (JsonObject o : store.products.values())
            if (id(o) != id(p)) (category(p) != 0 && category(o) == category(p) ? same : others).add(json(o));
        same.addAll(others);
        return Reply.ok(Paging.page(req, same));
    }

    /** OutfitPage of the published outfits that hold the product, newest first. */
    Reply howToWear(Req req) {
        int id = id(product(req));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : outfits.published())
            for (JsonElement p : o.getAsJsonArray("products"))
                if (p.getAsInt() == id) { out.add(outfits.feedOutfit(o)); break; }
        return Reply.ok(Paging.page(req, out));
    }

    /**
     * AutoOutfits around the product: for each wearable kind with a place for its category, the
     * product in that place and each combination of the other products that fill the other places.
     */
    List<JsonObject> autoOutfits(JsonObject product) {
        List<JsonObject> out = new ArrayList<>();
        for (int kind = 1; kind < WEARABLES.length; kind++) {
            int[][] places = WEARABLES[kind];
            List<List<JsonObject>> choices = new ArrayList<>();
            boolean fits = false;
            for (int[] place : places) {
                List<JsonObject> here = new ArrayList<>();
                if (in(place, category(product)) && !fits) { here.add(product); fits = true; }
                else for (JsonObject o : store.products.values()) if (id(o) != id(product) && in(place, category(o))) here.add(o);
                choices.add(here);
            }
            if (!fits) continue;
            List<List<JsonObject>> combos = new ArrayList<>();
            combos.add(new ArrayList<>());
            for (List<JsonObject> here : choices) {
                List<List<JsonObject>> next = new ArrayList<>();
                for (List<JsonObject> c : combos) for (JsonObject o : here) {
                    if (next.size() == MAX_AUTO_OUTFITS) break;
                    List<JsonObject> longer = new ArrayList<>(c);
                    longer.add(o);
                    next.add(longer);
                }
                combos = next;
            }
            for (List<JsonObject> c : combos) {
                JsonArray items = new JsonArray();
                for (JsonObject o : c) items.add(json(o));
                out.add(Json.obj("id", out.size() + 1, "title", Json.str(product, "title"), "wearable", kind, "products", items,
                        "likes", 0, "username", "", "initials", "", "avatar_key", "", "image_key", "", "image_original_url", "",
                        "events", new JsonArray(), "seasons", new JsonArray(), "styles", new JsonArray()));
            }
        }
        return out;
    }

    private static boolean in(int[] place, int category) {
        for (int c : place) if (c == category) return true;
        return false;
    }

    /** CollectionProductPage / LikesPage of the products the user liked, newest like first; `search` matches the title. */
    Reply liked(Req req) {
        Store.User u = profiles.user(req);
        String q = req.query("search");
        List<JsonObject> out = new ArrayList<>();
        for (int id : u.likedProducts) {
            JsonObject p = store.products.get(id);
            if (p != null && (q == null || Json.str(p, "title").toLowerCase(Locale.ROOT).contains(q.trim().toLowerCase(Locale.ROOT))))
                out.add(0, json(p));
        }
        return Reply.ok(Paging.page(req, out));
    }
}
