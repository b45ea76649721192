// Stand-in of the app's backend for local runs and tests: the Discover routes (shop products and their sellers, everyone's uploads, outfit search, events, featured users; api.md).
package io.jalroren.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static io.jalroren.stubs.backend.Router.Access.OPTIONAL;

/**
 * Discover's pages over the store's products, uploads, outfits and users: GET products/ (the shop,
 * `q`, price range, `main_seller`, `color`, `category`), the sellers (one per product's seller, in
 * the order first seen: products/sellers/, main_sellers/, quiz-main-sellers/), everyone's public
 * uploads (products/nonshoppable/all/), outfits whose title or description holds `q`
 * (outfits/product/search/, also a #hashtag's outfits), the events and an event's outfits (an outfit
 * names its events in `events`), and the premium users (accounts/suggestions/premium).
 */
final class DiscoverRoutes {
    private final Store store;
    private final OutfitRoutes outfits;
    /** Events (Event `{id, image, image_min, label, order}`), in order. */
    final List<JsonObject> events = new ArrayList<>();

    DiscoverRoutes(Store store) { this.store = store; this.outfits = new OutfitRoutes(store); }

    void register(Router r) {
        r.get("products/", OPTIONAL, this::products)
         .get("products/sellers/", OPTIONAL, req -> Reply.ok(Paging.page(req, sellers(false))))
         .get("products/main_sellers/", OPTIONAL, req -> Reply.ok(Paging.page(req, sellers(true))))
         .get("products/quiz-main-sellers/", OPTIONAL, req -> Reply.ok(Json.arr(sellers(true))))
         .get("products/nonshoppable/all/", OPTIONAL, this::uploads)
         .get("outfits/product/search/", OPTIONAL, req -> Reply.ok(Paging.page(req, outfits(req, o -> holds(o, req.query("q"))))))
         .get("outfits/events/", OPTIONAL, req -> Reply.ok(Json.arr(events)))
         .get("outfits/event/{id}/", OPTIONAL, req -> Reply.ok(Paging.page(req, outfits(req, o -> inEvent(o, req.intParam("id"))))))
         .get("accounts/suggestions/premium", OPTIONAL, this::featured);
    }

    static boolean contains(String text, String q) {
        return q == null || text.toLowerCase(Locale.ROOT).contains(q.trim().toLowerCase(Locale.ROOT));
    }

    /** The products' sellers, in the order first seen; a seller's id is its place (1-based). */
    private List<String> sellerNames() {
        List<String> names = new ArrayList<>();
        for (JsonObject p : store.products.values()) if (!names.contains(Json.str(p, "seller"))) names.add(Json.str(p, "seller"));
        return names;
    }

    /** Sellers `{id, name}`, or main sellers (Store and Seller: `{id, name, image, url, sellers...}`). */
    private List<JsonElement> sellers(boolean main) {
        List<String> names = sellerNames();
        List<JsonElement> out = new ArrayList<>();
        for (int i = 0; i < names.size(); i++)
            out.add(main ? Json.obj("id", i + 1, "name", names.get(i), "image", "", "url", "", "order", i, "visible", true,
                    "followers_count", 0, "sellers", Json.arr(List.of())) : Json.obj("id", i + 1, "name", names.get(i)));
        return out;
    }

    /** ProductsPage of the shop: `seller` is the seller's id, `likes` its like count. */
    private Reply products(Req req) {
        List<String> names = sellerNames(), mainSellers = req.queries("main_seller"), colors = req.queries("color"), categories = req.queries("category");
        String min = req.query("min_price"), max = req.query("max_price");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.products.values()) {
            double price = Double.parseDouble(Json.str(p, "price"));
            int seller = names.indexOf(Json.str(p, "seller")) + 1;
            if (!contains(Json.str(p, "title") + " " + Json.str(p, "brand"), req.query("q"))
                    || (min != null && price < Double.parseDouble(min)) || (max != null && price > Double.parseDouble(max))
                    || (!mainSellers.isEmpty() && !mainSellers.contains(String.valueOf(seller)))
                    || (!colors.isEmpty() && !(p.has("color") && colors.contains(Json.str(p, "color"))))
                    || (!categories.isEmpty() && !(p.has("category") && categories.contains(p.get("category").getAsString())))) continue;
            JsonObject copy = p.deepCopy();
            copy.addProperty("seller", seller);
            int id = p.get("id").getAsInt(), likes = 0;
            for (Store.User u : store.users.values()) if (u.likedProducts.contains(id)) likes++;
            copy.addProperty("likes", likes);
            out.add(copy);
        }
        return Reply.ok(Paging.page(req, out));
    }

    /** UploadsPage of everyone's public uploads whose title holds `q`, newest first. */
    private Reply uploads(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.uploads)
            if (!(p.has("is_private") && p.get("is_private").getAsBoolean()) && contains(Json.str(p, "title"), req.query("q"))
                    && !ProfilePageRoutes.blocked(req.user, store.user(p.get("user_id").getAsInt()))) out.add(0, p);
        return Reply.ok(Paging.page(req, out));
    }

    private static boolean holds(JsonObject o, String q) {
        return contains(Json.str(o, "title") + " " + Json.str(o, "description"), q);
    }

    private static boolean inEvent(JsonObject o, int event) {
        if (!o.has("events")) return false;
        for (JsonElement e : o.getAsJsonArray("events")) if (e.getAsInt() == event) return true;
        return false;
    }

    /** OutfitFeedPage entries of the published outfits that pass, leaving out those of blocked users. */
    private List<JsonObject> outfits(Req req, java.util.function.Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : outfits.published())
            if (which.test(o) && !ProfilePageRoutes.blocked(req.user, store.user(OutfitRoutes.owner(o)))) out.add(outfits.feedOutfit(o));
        return out;
    }

    /** FeaturedUsersPage: the premium users but the caller, each with its last two outfits. */
    private Reply featured(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            if (u == req.user || ProfilePageRoutes.blocked(req.user, u)
                    || !SubscriptionRoutes.subscription(u).get("is_user_premium").getAsBoolean()) continue;
            List<JsonElement> last = new ArrayList<>();
            for (JsonObject o : outfits.published())
                if (OutfitRoutes.owner(o) == u.id && last.size() < 2) last.add(Json.obj("id", o.get("id"), "image_key", o.get("image_key")));
            out.add(Json.obj("username", u.username, "first_name", u.firstName, "last_name", u.lastName,
                    "avatar_url", u.avatarKey, "last_outfits", Json.arr(last)));
        }
        return Reply.ok(Paging.page(req, out));
    }
}
