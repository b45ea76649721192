/*
 * Creates outfit feed page sources for the paging base, passing the injected repository together
 * with a feed type and an optional feed id that callers set beforehand.
 */
package io.jalroren.flows.outfitFeedFlow.data;

import io.jalroren.base.bazePaging.BaseDataSourceFactory;
import io.jalroren.base.bazePaging.BaseSuspendPageSource;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import io.jalroren.flows.outfitFeedFlow.data.OutfitFeedRepo.Companion.FeedType;

public final class OutfitFeedDataSourceFactory extends BaseDataSourceFactory {
    @Inject
    public OutfitFeedRepo repository;

    private Integer feedId;
    /**
     * Defaults to NORMAL, so sources built without a setFeedType call use that type, while feedId
     * starts as null.
     */
    private OutfitFeedRepo.Companion.FeedType feedType = FeedType.NORMAL;

    @Override
    public final BaseSuspendPageSource getContentSource() {
        OutfitFeedRepo outfitFeedRepo = this.repository;
        if (outfitFeedRepo != null) {
            // Type and id are read when the source is created, so setter calls affect only sources
            // built afterwards.
            OutfitFeedRepo.Companion.FeedType feedType2 = this.feedType;

            return new OutfitFeedPageSource(outfitFeedRepo, feedType2, this.feedId);
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    public final void setFeedType(OutfitFeedRepo.Companion.FeedType feedType2) {
        Intrinsics.checkNotNullParameter(feedType2, "<set-?>");
        this.feedType = feedType2;
    }

    /**
     * Null is accepted and passed straight through to the page source.
     */
    public final void setFeedId(Integer num) {
        this.feedId = num;
    }
}
