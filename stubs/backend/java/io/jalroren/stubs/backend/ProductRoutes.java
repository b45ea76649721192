// Stand-in of the app's backend for local runs and tests: the product page's product (IProductEndpoints).
package io.jalroren.stubs.backend;

import com.google.gson.JsonObject;

import static io.jalroren.stubs.backend.Router.Access.OPTIONAL;

/** GET products/{id} → the shop product (ReloadProduct) of {@link Store#products}, with its like count. */
final class ProductRoutes {
    private final Store store;

    ProductRoutes(Store store) { this.store = store; }

    void register(Router r) {
        r.get("products/{id}", OPTIONAL, req -> {
            JsonObject p = store.products.get(req.intParam("id"));
            if (p == null) throw ApiError.notFound();
            return Reply.ok(p);
        });
    }
}
