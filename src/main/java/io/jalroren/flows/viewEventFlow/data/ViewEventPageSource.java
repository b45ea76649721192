/*
 * Loads each page of one event's outfits by delegating to DiscoverRepo.getEventOutfits as a Kotlin
 * suspend call. It passes the event id fixed at construction along with the page number and key
 * supplied by the base class.
 */
package io.jalroren.flows.viewEventFlow.data;

import android.os.Bundle;

import io.jalroren.base.bazePaging.BaseSuspendPageSource;
import io.jalroren.flows.discoverFlow.data.DiscoverRepo;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class ViewEventPageSource extends BaseSuspendPageSource {
    private final DiscoverRepo repository;
    private final int eventId;

    @Override
    public final Object loadContent(String key, int page, Bundle args, Continuation continuation) {
        // The continuation is passed straight through, so whatever the repository returns, a
        // result or a suspension marker, goes back unchanged.
        return this.repository.getEventOutfits(this.eventId, page, key, continuation);
    }

    public ViewEventPageSource(DiscoverRepo repository, int eventId) {
        super(true, "");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.eventId = eventId;
    }
}
