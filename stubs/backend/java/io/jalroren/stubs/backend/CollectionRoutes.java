// Stand-in of the app's backend for local runs and tests: collections (ICollectionEndpoints, the collection likes of IProfileEndpoints).
package io.jalroren.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static io.jalroren.stubs.backend.Router.Access.OPTIONAL;
import static io.jalroren.stubs.backend.Router.Access.USER;

/**
 * Users' collections of outfits (Store.outfits) and products (Store.products):
 * lists (mine, a user's, liked, the feed, search), one collection with its outfits and products,
 * create, change, delete, add and remove items, like (a GET) and dislike. Only the owner changes a
 * collection (403 for others). Lists are newest first.
 */
final class CollectionRoutes {

    /** One collection: its owner, texts and item ids in the order they were added. */
    static final class Collection {
        final int id;
        final Store.User owner;
        String title, description;
        final Set<Integer> outfits = new LinkedHashSet<>();
        final Set<Integer> products = new LinkedHashSet<>();

        Collection(int id, Store.User owner) { this.id = id; this.owner = owner; }
    }

    private final Store store;
    final Map<Integer, Collection> collections = new LinkedHashMap<>();
    /** Products by id (ReloadProduct JSON), as collections show them. */

    private final ProfileRoutes profiles;

    CollectionRoutes(Store store) { this.store = store; this.profiles = new ProfileRoutes(store); }

    void register(Router r) {
        r.get("collections/my/", USER, req -> list(req, c -> c.owner == req.user))
         .get("collections/feed/", OPTIONAL, this::feed)
         .get("accounts/{username}/collections/", OPTIONAL, req -> { Store.User u = user(req); return list(req, c -> c.owner == u); })
         .get("accounts/{username}/collections/liked/", OPTIONAL, req -> { Store.User u = user(req); return list(req, c -> u.likedCollections.contains(c.id)); })
         .get("accounts/me/collections/search/", USER, this::search)
         .post("collections/", USER, this::create)
         .get("collections/{id}/", OPTIONAL, req -> Reply.ok(json(collection(req))))
         .patch("collections/{id}/", USER, this::change)
         .delete("collections/{id}/", USER, this::delete)
         .get("collections/{id}/outfits/", OPTIONAL, req -> Reply.ok(Paging.page(req, outfits(collection(req)))))
         .get("collections/{id}/products/", OPTIONAL, req -> Reply.ok(Paging.page(req, products(collection(req)))))
         .post("collections/{id}/outfits/", USER, req -> add(req, "outfit"))
         .post("collections/{id}/products/", USER, req -> add(req, "product"))
         .delete("collections/{id}/outfits/{item}/", USER, req -> remove(req, "outfit"))
         .delete("collections/{id}/products/{item}/", USER, req -> remove(req, "product"))
         .get("collections/{id}/like/", USER, req -> { req.user.likedCollections.add(collection(req).id); return Reply.ok(Json.obj()); })
         .delete("collections/{id}/dislike/", USER, req -> { req.user.likedCollections.remove(collection(req).id); return Reply.noContent(); });
    }

    // ---- reading

    /** `{username}`, read as the profile routes read it. */
    Store.User user(Req req) { return profiles.user(req); }

    Collection collection(Req req) {
        Collection c = collections.get(req.intParam("id"));
        if (c == null) throw ApiError.notFound();
        return c;
    }

    private Collection owned(Req req) {
        Collection c = collection(req);
        if (c.owner != req.user) throw ApiError.detail(403, "You do not have permission to perform this action.");
        return c;
    }

    int likes(Collection c) {
        int n = 0;
        for (Store.User u : store.users.values()) if (u.likedCollections.contains(c.id)) n++;
        return n;
    }

    /** CollectionData. */
    JsonObject json(Collection c) {
        return Json.obj("id", c.id, "title", c.title, "description", c.description, "quality", 0,
                "user", Json.obj("username", c.owner.username, "avatar_key", c.owner.avatarKey),
                "products", present(c.products, store.products), "outfits", present(c.outfits, store.outfits), "likes", likes(c));
    }

    /** The ids whose item still exists (the app pages a collection's items while its id lists are not empty). */
    private static List<Integer> present(Set<Integer> ids, Map<Integer, JsonObject> items) {
        List<Integer> out = new ArrayList<>();
        for (int id : ids) if (items.containsKey(id)) out.add(id);
        return out;
    }

