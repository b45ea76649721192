// Stand-in of the app's backend for local runs and tests: DRF page-number paging (api.md §4).
package io.jalroren.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * `{count, next, previous, results}` from `page` (1-based) and `page_size`. `next` and `previous` are
 * always present (null at the ends). A page past the last one is 404 `{"detail":"Invalid page."}`;
 * page 1 of an empty list is an empty page.
 */
final class Paging {
    /** Used when the app sends no `page_size` (only routes whose first page it reads). */
    static final int DEFAULT_PAGE_SIZE = 100;

    private Paging() {}

    static JsonObject page(Req req, List<? extends JsonElement> all) {
        int size = req.intQuery("page_size", DEFAULT_PAGE_SIZE);
        if (size <= 0) size = DEFAULT_PAGE_SIZE;
        int page;
        String p = req.query("page");
        // A `page` of "last" is refused here as an invalid page, whereas DRF's page-number paging
        // reads it as the last page.
        try { page = p == null ? 1 : Integer.parseInt(p.trim()); } catch (NumberFormatException e) { throw ApiError.invalidPage(); }
        int pages = Math.max(1, (all.size() + size - 1) / size);
        if (page < 1 || page > pages) throw ApiError.invalidPage();
        JsonArray results = new JsonArray();
        for (JsonElement e : all.subList((page - 1) * size, Math.min(all.size(), page * size))) results.add(e);
        return Json.obj(
                "count", all.size(),
                "next", page < pages ? req.urlWith("page", String.valueOf(page + 1)) : null,
                "previous", page > 1 ? req.urlWith("page", String.valueOf(page - 1)) : null,
                "results", results);
    }
}
