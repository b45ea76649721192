/*
 * Loads one page of user search results for choosing chat participants and turns it into a
 * UiItemPage of checkable rows. searchUsersForChat calls the endpoint and lets checkAndThrowIfNeed
 * reject a failed response. It then maps each returned user to a SearchForChatUiModel, ticking
 * users already selected and dropping names the caller has removed.
 */
package io.jalroren.flows.chatFlow.chatUsersSearch.data

import android.content.Context
import io.jalroren.base.utils.checkAndThrowIfNeed
import io.jalroren.base.utils.normaliseImageUrl
import io.jalroren.di.models.UrlHolder
import io.jalroren.flows.chatFlow.chatUsersSearch.data.models.uiModels.SearchForChatUiModel
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import toothpick.InjectConstructor

@InjectConstructor
class SearchForChatRepo(private val endpoints: ISearchForChatEndPoints,
                        private val urlHolder: UrlHolder,
                        private val context: Context) {

    suspend fun searchUsersForChat(searchQuery: String,
                                   selectedUsers: List<String>,
                                   removedNames: List<String>,
                                   apiKey: String,
                                   limit: Int): UiItemPage {
        // The apiKey argument is sent as the page value, so callers pass the paging key here.
        val response = endpoints.searchUsers(page = apiKey,
                                             pageSize = limit,
                                             query = searchQuery)
        response.checkAndThrowIfNeed(context, isSuccessNeedBody = true)

        // Relies on the check above, made with isSuccessNeedBody = true, having already dealt with
        // a missing body; if the body is still null, this line throws.
        val searchResponse = response.body()!!

        // count, next and previous are copied from the server unchanged, so count is the server
        // total, not the size of content after removed names are filtered out.
        return UiItemPage(count = searchResponse.count,
                          next = searchResponse.next,
                          previous = searchResponse.previous,
                          content = searchResponse.users.mapIndexed { index, result ->
                              SearchForChatUiModel(id = index,
                                                   image = normaliseImageUrl(
                                                       result.avatarKey,
                                                       urlHolder.jalrorenBaseImagesUrl,
                                                       "/fit-in/0x200/") ?: "",
                                                   name = result.username ?: "",
                                                   isChecked = selectedUsers.contains(
                                                       result.username))
                          }.filterNot { removedNames.contains(it.name) })
    }

}