    private List<JsonObject> select(Predicate<Collection> which) {
        List<JsonObject> out = new ArrayList<>();
        for (Collection c : collections.values()) if (which.test(c)) out.add(0, json(c));
        return out;
    }

    Reply list(Req req, Predicate<Collection> which) { return Reply.ok(Paging.page(req, select(which))); }

    /** The feed: everyone's collections that hold something; `q` matches the title. */
    Reply feed(Req req) {
        String q = req.query("q");
        return list(req, c -> !(c.outfits.isEmpty() && c.products.isEmpty()) && titled(c, q));
    }

    /** The caller's collections whose title holds `q`, as a plain list. */
    Reply search(Req req) {
        String q = req.query("q");
        return Reply.ok(Json.arr(select(c -> c.owner == req.user && titled(c, q))));
    }

    private static boolean titled(Collection c, String q) {
        return q == null || c.title.toLowerCase(Locale.ROOT).contains(q.trim().toLowerCase(Locale.ROOT));
    }

    /** CollectionOutfit JSON of the outfits still there, with their current like counts. */
    List<JsonObject> outfits(Collection c) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : c.outfits) {
            JsonObject o = store.outfits.get(id);
            if (o == null) continue;
            int likes = 0;
            for (Store.User u : store.users.values()) if (u.likedOutfits.contains(id)) likes++;
            JsonObject copy = o.deepCopy();
            copy.addProperty("likes_count", likes);
            out.add(copy);
        }
        return out;
    }

    List<JsonObject> products(Collection c) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : c.products) {
            JsonObject p = store.products.get(id);
            if (p == null) continue;
            int likes = 0;
            for (Store.User u : store.users.values()) if (u.likedProducts.contains(id)) likes++;
            JsonObject copy = p.deepCopy();
            copy.addProperty("likes", likes);
            out.add(copy);
        }
        return out;
    }

    // ---- changing

    Collection create(Store.User owner, String title, String description) {
        Collection c = new Collection(store.nextId("collection"), owner);
        c.title = title;
        c.description = description == null ? "" : description;
        collections.put(c.id, c);
        return c;
    }

    /** POST NewCollectionData `{title, description, products, outfits}` → 201 CollectionData. */
    Reply create(Req req) {
        JsonObject b = req.body();
        ApiError.Fields errors = new ApiError.Fields();
        String title = errors.required(b, "title");
        errors.throwIfAny();
        Collection c = create(req.user, title.trim(), Json.str(b, "description"));
        for (int id : ids(b, "outfits")) if (store.outfits.containsKey(id)) c.outfits.add(id);
        for (int id : ids(b, "products")) if (store.products.containsKey(id)) c.products.add(id);
        return Reply.created(json(c));
    }

    private static List<Integer> ids(JsonObject b, String key) {
        List<Integer> out = new ArrayList<>();
        JsonElement e = b.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsInt());
        return out;
    }

    /** PATCH `{title?, description?}`: a sent title may not be blank. */
    Reply change(Req req) {
        Collection c = owned(req);
        JsonObject b = req.body();
        ApiError.Fields errors = new ApiError.Fields();
        String title = b.has("title") ? errors.required(b, "title") : null;
        errors.throwIfAny();
        if (title != null) c.title = title.trim();
        String description = Json.str(b, "description");
        if (description != null) c.description = description;
        return Reply.ok(json(c));
    }

    Reply delete(Req req) {
        Collection c = owned(req);
        collections.remove(c.id);
        for (Store.User u : store.users.values()) u.likedCollections.remove(c.id);
        return Reply.noContent();
    }

    /** POST OutfitIdData `{outfit}` / ProductIdData `{product}` → 201 `{collection, outfit|product}`. */
    Reply add(Req req, String kind) {
        Collection c = owned(req);
        JsonElement e = req.body().get(kind);
        int id;
        try { id = e.getAsInt(); } catch (RuntimeException ex) { throw ApiError.field(400, kind, ApiError.Fields.REQUIRED); }
        boolean outfit = kind.equals("outfit");
        if (!(outfit ? store.outfits.containsKey(id) : store.products.containsKey(id)))
            throw ApiError.field(400, kind, "Invalid pk \"" + id + "\" - object does not exist.");
        (outfit ? c.outfits : c.products).add(id);
        return Reply.created(Json.obj("collection", c.id, kind, id));
    }

    Reply remove(Req req, String kind) {
        Collection c = owned(req);
        if (!(kind.equals("outfit") ? c.outfits : c.products).remove(req.intParam("item"))) throw ApiError.notFound();
        return Reply.noContent();
    }
}
