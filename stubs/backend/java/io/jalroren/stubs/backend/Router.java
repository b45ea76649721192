// Stand-in of the app's backend for local runs and tests: the REST router under /api/.
package io.jalroren.stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Routes are `(method, pattern)` with `{name}` captures, relative to the mount prefix (`/api/`).
 * Matching is slash-tolerant (api.md §6: a few routes lack the trailing slash; one arrives with a
 * trailing `%20` segment) and a literal segment wins over a capture at the first place they differ
 * (`accounts/me/` over `accounts/{username}/`). A path matched under another method gives 405.
 * Handlers run under the store's lock, one at a time, so the store needs no finer locking.
 */
final class Router implements HttpHandler {
    enum Access {
        /** Ignores any Authorization header (login, register, refresh...). */
        PUBLIC,
        /** Anonymous when no token is sent; an invalid or expired token is a 401, as in DRF. */
        OPTIONAL,
        /** Needs a valid access token: missing → 401, invalid or expired → 401. */
        USER
    }

    interface Handler { Reply handle(Req req) throws Exception; }

    private static final class Route {
        final String method; final String[] segs; final Access access; final Handler handler;
        Route(String method, String pattern, Access access, Handler handler) {
            this.method = method; this.segs = split(pattern); this.access = access; this.handler = handler;
        }
        boolean capture(int i) { return segs[i].startsWith("{") && segs[i].endsWith("}"); }
    }

    private final String prefix;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    volatile boolean log;

    Router(String prefix, Store store) { this.prefix = prefix; this.store = store; }

    Router get(String p, Access a, Handler h) { return add("GET", p, a, h); }
    Router post(String p, Access a, Handler h) { return add("POST", p, a, h); }
    Router put(String p, Access a, Handler h) { return add("PUT", p, a, h); }
    Router patch(String p, Access a, Handler h) { return add("PATCH", p, a, h); }
    Router delete(String p, Access a, Handler h) { return add("DELETE", p, a, h); }

    Router add(String method, String pattern, Access access, Handler h) {
        routes.add(new Route(method, pattern, access, h));
        return this;
    }

    /** Decoded, non-blank path segments. */
    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            String d = Req.decode(s);
            if (!d.trim().isEmpty()) out.add(d);
        }
        return out.toArray(new String[0]);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int status = 500;
        try {
            Reply reply;
            try {
                reply = dispatch(ex);
            } catch (ApiError e) {
                reply = Reply.status(e.status, e.body);
            } catch (Exception e) {
                e.printStackTrace();
                reply = Reply.status(500, Json.obj("detail", "Server error: " + e));
            }
            status = reply.status;
            send(ex, reply);
        } finally {
            if (log) System.err.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
            ex.close();
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getRawPath();
        String[] segs = split(path.startsWith(prefix) ? path.substring(prefix.length()) : path);
        String method = ex.getRequestMethod().toUpperCase();
        Route best = null;
        boolean pathMatched = false;
        for (Route r : routes) {
            if (!matches(r, segs)) continue;
            pathMatched = true;
            if (r.method.equals(method) && (best == null || moreLiteral(r, best))) best = r;
        }
        if (best == null) {
            if (pathMatched) throw ApiError.detail(405, "Method \"" + method + "\" not allowed.");
            throw ApiError.notFound();
        }
        Req req = new Req(ex);
        for (int i = 0; i < segs.length; i++)
            if (best.capture(i)) req.params.put(best.segs[i].substring(1, best.segs[i].length() - 1), segs[i]);
        synchronized (store) {
            if (best.access != Access.PUBLIC) {
                String token = token(ex.getRequestHeaders().get("Authorization"));
                if (token == null) {
                    if (best.access == Access.USER) throw ApiError.notAuthenticated();
                } else {
                    req.user = store.userForAccess(token);
                    if (req.user == null) throw ApiError.tokenNotValid();
                }
            }
            return best.handler.handle(req);
        }
    }

    private static boolean matches(Route r, String[] segs) {
        if (r.segs.length != segs.length) return false;
        for (int i = 0; i < segs.length; i++) if (!r.capture(i) && !r.segs[i].equals(segs[i])) return false;
        return true;
    }

    private static boolean moreLiteral(Route a, Route b) {
        for (int i = 0; i < a.segs.length; i++) {
            if (a.capture(i) != b.capture(i)) return !a.capture(i);
        }
        return false;
    }

    /** The token of `Authorization: JWT <token>` (the app's scheme; `Bearer` also taken). Empty value = anonymous. */
    static String token(List<String> values) {
        if (values == null) return null;
        for (String v : values) {
            String[] parts = v.trim().split("\\s+");
            if (parts.length == 2 && (parts[0].equalsIgnoreCase("JWT") || parts[0].equalsIgnoreCase("Bearer")))
                return parts[1];
        }
        return null;
    }

    static void send(HttpExchange ex, Reply r) throws IOException {
        byte[] out = null;
        if (r.bytes != null) {
            out = r.bytes;
            ex.getResponseHeaders().set("Content-Type", r.contentType);
        } else if (r.json != null) {
            out = Json.GSON.toJson(r.json).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
        }
        boolean noBody = out == null || r.status == 204 || "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(r.status, noBody ? -1 : out.length);
        if (!noBody) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }
}
