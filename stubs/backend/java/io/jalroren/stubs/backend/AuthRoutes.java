// Stand-in of the app's backend for local runs and tests: accounts auth routes (api.md §2, IAuthEndpoints, IRefreshTokenEndpoint).
package io.jalroren.stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Pattern;

import static io.jalroren.stubs.backend.Router.Access.PUBLIC;

/**
 * Log-in, register, Google log-in, token refresh, password reset. Successes answer APIToken
 * `{token, access, refresh}` with token == access; failures are DRF field lists, which the app
 * parses as APIToken / ResetPasswordResult.
 */
final class AuthRoutes {
    static final String USERNAME_TAKEN = "A user with that username already exists.";
    static final String USERNAME_INVALID = "Enter a valid \"slug\" consisting of letters, numbers, underscores or hyphens.";
    static final String EMAIL_INVALID = "Enter a valid email address.";
    static final String EMAIL_TAKEN = "A user with that email already exists.";
    static final String BAD_CREDENTIALS = "Unable to log in with provided credentials.";
    static final String PASSWORD_SHORT = "This password is too short. It must contain at least 8 characters.";

    static final Pattern SLUG = Pattern.compile("[-a-zA-Z0-9_]+");
    static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final Store store;

    AuthRoutes(Store store) { this.store = store; }

    void register(Router r) {
        r.post("accounts/auth/", PUBLIC, this::login)
         .post("accounts/register/", PUBLIC, this::signUp)
         .post("accounts/auth/google/", PUBLIC, this::google)
         .post("accounts/auth/refresh_token/", PUBLIC, this::refresh)
         .post("accounts/password/reset/", PUBLIC, this::resetPassword);
    }

    static JsonObject tokenJson(Backend.Tokens t) {
        return Json.obj("token", t.access(), "access", t.access(), "refresh", t.refresh());
    }

    /** POST accounts/auth/ {username (the e-mail typed), password}. */
    Reply login(Req req) {
        JsonObject b = req.body();
        ApiError.Fields errors = new ApiError.Fields();
        String login = errors.required(b, "username");
        String password = errors.required(b, "password");
        errors.throwIfAny();
        Store.User u = store.byLogin(login);
        if (u == null || u.password == null || !u.password.equals(password))
            throw ApiError.field(400, "non_field_errors", BAD_CREDENTIALS);
        return Reply.ok(tokenJson(store.issue(u)));
    }

    /** POST accounts/register/ RegisterCreds {username, email, password, first_name, last_name, country}. */
    Reply signUp(Req req) {
        JsonObject b = req.body();
        ApiError.Fields errors = new ApiError.Fields();
        String username = errors.required(b, "username");
        String email = errors.required(b, "email");
        String password = errors.required(b, "password");
        if (username != null) {
            username = username.trim();
            if (!SLUG.matcher(username).matches()) errors.add("username", USERNAME_INVALID);
            else if (store.byUsername(username) != null) errors.add("username", USERNAME_TAKEN);
        }
        if (email != null) {
            email = email.trim();
            if (!EMAIL.matcher(email).matches()) errors.add("email", EMAIL_INVALID);
            else if (store.byEmail(email) != null) errors.add("email", EMAIL_TAKEN);
        }
        if (password != null && password.length() < 8) errors.add("password", PASSWORD_SHORT);
        errors.throwIfAny();
        Store.User u = store.createUser(email, password, username);
        u.firstName = orEmpty(Json.str(b, "first_name"));
        u.lastName = orEmpty(Json.str(b, "last_name"));
        u.country = orEmpty(Json.str(b, "country"));
        return Reply.created(tokenJson(store.issue(u)));
    }

    /**
     * POST accounts/auth/google/ {token}: the Google ID token, here an unsigned `header.payload.sig`
     * whose base64url payload holds `email`, `name`, `sub` (what the sign-in stand-in produces; see
     * {@link Backend#googleIdToken}). Logs in the user with that e-mail, creating it if new.
     */
    Reply google(Req req) {
        ApiError.Fields errors = new ApiError.Fields();
        String token = errors.required(req.body(), "token");
        errors.throwIfAny();
        JsonObject claims;
        try {
            String[] parts = token.trim().split("\\.");
            if (parts.length != 3) throw new IllegalArgumentException();
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw ApiError.field(400, "non_field_errors", "Invalid Google ID token.");
        }
        String email = Json.str(claims, "email");
        if (email == null || !EMAIL.matcher(email.trim()).matches())
            throw ApiError.field(400, "non_field_errors", "The Google ID token has no valid e-mail.");
        Store.User u = store.byEmail(email);
        if (u == null) {
            u = store.createUser(email.trim(), null, store.freeUsername(email.substring(0, email.indexOf('@'))));
            String[] name = orEmpty(Json.str(claims, "name")).trim().split("\\s+", 2);
            u.firstName = name[0];
            u.lastName = name.length > 1 ? name[1] : "";
        }
        return Reply.ok(tokenJson(store.issue(u)));
    }

    /** POST accounts/auth/refresh_token/ {refresh}: a new access token; the refresh token stays. */
    Reply refresh(Req req) {
        ApiError.Fields errors = new ApiError.Fields();
        String refresh = errors.required(req.body(), "refresh");
        errors.throwIfAny();
        Store.User u = store.userForRefresh(refresh);
        if (u == null) throw new ApiError(401, Json.obj("detail", "Token is invalid or expired", "code", "token_not_valid"));
        String access = store.newToken(u, false);
        return Reply.ok(tokenJson(new Backend.Tokens(access, refresh)));
    }

    /** POST accounts/password/reset/ {email}: records the request; `{"detail": ...}` on success. */
    Reply resetPassword(Req req) {
        ApiError.Fields errors = new ApiError.Fields();
        String email = errors.required(req.body(), "email");
        errors.throwIfAny();
        email = email.trim();
        if (!EMAIL.matcher(email).matches()) throw ApiError.field(400, "email", EMAIL_INVALID);
        if (store.byEmail(email) == null) throw ApiError.field(400, "email", "There is no user registered with this e-mail address.");
        store.resetRequests.add(email);
        return Reply.ok(Json.obj("detail", "Password reset e-mail has been sent."));
    }

    static String orEmpty(String s) { return s == null ? "" : s; }
}
