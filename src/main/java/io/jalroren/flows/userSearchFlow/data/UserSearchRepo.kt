/*
 * Fetches one page of user search results over the network and turns it into a UiItemPage of
 * follow models. It throws when the response fails or has no body, so callers such as
 * UserSearchPageSource can catch the error.
 */
package io.jalroren.flows.userSearchFlow.data

import android.content.Context
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.resolveErrorByCode
import io.jalroren.di.models.UrlHolder
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import io.jalroren.flows.followingFlow.data.model.FollowModel.Companion.toFollowModel
import toothpick.InjectConstructor

@InjectConstructor
class UserSearchRepo(
    private val endpoints: IUserSearchEndpoints,
    private val sharedViewModel: SharedViewModel,
    private val urlHolder: UrlHolder,
    private val context: Context,
) {
    suspend fun searchUsers(page: Int, pageSize: Int, query: String): UiItemPage {
        val response = endpoints.searchUsers(page, pageSize, query)
        if (response.isSuccessful) {
            response.body()?.let { responseSuccess ->
                val count = responseSuccess.count
                val next = responseSuccess.next
                val previous = responseSuccess.previous
                // Each user is converted with its position in this page, the base image URL and
                // the current followings list, which is empty when that LiveData has no value yet.
                val list = responseSuccess.users.mapIndexed { index, result ->
                    result.toFollowModel(
                        index,
                        urlHolder.jalrorenBaseImagesUrl,
                        sharedViewModel.followingsData.value ?: emptyList()
                    )
                }
                return UiItemPage(count, next, previous, list)
            }
        }
        // Reached when the response is unsuccessful or its body is null. The message is the raw
        // HTTP message if it is non-empty, otherwise text resolved from the status code; for
        // example, an empty message with code 404 uses resolveErrorByCode(404).
        throw Throwable(
            response.raw().message.takeIf { message -> message.isNotEmpty() }
                ?: context.resolveErrorByCode(response.raw().code)
        )
    }
}
