// Stand-in of the app's backend for local runs and tests: an error answer in the app's error-body format.
package io.jalroren.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Thrown by handlers; the router sends {@link #body} with {@link #status}. Bodies follow api.md §3:
 * `{"detail": "..."}`, `{"error": ["..."]}` (ResponseErrorBody), or DRF field lists
 * `{"field": ["..."]}` where the app parses field errors (auth, reset password, profile update).
 */
final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;
    final JsonObject body;

    ApiError(int status, JsonObject body) {
        super(status + " " + body);
        this.status = status;
        this.body = body;
    }

    static ApiError detail(int status, String detail) { return new ApiError(status, Json.obj("detail", detail)); }

    static ApiError error(int status, String message) { return new ApiError(status, Json.obj("error", List.of(message))); }

    static ApiError field(int status, String field, String message) {
        return new ApiError(status, Json.obj(field, List.of(message)));
    }

    static ApiError notFound() { return detail(404, "Not found."); }

    static ApiError notAuthenticated() { return detail(401, "Authentication credentials were not provided."); }

    static ApiError tokenNotValid() {
        return new ApiError(401, Json.obj("detail", "Given token not valid for any token type", "code", "token_not_valid"));
    }

    static ApiError invalidPage() { return detail(404, "Invalid page."); }

    /** Collects DRF-style field errors, then throws them together as one 400. */
    static final class Fields {
        static final String REQUIRED = "This field is required.";
        static final String BLANK = "This field may not be blank.";

        private final Map<String, List<String>> errors = new LinkedHashMap<>();

        void add(String field, String message) {
            errors.computeIfAbsent(field, k -> new java.util.ArrayList<>()).add(message);
        }

        boolean has(String field) { return errors.containsKey(field); }

        /** The member as a string; records "required"/"blank" and returns null when it is missing or blank. */
        String required(JsonObject body, String field) {
            JsonElement e = body.get(field);
            if (e == null || e.isJsonNull()) { add(field, REQUIRED); return null; }
            if (!e.isJsonPrimitive()) { add(field, "Not a valid string."); return null; }
            String v = e.getAsString();
            if (v.trim().isEmpty()) { add(field, BLANK); return null; }
            return v;
        }

        void throwIfAny() {
            if (errors.isEmpty()) return;
            JsonObject o = new JsonObject();
            errors.forEach((k, v) -> o.add(k, Json.arr(v)));
            throw new ApiError(400, o);
        }
    }
}
