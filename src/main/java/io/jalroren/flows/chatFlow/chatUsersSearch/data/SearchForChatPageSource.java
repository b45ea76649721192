/*
 * Pages through user search results for a chat. Every load passes the fixed search query and the
 * pre-selected and pre-blocked user lists to the repository's search call, along with the
 * requested page key and size.
 */
package io.jalroren.flows.chatFlow.chatUsersSearch.data;

import android.os.Bundle;

import io.jalroren.base.bazePaging.BaseSuspendPageSource;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class SearchForChatPageSource extends BaseSuspendPageSource {
    private final SearchForChatRepo repository;
    private final List<String> preBlockedUsers;
    private final List<String> preSelectedUsers;
    private final String searchQuery;

    /**
     * All four arguments must be non-null, and the Kotlin checks throw before any field is set.
     * The query and lists stay fixed for the life of this source, so a new query needs a new
     * source from the data source factory.
     */
    public SearchForChatPageSource(SearchForChatRepo searchForChatRepo, String str, List<String> list, List<String> list2) {
        super(true, "");
        Intrinsics.checkNotNullParameter(searchForChatRepo, "repository");
        Intrinsics.checkNotNullParameter(str, "searchQuery");
        Intrinsics.checkNotNullParameter(list, "preSelectedUsers");
        Intrinsics.checkNotNullParameter(list2, "preBlockedUsers");
        this.repository = searchForChatRepo;
        this.searchQuery = str;
        this.preSelectedUsers = list;
        this.preBlockedUsers = list2;
    }

    /**
     * The bundle is not used. The result is whatever the suspend repository call returns, or
     * Kotlin's suspension marker while it is pending.
     */
    @Override
    public final Object loadContent(String page, int pageSize, Bundle bundle, Continuation continuation) {
        return repository.searchUsersForChat(searchQuery, preSelectedUsers, preBlockedUsers, page, pageSize, continuation);
    }
}
