/*
 * Adapts the notifications repository to the shared suspend-based paging source: each page load is
 * forwarded to the repository, and invalidation resets the repository before the base source is
 * invalidated.
 */
package io.jalroren.flows.notificationsFlow.data;

import android.os.Bundle;

import io.jalroren.base.bazePaging.BaseSuspendPageSource;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPageSource extends BaseSuspendPageSource {
    private final NotificationsRepo repository;

    public NotificationPageSource(
        NotificationsRepo repository) {
        super(true, "");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final void invalidate() {
        // The repository is invalidated before the base invalidation runs, so its state is already
        // reset by the time the base class reacts.
        this.repository.invalidate();
        super.invalidate();
    }

    @Override
    public final Object loadContent(String pageKey, int loadSize, Bundle bundle, Continuation $completion) {
        // The bundle is ignored; only the page key and load size reach the repository, and its
        // suspend result is returned unchanged.
        return this.repository.getNotifications(pageKey, loadSize, $completion);
    }
}
