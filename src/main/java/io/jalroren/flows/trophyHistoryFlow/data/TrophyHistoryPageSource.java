/*
 * Loads pages of a user's trophy history by forwarding each page request to the repository
 * together with the user name fixed at construction.
 */
package io.jalroren.flows.trophyHistoryFlow.data;

import android.os.Bundle;

import io.jalroren.base.bazePaging.BaseSuspendPageSource;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class TrophyHistoryPageSource extends BaseSuspendPageSource {

    private final TrophyHistoryRepo repository;
    private final String userName;

    public TrophyHistoryPageSource(TrophyHistoryRepo trophyHistoryRepo, String userName) {
        // Both base constructor parameters keep their Kotlin defaults (key counter, empty first
        // page key).
        super(true, "");
        Intrinsics.checkNotNullParameter(trophyHistoryRepo, "repository");
        Intrinsics.checkNotNullParameter(userName, "userName");
        this.repository = trophyHistoryRepo;
        this.userName = userName;
    }

    @Override
    public final Object loadContent(String key, int page, Bundle bundle, Continuation continuation) {
        return this.repository.getTrophyHistory(this.userName, page, key, continuation);
    }
}
