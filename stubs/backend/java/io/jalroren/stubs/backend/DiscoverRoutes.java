// Stand-in of the app's backend for local runs and tests: the Discover routes (shop products and their sellers, everyone's uploads, outfit search, events, featured users; api.md).
package io.jalroren.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static io.jalroren.stubs.backend.Router.Access.OPTIONAL;

/**
 * Discover's pages over the store's products, outfits and users (the shop's products, its main sellers
 * and everyone's uploads are {@link PickerRoutes}'): the sellers (one per product's seller, in
 * the order first seen: products/sellers/, quiz-main-sellers/), outfits whose title or description holds `q`
 * (outfits/product/search/, also a #hashtag's outfits), an event's outfits (the events are {@link PublishRoutes}' event tags; an outfit
 * names its events in `events`), and the premium users (accounts/suggestions/premium).
 */
final class DiscoverRoutes {
    private final Store store;
    private final OutfitRoutes outfits;

    DiscoverRoutes(Store store) { this.store = store; this.outfits = new OutfitRoutes(store); }

    void register(Router r) {
        // The shop's products, its main sellers and everyone's uploads are PickerRoutes' (the same lists).
        r.get("products/sellers/", OPTIONAL, req -> Reply.ok(Paging.page(req, sellers(false))))
         .get("products/quiz-main-sellers/", OPTIONAL, req -> Reply.ok(Json.arr(sellers(true))))
         .get("outfits/product/search/", OPTIONAL, req -> Reply.ok(Paging.page(req, outfits(req, o -> holds(o, req.query("q"))))))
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
