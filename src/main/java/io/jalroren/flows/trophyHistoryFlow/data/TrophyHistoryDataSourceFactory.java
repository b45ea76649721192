/*
 * Supplies trophy history page sources for one user: each getContentSource call pairs the injected
 * repository with the user name set at that moment.
 */
package io.jalroren.flows.trophyHistoryFlow.data;

import io.jalroren.base.bazePaging.BaseDataSourceFactory;
import io.jalroren.base.bazePaging.BaseSuspendPageSource;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class TrophyHistoryDataSourceFactory extends BaseDataSourceFactory {

    @Inject
    public TrophyHistoryRepo repository;

    /**
     * Sources already created keep the name they were built with; a later setUserName affects only
     * sources created afterwards.
     */
    private String userName = "";

    @Override
    public final BaseSuspendPageSource getContentSource() {
        TrophyHistoryRepo repository = this.repository;
        if (repository != null) {
            return new TrophyHistoryPageSource(repository, this.userName);
        }
        // Reached only when member injection has not run; this call throws, so the following throw
        // null never executes.
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    public final void setUserName(String userName) {
        Intrinsics.checkNotNullParameter(userName, "<set-?>");
        this.userName = userName;
    }
}
