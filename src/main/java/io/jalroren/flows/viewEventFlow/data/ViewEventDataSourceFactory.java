/*
 * Provides page sources that load one event's outfits, using the DiscoverRepo injected into the
 * repository field and the id set through setEventId. Each call to getContentSource builds a new
 * ViewEventPageSource from the current id.
 */
package io.jalroren.flows.viewEventFlow.data;

import io.jalroren.base.bazePaging.BaseDataSourceFactory;
import io.jalroren.base.bazePaging.BaseSuspendPageSource;
import io.jalroren.flows.discoverFlow.data.DiscoverRepo;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ViewEventDataSourceFactory extends BaseDataSourceFactory {
    /**
     * Stays 0 until setEventId is called, and each source keeps the id it was built with.
     */
    private int eventId;
    @Inject
    public DiscoverRepo repository;

    @Override
    public final BaseSuspendPageSource getContentSource() {
        DiscoverRepo discoverRepo = this.repository;
        if (discoverRepo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        return new ViewEventPageSource(discoverRepo, this.eventId);
    }

    public final void setEventId(int eventId) {
        this.eventId = eventId;
    }
}
