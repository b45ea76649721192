// Stand-in of the app's backend for local runs and tests: notifications (INotificationsEndpoints, the feed's unread count).
package io.jalroren.stubs.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static io.jalroren.stubs.backend.Router.Access.USER;

/**
 * The caller's notifications, newest first and paged; the unread count; marking one read. They are made
 * by what other users do ({@link Store#notify}), which also pushes each one on the notification socket.
 */
final class NotificationRoutes {
    private final Store store;

    NotificationRoutes(Store store) { this.store = store; }

    void register(Router r) {
        r.get("notifications/", USER, req -> Reply.ok(Paging.page(req, mine(req.user))))
         .get("notifications/unread/", USER, req -> Reply.ok(Json.obj("unread_count", store.unreadNotifications(req.user))))
         .patch("notifications/{id}/read/", USER, this::read);
    }

    private List<JsonObject> mine(Store.User u) {
        List<JsonObject> all = new ArrayList<>(store.notifications.getOrDefault(u.id, List.of()));
        Collections.reverse(all);
        return all;
    }

    /** PATCH notifications/{id}/read/ → the Notification, now read. */
    private Reply read(Req req) {
        int id = req.intParam("id");
        for (JsonObject n : mine(req.user))
            if (n.get("id").getAsInt() == id) {
                store.readNotifications.add(id);
                return Reply.ok(n);
            }
        throw ApiError.notFound();
    }
}
