// Stand-in of the app's backend for local runs and tests: outfit reactions (IReactionsEndpoints, api.md).
package io.jalroren.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static io.jalroren.stubs.backend.Router.Access.OPTIONAL;
import static io.jalroren.stubs.backend.Router.Access.USER;

/**
 * The reaction types, an outfit's reactions (newest first, paged) and adding one. A user has one
 * reaction on an outfit: reacting again replaces it ({@link Store#reactions}).
 */
final class ReactionRoutes {
    private final Store store;
    private final OutfitRoutes outfits;

    ReactionRoutes(Store store) {
        this.store = store;
        this.outfits = new OutfitRoutes(store);
    }

    void register(Router r) {
        r.get("outfits/reaction-types/", OPTIONAL, req -> Reply.ok(Json.arr(store.reactionTypes)))
         .get("outfits/{id}/reactions/", OPTIONAL, this::history)
         .post("outfits/{id}/reactions/", USER, this::add);
    }

    /** ReactionsHistoryPage: Reaction `{created, reaction, user, following}`, newest first. */
    private Reply history(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.reactions.getOrDefault(outfits.visible(req).get("id").getAsInt(), Map.of()).values()) {
            out.add(0, reaction(store, r, req.user != null && req.user.following.contains(r.get("user").getAsInt())));
        }
        return Reply.ok(Paging.page(req, out));
    }

    /** POST `{reaction}` (a reaction type id) → AddReactionResponse; a first reaction from someone else notifies the owner. */
    private Reply add(Req req) {
        JsonObject o = outfits.visible(req);
        int id = o.get("id").getAsInt();
        JsonElement type = req.body().get("reaction");
        if (type == null || !type.isJsonPrimitive() || type(store, type.getAsString()) == null)
            throw ApiError.field(400, "reaction", type == null ? ApiError.Fields.REQUIRED : "Invalid pk \"" + type + "\" - object does not exist.");
        Map<Integer, JsonObject> reactions = store.reactions.computeIfAbsent(id, k -> new LinkedHashMap<>());
        boolean first = reactions.remove(req.user.id) == null;
        JsonObject r = Json.obj("created", Json.now(), "reaction", type.getAsInt(), "user", req.user.id);
        reactions.put(req.user.id, r);
        if (first && OutfitRoutes.owner(o) != req.user.id)
            store.notify(store.user(OutfitRoutes.owner(o)), req.user, "reaction", "reacted to your outfit",
                    Json.obj("item_id", id, "image_key", o.get("image_original_url")));
        return Reply.created(r);
    }

    private static JsonObject type(Store store, String id) {
        for (JsonObject t : store.reactionTypes) if (t.get("id").getAsString().equals(id)) return t;
        return null;
    }

    private static JsonObject reaction(Store store, JsonObject r, boolean following) {
        return Json.obj("created", r.get("created"), "reaction", type(store, r.get("reaction").getAsString()),
                "user", OutfitRoutes.user(store.user(r.get("user").getAsInt())), "following", following);
    }

    /** The outfit's `reactions_count` and `last_reactions` (its last three, oldest first), as feeds and the outfit page send them. */
    static void addCounts(Store store, JsonObject outfit, int outfitId) {
        List<JsonObject> all = new ArrayList<>(store.reactions.getOrDefault(outfitId, Map.of()).values());
        JsonArray last = new JsonArray();
        for (JsonObject r : all.subList(Math.max(0, all.size() - 3), all.size()))
            last.add(reaction(store, r, false));
        outfit.addProperty("reactions_count", all.size());
        outfit.add("last_reactions", last);
    }
}
