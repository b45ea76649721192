/*
 * Pages through the current user's outfits by forwarding each page request to the repository.
 */
package io.jalroren.flows.chatFlow.chatOutfitChoice.data;

import android.os.Bundle;

import io.jalroren.base.bazePaging.BaseSuspendPageSource;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceOutfitPageSource extends BaseSuspendPageSource {
    private final ChoiceOutfitRepo repository;

    public ChoiceOutfitPageSource(ChoiceOutfitRepo choiceOutfitRepo) {
        super(true, "");
        Intrinsics.checkNotNullParameter(choiceOutfitRepo, "repository");
        this.repository = choiceOutfitRepo;
    }

    /**
     * This is the suspend-style entry point. The page key, the page size and the continuation go
     * straight to getCurrentUserOutfits, and the bundle is ignored. The returned object is the
     * repository's result, or Kotlin's suspension marker while the call is pending.
     */
    @Override
    public final Object loadContent(String page, int pageSize, Bundle bundle, Continuation continuation) {
        return repository.getCurrentUserOutfits(page, pageSize, continuation);
    }
}
