/*
 * Loads pages of outfits related to one fixed outfit by passing the stored id to
 * OutfitRepository.getRelatedOutfits.
 */
package io.jalroren.flows.outfitFlow.data;

import android.os.Bundle;

import io.jalroren.base.bazePaging.BaseSuspendPageSource;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class RelatedOutfitsPageSource extends BaseSuspendPageSource {
    private final int outfitId;
    private final OutfitRepository repository;

    public RelatedOutfitsPageSource(OutfitRepository outfitRepository, int outfitId) {
        super();
        Intrinsics.checkNotNullParameter(outfitRepository, "repository");
        this.repository = outfitRepository;
        this.outfitId = outfitId;
    }

    @Override
    public final Object loadContent(String page, int pageSize, Bundle bundle, Continuation continuation) {
        // pageSize comes before page in the repository's arguments. The continuation is passed
        // through, so the result is whatever the suspending repository call returns.
        return this.repository.getRelatedOutfits(this.outfitId, pageSize, page, continuation);
    }
}
