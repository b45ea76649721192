// Stand-in of the app's backend for local runs and tests: the settings routes (api.md ISettingsEndPoints, §7 uploads).
package io.jalroren.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static io.jalroren.stubs.backend.Router.Access.PUBLIC;
import static io.jalroren.stubs.backend.Router.Access.USER;

/**
 * Presigned avatar and banner uploads and the storage POST they point at, password update, the
 * Android notification settings and deleting my account. Updating my data (PATCH/PUT accounts/me/)
 * is {@link ProfileRoutes#updateProfile}.
 */
final class SettingsRoutes {
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    static final String[] NOTIFICATION_KINDS = {"likes", "follows", "messages", "community", "engagements", "other"};

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /** Presigned keys not uploaded yet, with their signature. */
    private final Map<String, String> presigned = new HashMap<>();
    /** Notification settings by user id; a user who never changed them has every kind on. */
    private final Map<Integer, JsonObject> notificationSettings = new HashMap<>();

    SettingsRoutes(Store store) { this.store = store; }

    void register(Router r) {
        r.get("presign_upload/avatar/jpeg/", USER, req -> presign(req, "avatars/", ".jpeg", "image/jpeg"))
         .get("presign_upload/banner/png/", USER, req -> presign(req, "banners/", ".png", "image/png"))
         .post("storage/", PUBLIC, this::upload)
         .post("accounts/password/update/", USER, this::updatePassword)
         .get("accounts/me/android-notification-settings/", USER, req -> Reply.ok(notifications(req.user)))
         .put("accounts/me/android-notification-settings/", USER, this::updateNotifications)
         .delete("accounts/me/delete/", USER, this::deleteAccount);
    }

    // ---- uploads: a presigned POST to storage/ with the handed-out fields, then `file`

    /** PreviewUploadingData {url, fields}: a new key under `folder`, signed for one upload. */
    Reply presign(Req req, String folder, String extension, String contentType) {
        String key = folder + UUID.randomUUID() + extension;
        byte[] sig = new byte[18];
        random.nextBytes(sig);
        String signature = Base64.getUrlEncoder().withoutPadding().encodeToString(sig);
        presigned.put(key, signature);
        String host = req.exchange.getRequestHeaders().getFirst("Host");
        String policy = Base64.getEncoder().encodeToString(Json.GSON.toJson(Json.obj("key", key,
                "content-type", contentType, "storage_class", req.query("storage_class"))).getBytes(StandardCharsets.UTF_8));
        return Reply.ok(Json.obj("url", "http://" + host + "/api/storage/", "fields", Json.obj("key", key,
                "AWSAccessKeyId", "stand-in", "acl", "public-read", "Content-Type", contentType, "policy", policy,
                "signature", signature, "x-amz-storage-class", req.query("storage_class"))));
    }

    /** Multipart `key`, `signature`, ..., `file`: stores the file under its presigned key (served under /media/). */
    Reply upload(Req req) {
        Map<String, byte[]> parts = multipart(req);
        String key = text(parts.get("key"));
        byte[] file = parts.get("file");
        if (key == null || file == null || file.length == 0) throw ApiError.detail(400, "key and file are required.");
        String signature = presigned.get(key);
        // Only the stored key and its random signature are checked, and nothing expires; the
        // policy, Content-Type and storage class handed out by presign are never compared with the
        // upload, whereas S3 verifies the policy's signature and conditions against the form
        // before it stores a file.
        if (signature == null || !signature.equals(text(parts.get("signature"))))
            throw ApiError.detail(403, "Invalid according to Policy: Policy Condition failed.");
        presigned.remove(key);
        store.media.put(key, file);
        return Reply.noContent();
    }

    private static String text(byte[] b) { return b == null ? null : new String(b, StandardCharsets.UTF_8); }

    /** The parts of a multipart/form-data body by name. */
    static Map<String, byte[]> multipart(Req req) {
        String type = req.exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw ApiError.detail(400, "Multipart form parse error - Invalid boundary in multipart: None");
        String boundary = type.substring(at + "boundary=".length()).replace("\"", "").trim();
        // ISO-8859-1 maps each byte to one char, so offsets in the string are offsets in the body.
        String body = new String(req.rawBody, StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) continue;
            Matcher name = PART_NAME.matcher(part.substring(0, headersEnd));
            if (!name.find()) continue;
            String content = part.substring(headersEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    // ---- password

    /** POST ChangePasswordData {password, email_code}: the new password of the signed-in user. */
    Reply updatePassword(Req req) {
        ApiError.Fields errors = new ApiError.Fields();
        String password = errors.required(req.body(), "password");
        if (password != null && password.length() < 8) errors.add("password", AuthRoutes.PASSWORD_SHORT);
        errors.throwIfAny();
        req.user.password = password;
        return Reply.ok(Json.obj("detail", "New password has been saved."));
    }

    // ---- notification settings

    JsonObject notifications(Store.User u) {
        return notificationSettings.computeIfAbsent(u.id, id -> {
            JsonObject all = new JsonObject();
            for (String kind : NOTIFICATION_KINDS) all.addProperty(kind, true);
            return all;
        });
    }

    /** PUT NotificationState: the kinds sent are set, the others stay. */
    Reply updateNotifications(Req req) {
        JsonObject b = req.body();
        ApiError.Fields errors = new ApiError.Fields();
        for (String kind : NOTIFICATION_KINDS) {
            JsonElement e = b.get(kind);
            if (e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()))
                errors.add(kind, "Must be a valid boolean.");
        }
        errors.throwIfAny();
        JsonObject state = notifications(req.user);
        for (String kind : NOTIFICATION_KINDS)
            if (b.has(kind) && !b.get(kind).isJsonNull()) state.addProperty(kind, b.get(kind).getAsBoolean());
        return Reply.ok(state);
    }

    /** The user's notification settings, for tests. */
    JsonObject notificationsOf(Store.User u) { return notifications(u).deepCopy(); }

    // ---- delete my account

    /** DELETE accounts/me/delete/: the user, its tokens and every trace of it in others' data go. */
    Reply deleteAccount(Req req) {
        Store.User u = req.user;
        store.users.remove(u.id);
        store.dropTokensOf(u);
        for (Store.User other : store.users.values()) {
            other.following.remove(u.id);
            other.blocked.remove(u.id);
        }
        for (Store.Chat chat : store.chats.values()) chat.members.remove(u.id);
        store.notifications.remove(u.id);
        notificationSettings.remove(u.id);
        return Reply.noContent();
    }
}
