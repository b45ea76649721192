// Stand-in of the app's backend for local runs and tests: the product catalogue's main categories and colours (IProductsEndpoints.getCategories, IFiltersEndpoints.getColors, api.md).
package io.jalroren.stubs.backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import static io.jalroren.stubs.backend.Router.Access.OPTIONAL;

/**
 * GET products/main_categories/ pages the catalogue's product categories ({id, label, icon}).
 * The categories page's regular categories (CategoriesUseCase.RegularCategories) each name the ids
 * of the ones they group.
 */
final class CatalogRoutes {
    /** The catalogue's product categories, by id (1-based, in this order). */
    static final String[] MAIN_CATEGORIES = {
            "T-shirts", "Shirts", "Sweaters", "Jeans", "Trousers", "Skirts", "Dresses", "Jackets", "Coats",
            "Sneakers", "Boots", "Heels", "Bags", "Hats", "Belts", "Scarves", "Sunglasses", "Jewelry"};
    /** The catalogue's colours `{label, hex}`, by id (1-based, in this order); the filters' colour ids. */
    static final String[][] MAIN_COLORS = {{"Black", "#000000"}, {"White", "#FFFFFF"}, {"Red", "#E53935"},
            {"Blue", "#1E88E5"}, {"Green", "#43A047"}, {"Beige", "#D7C4A3"}};

    void register(Router r) {
        r.get("products/main_categories/", OPTIONAL, req -> {
            List<JsonElement> all = new ArrayList<>();
            for (int i = 0; i < MAIN_CATEGORIES.length; i++)
                all.add(Json.obj("id", i + 1, "label", MAIN_CATEGORIES[i], "icon", null));
            return Reply.ok(Paging.page(req, all));
        });
        r.get("products/main_colors/", OPTIONAL, req -> {
            List<JsonElement> all = new ArrayList<>();
            for (int i = 0; i < MAIN_COLORS.length; i++)
                all.add(Json.obj("id", i + 1, "label", MAIN_COLORS[i][0], "hex", MAIN_COLORS[i][1]));
            return Reply.ok(Paging.page(req, all));
        });
    }
}
