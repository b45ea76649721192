// Stand-in of the app's backend for local runs and tests: the canvas's item picker (api.md §5: ICategoriesEndpoints, IProductsEndpoints, IFiltersEndpoints, ISuggestSearchEndpoint, ILikesEndpoints, IUploadsEndpoints, IImageUploadEndpoints, IStickersEndpoints, IBackgroundsEndPoints).
package io.jalroren.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static io.jalroren.stubs.backend.Router.Access.OPTIONAL;
import static io.jalroren.stubs.backend.Router.Access.USER;

/**
 * What the picker lists and takes: shop products ({@link Store#products}, with the catalogue category
 * and colour a test gave them) filtered by `q`, `category`, `color`, `main_seller`, `min_price` and
 * `max_price`, newest first or, with `usage_scoring=1`, most used in outfits first; the shops (one per
 * product seller), search suggestions made of the words of product or outfit titles,
 * the uploads of everyone (public ones only) and a new upload, its image categories and background
 * removal (near-white pixels made transparent), stickers and their categories, featured collections,
 * and canvas backgrounds: colours, featured images, the community's (users' uploaded ones) and mine.
 */
final class PickerRoutes {
    /** Image categories of uploads `{title, image types}` (ids 1-based; type ids run on across categories). */
    static final String[][] IMAGE_CATEGORIES = {{"Clothes", "Tops", "Bottoms"}, {"Decor", "Plants", "Furniture"}, {"Other", "Shapes"}};
    /** Canvas background colours `{name, hex}`. */
    static final String[][] BACKGROUND_COLORS = {{"White", "#FFFFFF"}, {"Sand", "#E8D8C0"}, {"Sky", "#A8C8E8"}, {"Rose", "#F0B8C8"}, {"Black", "#000000"}};

    private final Store store;
    private final CollectionRoutes collections;
    /** Product id → {catalogue category id, colour id} (0: none). */
    final Map<Integer, int[]> productFacets = new LinkedHashMap<>();
    /** Featured collections `{collection id, order}`. */
    final List<int[]> featured = new ArrayList<>();
    final List<JsonObject> stickerCategories = new ArrayList<>();
    final List<JsonObject> stickers = new ArrayList<>();
    /** Background images: {id, name, image, thumbnail} plus `owner` (null: featured) and `private`. */
    final List<JsonObject> backgrounds = new ArrayList<>();

    PickerRoutes(Store store, CollectionRoutes collections) { this.store = store; this.collections = collections; }

    void register(Router r) {
        r.get("site_content/featured_collections/", OPTIONAL, this::featuredCollections)
         .get("products/", OPTIONAL, this::products)
         .get("products/main_sellers/", OPTIONAL, req -> Reply.ok(Paging.page(req, shops())))
         .get("site_content/search/{type}/top100/", OPTIONAL, req -> suggestions(req, null))
         .get("site_content/search/{type}/autocomplete/", OPTIONAL, req -> suggestions(req, req.query("q")))
         .get("products/nonshoppable/all/", OPTIONAL, this::allUploads)
         .post("products/nonshoppable/", USER, this::upload)
         .get("image-links/categories/", OPTIONAL, req -> Reply.ok(imageCategories()))
         .post("products/remove-background/", USER, this::removeBackground)
         .get("image-links/pre-uploaded/", OPTIONAL, this::stickers)
         .get("image-links/pre-uploaded/categories/", OPTIONAL, req -> Reply.ok(Paging.page(req, stickerCategories)))
         .get("outfits/background-colors/", OPTIONAL, req -> Reply.ok(Json.arr(backgroundColors())))
         .get("outfits/background-images/", OPTIONAL, this::backgroundImages)
         .get("outfits/background-images/my/", USER, req -> Reply.ok(Paging.page(req, myBackgrounds(req.user))))
         .post("outfits/background-images/my/", USER, this::uploadBackground);
    }

    // ---- products

