package io.jalroren.flows.discoverFlow.data;

import kotlin.coroutines.Continuation;

/**
 * Search contract used by discover paging; failures may surface as a Throwable.
 */
public interface IDiscoverRepository {
    Object searchOutfits(String page, int pageSize, String query, Continuation continuation) throws Throwable;
}
