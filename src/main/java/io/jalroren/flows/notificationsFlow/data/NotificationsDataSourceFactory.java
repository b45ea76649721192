/*
 * Builds a fresh NotificationPageSource around the injected repository each time the paging base
 * asks for a content source.
 */
package io.jalroren.flows.notificationsFlow.data;

import io.jalroren.base.bazePaging.BaseDataSourceFactory;
import io.jalroren.base.bazePaging.BaseSuspendPageSource;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsDataSourceFactory extends BaseDataSourceFactory {
    private int outfitId;
    @Inject
    public NotificationsRepo repository;

    @Override
    public final BaseSuspendPageSource getContentSource() {
        NotificationsRepo notificationsRepo = this.repository;
        // If injection has not filled repository, the Kotlin helper throws an
        // uninitialized-property exception, so the following throw is never reached.
        if (notificationsRepo != null) {
            return new NotificationPageSource(notificationsRepo);
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }
}
