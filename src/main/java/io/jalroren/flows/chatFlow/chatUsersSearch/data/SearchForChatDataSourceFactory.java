/*
 * Produces search page sources for picking chat users. Each getContentSource call bundles the
 * injected repository, the current search query from the base class and the two user lists into a
 * new SearchForChatPageSource. The lists must be set before a source is created, because a source
 * keeps the lists it was given.
 */
package io.jalroren.flows.chatFlow.chatUsersSearch.data;

import io.jalroren.base.bazePaging.BaseSearchingDataSourceFactory;
import io.jalroren.base.bazePaging.BaseSuspendPageSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class SearchForChatDataSourceFactory extends BaseSearchingDataSourceFactory {
    @Inject
    public SearchForChatRepo repository;
    private List<String> preBlockedUsers;
    private List<String> preSelectedUsers;

    /**
     * Both lists start as Kotlin's shared empty list. A source built before any setter call
     * therefore passes its non-null checks and sends empty lists to the repository.
     */
    public SearchForChatDataSourceFactory() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.preSelectedUsers = emptyList;
        this.preBlockedUsers = emptyList;
    }

    /**
     * Throws UninitializedPropertyAccessException naming repository if injection has not run, so
     * the throw null after that call is never reached.
     */
    @Override
    public final BaseSuspendPageSource getContentSource() {
        SearchForChatRepo searchForChatRepo = this.repository;
        if (searchForChatRepo != null) {
            return new SearchForChatPageSource(searchForChatRepo, getSearchQuery(), this.preSelectedUsers, this.preBlockedUsers);
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    /**
     * A Kotlin check rejects null. The list is stored as given, not copied.
     */
    public final void setBlockedUsers(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.preBlockedUsers = list;
    }

    public final void setSelectedUsers(List<String> list) {
        this.preSelectedUsers = list;
    }
}
