// Stand-in of the app's backend for local runs and tests: one incoming REST request as handlers see it.
package io.jalroren.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final String method;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, List<String>> query = new LinkedHashMap<>();
    final HttpExchange exchange;
    final byte[] rawBody;
    /** The caller: always set on {@link Router.Access#USER} routes, maybe null on OPTIONAL ones. */
    Store.User user;
    private JsonObject json;

    Req(HttpExchange ex) throws java.io.IOException {
        this.exchange = ex;
        this.method = ex.getRequestMethod().toUpperCase();
        this.rawBody = ex.getRequestBody().readAllBytes();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /**
     * Turning every + into %2B keeps + literal, so q=a+b reads as "a+b" here, whereas Django's
     * QueryDict, like any form decoding, reads + as a space and gives "a b".
     */
    static String decode(String s) { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }

    String param(String name) { return params.get(name); }

    /** An int path id; a non-number is a 404 as in DRF's int converters. */
    int intParam(String name) {
        // Integer.parseInt also accepts a leading sign, so a path id such as -3 or +3 is parsed
        // and used here, whereas Django's int converter matches only digits and gives 404 for it.
        try { return Integer.parseInt(params.get(name)); } catch (RuntimeException e) { throw ApiError.notFound(); }
    }

    /** First value of a query parameter; empty values count as absent (api.md §1). */
    String query(String name) {
        List<String> v = query.get(name);
        if (v == null) return null;
        for (String s : v) if (!s.isEmpty()) return s;
        return null;
    }

    /** All non-empty values of a repeated query parameter (`color=3&color=7`). */
    List<String> queries(String name) {
        List<String> out = new ArrayList<>();
        for (String s : query.getOrDefault(name, List.of())) if (!s.isEmpty()) out.add(s);
        return out;
    }

    int intQuery(String name, int def) {
        String v = query(name);
        try { return v == null ? def : Integer.parseInt(v.trim()); } catch (NumberFormatException e) { return def; }
    }

    /** The JSON object body; `{}` when empty, 400 when it is not a JSON object. */
    JsonObject body() {
        if (json != null) return json;
        String s = new String(rawBody, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return json = new JsonObject();
        JsonElement e;
        try { e = JsonParser.parseString(s); } catch (RuntimeException ex) {
            throw ApiError.detail(400, "JSON parse error - " + ex.getMessage());
        }
        // A JSON number, boolean or string body all get "str." here, while DRF's message names the
        // body's own type, such as int or bool.
        if (!e.isJsonObject()) throw ApiError.detail(400, "Invalid data. Expected a dictionary, but got " + (e.isJsonArray() ? "list." : "str."));
        return json = e.getAsJsonObject();
    }

    /** This request's absolute URL with one query parameter replaced (for `next`/`previous` links). */
    String urlWith(String key, String value) {
        StringBuilder sb = new StringBuilder("http://");
        String host = exchange.getRequestHeaders().getFirst("Host");
        sb.append(host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
        sb.append(exchange.getRequestURI().getRawPath());
        Map<String, List<String>> q = new LinkedHashMap<>(query);
        q.put(key, List.of(value));
        char sep = '?';
        for (Map.Entry<String, List<String>> e : q.entrySet())
            for (String v : e.getValue()) {
                sb.append(sep).append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8))
                  .append('=').append(URLEncoder.encode(v, StandardCharsets.UTF_8));
                sep = '&';
            }
        return sb.toString();
    }
}
