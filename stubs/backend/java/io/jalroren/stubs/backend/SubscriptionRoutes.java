// Stand-in of the app's backend for local runs and tests: each user's Premium subscription (ISubscriptionEndpoints, api.md).
package io.jalroren.stubs.backend;

import com.google.gson.JsonObject;

import java.time.Instant;

import static io.jalroren.stubs.backend.Router.Access.USER;

/**
 * GET payments/subscription/ answers the caller's subscription (unpaid until a purchase is
 * recorded); POST records a Play purchase token ({"token"}) as the caller's subscription, running
 * until the purchase's due date.
 */
final class SubscriptionRoutes {
    private final Store store;

    SubscriptionRoutes(Store store) { this.store = store; }

    void register(Router r) {
        r.get("payments/subscription/", USER, req -> Reply.ok(subscription(req.user)))
         .post("payments/subscription/", USER, this::checkPurchase);
    }

    /**
     * The real server asks Google Play about the token; the billing stand-in's tokens name their
     * product, base plan and expiry ("product:basePlan:expiryMillis:id"), which is read here instead.
     * Any other token is refused (400) and the subscription is left as it was.
     */
    private Reply checkPurchase(Req req) {
        String token = Json.str(req.body(), "token");
        String[] parts = token == null ? new String[0] : token.split(":");
        long expiry = -1;
        if (parts.length == 4) {
            try { expiry = Long.parseLong(parts[2]); } catch (NumberFormatException ignored) { }
        }
        if (expiry < 0) throw ApiError.detail(400, "Invalid purchase token.");
        req.user.premiumUntil = Instant.ofEpochMilli(expiry);
        return Reply.ok(subscription(req.user));
    }

    static JsonObject subscription(Store.User u) {
        boolean premium = u.premiumUntil != null && Instant.now().isBefore(u.premiumUntil);
        return Json.obj("is_user_premium", premium, "cancel_at_period_end", false,
                "due_date", premium ? Json.time(u.premiumUntil) : null, "is_trial_active", false,
                "remove_bg_credits", CanvasRoutes.removeBgCredits(u, premium), "subscribed_from", premium ? "android" : null);
    }
}
