// Stand-in of the app's backend for local runs and tests: the image service (api.md §12) under /media/ and the site probe at /.
package io.jalroren.stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * `GET /media/**`: drops the Thumbor-like `trim`, `fit-in`, `WxH` and `filters:...` segments and
 * serves the uploaded bytes stored under the remaining key, or one solid grey placeholder.
 * `GET /` answers 200: the app's start-up "online" probe of the site URL.
 */
final class MediaRoutes {
    static final byte[] PLACEHOLDER = placeholder();

    private MediaRoutes() {}

    static HttpHandler media(Store store) {
        return ex -> {
            try {
                if (!"GET".equalsIgnoreCase(ex.getRequestMethod()) && !"HEAD".equalsIgnoreCase(ex.getRequestMethod())) {
                    Router.send(ex, Reply.status(405, Json.obj("detail", "Method not allowed.")));
                    return;
                }
                List<String> key = new ArrayList<>();
                String path = ex.getRequestURI().getRawPath().substring("/media".length());
                for (String s : Router.split(path)) {
                    // Resize, trim and filter segments are skipped rather than applied, so the
                    // stored bytes always come back at their own size with no crop or filter,
                    // unlike Thumbor, which resizes and filters the image as the URL asks.
                    if (s.equals("trim") || s.equals("fit-in") || s.matches("\\d*x\\d*") || s.startsWith("filters:")) continue;
                    key.add(s);
                }
                byte[] bytes;
                synchronized (store) { bytes = store.media.get(String.join("/", key)); }
                if (bytes == null) bytes = PLACEHOLDER;
                String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
                Router.send(ex, Reply.bytes(type != null ? type : "application/octet-stream", bytes));
            } finally {
                ex.close();
            }
        };
    }

    static HttpHandler site() {
        return ex -> {
            try {
                boolean root = ex.getRequestURI().getRawPath().equals("/");
                Router.send(ex, root ? Reply.ok(Json.obj()) : Reply.status(404, Json.obj("detail", "Not found.")));
            } finally {
                ex.close();
            }
        };
    }

    private static byte[] placeholder() {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, 0x9E9E9E);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
        return out.toByteArray();
    }
}
