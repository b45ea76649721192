// Stand-in of the app's backend for local runs and tests: the canvas routes (api.md ICanvasEndpoints, §7 uploads and outfits).
package io.jalroren.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import static io.jalroren.stubs.backend.Router.Access.USER;

/**
 * The canvas's outfit routes: a presigned preview upload (to {@link SettingsRoutes}' storage route),
 * saving a new outfit (POST outfits/) or my outfit again (PUT outfits/{id}/) from SaveOutfit, and a
 * product's image with its background removed (GET products/{id}/remove-background/), which spends
 * one of a premium user's removal credits. Loading an outfit is {@link OutfitRoutes}' GET outfits/{id}.
 */
final class CanvasRoutes {
    /** Background removals a premium subscription includes. */
    static final int REMOVE_BG_ALLOWANCE = 40;

    private final Store store;
    private final SettingsRoutes settings;

    CanvasRoutes(Store store, SettingsRoutes settings) { this.store = store; this.settings = settings; }

    void register(Router r) {
        r.get("presign_upload/outfit/png/", USER, req -> settings.presign(req, "outfits/", ".png", "image/png"))
         .post("outfits/", USER, req -> Reply.created(save(req, null)))
         .put("outfits/{id}/", USER, this::update)
         .get("products/{id}/remove-background/", USER, this::removeBackground);
    }

    /** The user's removal credits left: none without Premium. */
    static int removeBgCredits(Store.User u, boolean premium) {
        return premium ? Math.max(0, REMOVE_BG_ALLOWANCE - u.removeBgUsed) : 0;
    }

    /** ReloadOutfit's background_image: the saved background image id as an image object, or null. */
    static JsonElement backgroundImage(JsonObject outfit) {
        JsonElement id = outfit.get("background_image");
        return id == null || !id.isJsonPrimitive() ? null : Json.obj("id", id.getAsInt());
    }

    private Reply update(Req req) {
        JsonObject o = store.outfits.get(req.intParam("id"));
        if (o == null) throw ApiError.notFound();
        if (!ProfilePageRoutes.isOwner(o, req.user)) throw ApiError.detail(403, "You do not have permission to perform this action.");
        return Reply.ok(save(req, o));
    }

    /**
     * SaveOutfit's fields are kept as sent (save_data verbatim); the preview must be an uploaded key
     * and the products known ones. Returns the stored outfit (SaveOutfitResponce).
     */
    private JsonObject save(Req req, JsonObject old) {
        JsonObject b = req.body();
        ApiError.Fields errors = new ApiError.Fields();
        String key = errors.required(b, "image_key");
        if (key != null && !store.media.containsKey(key)) errors.add("image_key", "No uploaded image under this key.");
        JsonElement products = b.get("products");
        if (products != null && products.isJsonArray())
            for (JsonElement p : products.getAsJsonArray())
                if (!p.isJsonPrimitive() || !store.products.containsKey(p.getAsInt()))
                    errors.add("products", "Invalid pk \"" + p + "\" - object does not exist.");
        errors.throwIfAny();
        int id = old == null ? store.nextId("outfit") : old.get("id").getAsInt();
        JsonObject o = old == null ? Json.obj("created", Json.now(), "creation_device", "android", "title", "",
                "description", "", "products", Json.arr(java.util.List.of()), "save_data", "", "allow_remix", true) : old;
        for (Map.Entry<String, JsonElement> e : b.entrySet()) o.add(e.getKey(), e.getValue());
        JsonElement background = o.get("background_image");   // an id; the canvas sends -1 or 0 for none
        if (background == null || !background.isJsonPrimitive() || background.getAsInt() <= 0) o.add("background_image", null);
        boolean isPrivate = ProfilePageRoutes.flag(o, "private");
        o.addProperty("id", id);
        o.addProperty("image_original_url", store.mediaBase + key);
        o.addProperty("is_private", isPrivate);
        o.addProperty("is_remix", o.has("source") && !o.get("source").isJsonNull());
        o.addProperty("modified", Json.now());
        o.addProperty("modification_device", "android");
        o.add("user", OutfitRoutes.user(req.user));
        store.outfits.put(id, o);
        return o;
    }

    /**
     * RemoveBgResult {image_url}: the product's image with every pixel of its top-left corner's
     * colour made transparent, stored as `products/<id>-no-bg.png` of the image service.
     */
    private Reply removeBackground(Req req) throws IOException {
        JsonObject p = store.products.get(req.intParam("id"));
        if (p == null) throw ApiError.notFound();
        Store.User u = req.user;
        if (removeBgCredits(u, SubscriptionRoutes.subscription(u).get("is_user_premium").getAsBoolean()) == 0)
            throw ApiError.detail(403, "No background removal credits left.");
        String image = Json.str(p, "image");
        byte[] bytes = image == null ? null : store.media.get(image.substring(Math.min(image.length(), store.mediaBase.length())));
        BufferedImage src = ImageIO.read(new ByteArrayInputStream(bytes != null ? bytes : MediaRoutes.PLACEHOLDER));
        if (src == null) throw ApiError.detail(400, "The product's image cannot be read.");
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_ARGB);
        int background = src.getRGB(0, 0);
        for (int y = 0; y < src.getHeight(); y++)
            for (int x = 0; x < src.getWidth(); x++) {
                int rgb = src.getRGB(x, y);
                out.setRGB(x, y, rgb == background ? rgb & 0x00FFFFFF : rgb);
            }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(out, "png", png);
        String key = "products/" + p.get("id").getAsInt() + "-no-bg.png";
        store.media.put(key, png.toByteArray());
        u.removeBgUsed++;
        return Reply.ok(Json.obj("image_url", store.mediaBase + key));
    }
}
