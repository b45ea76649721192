/*
 * Produces paging sources for outfits related to one outfit: setOutfitId stores the target, and
 * getContentSource wraps the injected repository and that id in a new RelatedOutfitsPageSource.
 */
package io.jalroren.flows.outfitFlow.data;

import io.jalroren.base.bazePaging.BaseDataSourceFactory;
import io.jalroren.base.bazePaging.BaseSuspendPageSource;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class RelatedOutfitsDataSourceFactory extends BaseDataSourceFactory {
    /**
     * Stays 0 until setOutfitId runs. Each source copies the value when it is created.
     */
    private int outfitId;

    @Inject
    public OutfitRepository repository;

    @Override
    public final BaseSuspendPageSource getContentSource() {
        OutfitRepository outfitRepository2 = this.repository;
        if (outfitRepository2 != null) {
            return new RelatedOutfitsPageSource(outfitRepository2, this.outfitId);
        }
        // Reached only if member injection never set repository; the call throws instead of
        // returning a source.
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    public final void setOutfitId(int outfitId) {
        this.outfitId = outfitId;
    }
}