    /** Shops: one per product seller name, ids in the order they first appear. */
    List<JsonObject> shops() {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject p : store.products.values()) {
            String name = Json.str(p, "seller");
            if (name != null && !out.containsKey(name))
                out.put(name, Json.obj("id", out.size() + 1, "name", name, "image", null, "order", out.size(),
                        "sellers", List.of(name), "url", "", "visible", true, "followers_count", 0));
        }
        return new ArrayList<>(out.values());
    }

    private int shopId(String seller) {
        for (JsonObject s : shops()) if (s.get("name").getAsString().equals(seller)) return s.get("id").getAsInt();
        return 0;
    }

    /** How many outfits use the product. */
    private int usage(int productId) {
        int n = 0;
        for (JsonObject o : store.outfits.values())
            for (JsonElement e : o.getAsJsonArray("products")) if (e.getAsInt() == productId) n++;
        return n;
    }

    Reply products(Req req) {
        String q = req.query("q");
        List<String> categories = req.queries("category"), colors = req.queries("color"), shops = req.queries("main_seller");
        Double min = number(req.query("min_price")), max = number(req.query("max_price"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.products.values()) {
            int id = p.get("id").getAsInt();
            int[] facets = productFacets.getOrDefault(id, new int[2]);
            double price = Double.parseDouble(Json.str(p, "price"));
            String text = (Json.str(p, "title") + " " + Json.str(p, "brand")).toLowerCase(Locale.ROOT);
            if (q != null && !text.contains(q.toLowerCase(Locale.ROOT))) continue;
            if (!categories.isEmpty() && !categories.contains(String.valueOf(facets[0]))) continue;
            if (!colors.isEmpty() && !colors.contains(String.valueOf(facets[1]))) continue;
            int shop = shopId(Json.str(p, "seller"));
            if (!shops.isEmpty() && !shops.contains(String.valueOf(shop))) continue;
            if ((min != null && price < min) || (max != null && price > max)) continue;
            JsonObject item = p.deepCopy();
            item.addProperty("seller", shop);
            item.addProperty("category", facets[0]);
            item.addProperty("outfit_count", usage(id));
            int likes = 0;
            for (Store.User u : store.users.values()) if (u.likedProducts.contains(id)) likes++;
            item.addProperty("likes", likes);
            out.add(0, item);
        }
        if (req.intQuery("usage_scoring", 0) == 1)
            out.sort(Comparator.comparingInt((JsonObject p) -> p.get("outfit_count").getAsInt()).reversed());
        return Reply.ok(Paging.page(req, out));
    }

    private static Double number(String s) {
        try { return s == null ? null : Double.valueOf(s.trim()); } catch (NumberFormatException e) { return null; }
    }

    /** Words of product (or outfit) titles, the most frequent first; those starting with `q` when given. */
    Reply suggestions(Req req, String q) {
        Map<String, Integer> words = new LinkedHashMap<>();
        Iterable<JsonObject> source = "outfit".equals(req.param("type")) ? store.outfits.values() : store.products.values();
        for (JsonObject o : source)
            for (String w : Json.str(o, "title").toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+"))
                if (w.length() > 1) words.merge(w, 1, Integer::sum);
        List<JsonObject> out = new ArrayList<>();
        words.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .filter(e -> q == null || e.getKey().startsWith(q.toLowerCase(Locale.ROOT))).limit(100)
                .forEach(e -> out.add(Json.obj("word", e.getKey())));
        return Reply.ok(Paging.page(req, out));
    }

    // ---- uploads

    /** Public uploads of every user, newest first, by `q` (title), `cat_id` and `type_id`. */
    Reply allUploads(Req req) {
        String q = req.query("q");
        int cat = req.intQuery("cat_id", -1), type = req.intQuery("type_id", -1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.uploads)
            if (!p.get("is_private").getAsBoolean() && !ProfilePageRoutes.blocked(req.user, store.user(p.get("user_id").getAsInt()))
                    && (q == null || Json.str(p, "title").toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT)))
                    && (cat < 0 || intOf(p, "sub_category") == cat) && (type < 0 || intOf(p, "image_category") == type))
                out.add(0, p);
        return Reply.ok(Paging.page(req, out));
    }

    /** Multipart `title`, `tags`, `is_private`, `sub_category`, `source` and the file `image` or `image_no_bg`. */
    Reply upload(Req req) {
        Map<String, byte[]> parts = SettingsRoutes.multipart(req);
        byte[] image = parts.containsKey("image_no_bg") ? parts.get("image_no_bg") : parts.get("image");
        String title = text(parts.get("title"));
        if (image == null || image.length == 0) throw ApiError.detail(400, "image: No file was submitted.");
        if (title == null || title.isBlank()) throw ApiError.detail(400, "title: This field may not be blank.");
        int id = store.nextId("product");
        String key = "uploads/" + id + ".png", tags = text(parts.get("tags"));
        store.media.put(key, image);
        int category = parts.containsKey("sub_category") ? Integer.parseInt(text(parts.get("sub_category")).trim()) : 0;
        store.uploads.add(Json.obj("id", id, "user_id", req.user.id, "title", title, "image", store.mediaBase + key,
                "image_original_url", store.mediaBase + key, "is_private", Boolean.parseBoolean(text(parts.get("is_private"))),
                "created", Json.now(), "availability_flag", 1, "kind_of", 0, "like_count", 0, "link", "", "page_url", "",
                "price", "0.00", "price_currency", "", "seller", "", "sub_category", category, "image_category", 0,
                "tags", tags == null || tags.isBlank() ? List.of() : List.of(tags.split("\\s*,\\s*")),
                "background_permanently_removed", parts.containsKey("image_no_bg")));
        return Reply.status(201, Json.obj("id", id));
    }

    private static int intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static String text(byte[] b) { return b == null ? null : new String(b, StandardCharsets.UTF_8); }

    JsonObject imageCategories() {
        List<JsonObject> all = new ArrayList<>(), results = new ArrayList<>();
        for (int c = 0; c < IMAGE_CATEGORIES.length; c++) {
            List<JsonObject> types = new ArrayList<>();
            for (int t = 1; t < IMAGE_CATEGORIES[c].length; t++) {
                JsonObject type = Json.obj("id", all.size() + 1, "title", IMAGE_CATEGORIES[c][t], "description", "", "icon", "");
                types.add(type);
                all.add(type);
            }
            results.add(Json.obj("id", c + 1, "title", IMAGE_CATEGORIES[c][0], "icon", null, "image_types", types));
        }
        return Json.obj("count", results.size(), "all_image_types", all, "results", results);
    }

    /** The `image` with its near-white pixels transparent, as base64 PNG. */
    Reply removeBackground(Req req) throws IOException {
        byte[] image = SettingsRoutes.multipart(req).get("image");
        BufferedImage in = image == null ? null : ImageIO.read(new ByteArrayInputStream(image));
        if (in == null) throw ApiError.detail(400, "image: Upload a valid image.");
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < in.getHeight(); y++)
            for (int x = 0; x < in.getWidth(); x++) {
                int rgb = in.getRGB(x, y);
                boolean white = ((rgb >> 16) & 0xFF) > 235 && ((rgb >> 8) & 0xFF) > 235 && (rgb & 0xFF) > 235;
                out.setRGB(x, y, white ? 0 : rgb | 0xFF000000);
            }
        return Reply.ok(Json.obj("image_no_bg_b64", Base64.getEncoder().encodeToString(png(out)), "name", "no_bg.png"));
    }

    // ---- stickers

    Reply stickers(Req req) {
        int category = req.intQuery("category", -1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : stickers)
            if (category < 0 || s.getAsJsonObject("category").get("id").getAsInt() == category) out.add(s);
        return Reply.ok(Paging.page(req, out));
    }

    // ---- featured collections

    Reply featuredCollections(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (int[] f : featured) {
            CollectionRoutes.Collection c = collections.collections.get(f[0]);
            if (c == null) continue;
            out.add(Json.obj("collection", Json.obj("id", c.id, "title", c.title, "images", List.of()),
                    "image", store.mediaBase + "featured/" + c.id + ".png", "order", f[1], "visible", true));
        }
        return Reply.ok(Paging.page(req, out));
    }

    // ---- backgrounds

    List<JsonObject> backgroundColors() {
        List<JsonObject> out = new ArrayList<>();
        for (String[] c : BACKGROUND_COLORS) out.add(Json.obj("name", c[0], "hex", c[1]));
        return out;
    }

    /** Featured images, or with `uploaded=community` the users' public uploaded backgrounds. */
    Reply backgroundImages(Req req) {
        boolean community = "community".equals(req.query("uploaded"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : backgrounds)
            if (community ? !b.get("owner").isJsonNull() && !b.get("private").getAsBoolean() : b.get("owner").isJsonNull())
                out.add(Json.obj("id", b.get("id"), "name", b.get("name"), "image", b.get("image"), "thumbnail", b.get("thumbnail")));
        return Reply.ok(Json.arr(out));
    }

    List<JsonObject> myBackgrounds(Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : backgrounds)
            if (!b.get("owner").isJsonNull() && b.get("owner").getAsInt() == u.id) out.add(0, b);
        return out;
    }

    /** Multipart `name`, `description`, `Content-Type` and the file `image`: an UploadedBackgroundModel. */
    Reply uploadBackground(Req req) {
        Map<String, byte[]> parts = SettingsRoutes.multipart(req);
        byte[] image = parts.get("image");
        if (image == null || image.length == 0) throw ApiError.detail(400, "image: No file was submitted.");
        JsonObject b = addBackground(text(parts.get("name")), image, req.user.id);
        b.addProperty("description", text(parts.get("description")));
        return Reply.status(201, b);
    }

    JsonObject addBackground(String name, byte[] image, Integer owner) {
        int id = store.nextId("background");
        String key = "backgrounds/" + id + ".png", now = Json.now();
        store.media.put(key, image);
        JsonObject b = Json.obj("id", id, "name", name, "image", store.mediaBase + key, "thumbnail", store.mediaBase + key,
                "owner", owner, "private", false, "visible", true, "created", now, "modified", now, "description", "");
        backgrounds.add(b);
        return b;
    }

    // ---- images

    /** A small PNG: a square of `rgb` on white (so background removal has something to remove). */
    static byte[] image(int rgb) {
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 32; y++)
            for (int x = 0; x < 32; x++) img.setRGB(x, y, x >= 6 && x < 26 && y >= 6 && y < 26 ? rgb : 0xFFFFFF);
        return png(img);
    }

    static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
        return out.toByteArray();
    }
}
