// Stand-in of the app's backend for local runs and tests: the canvas routes (api.md ICanvasEndpoints, §7 uploads and outfits).
package io.jalroren.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import static io.jalroren.stubs.backend.Router.Access.USER;

/**
 * The canvas's background removal: a product's image with its background removed
 * (GET products/{id}/remove-background/), which spends one of a premium user's removal credits.
 * Loading an outfit is {@link OutfitRoutes}' GET outfits/{id}; the preview upload and saving an
 * outfit are {@link PublishRoutes}'.
 */
final class CanvasRoutes {
    /** Background removals a premium subscription includes. */
    static final int REMOVE_BG_ALLOWANCE = 40;

    private final Store store;

    CanvasRoutes(Store store) { this.store = store; }

    void register(Router r) {
        r.get("products/{id}/remove-background/", USER, this::removeBackground);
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
