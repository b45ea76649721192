/*
 * Wraps the reaction endpoints: posting a reaction, paging a user's reaction history into UI
 * models, and loading the catalogue of reaction types. Each call accepts a response only when it
 * is successful and has a non-null body. Otherwise it throws a Throwable whose message is the raw
 * HTTP status message, or, when that is empty, text resolved from the status code through the
 * injected context. History mapping reads the shared view model's followings to set subscription
 * flags. The type catalogue is cached in the shared view model after the first successful load.
 */
package io.jalroren.flows.reactionsRequestFlow.data

import android.annotation.SuppressLint
import android.content.Context
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.getDate
import io.jalroren.base.utils.normaliseImageUrl
import io.jalroren.base.utils.resolveErrorByCode
import io.jalroren.di.models.UrlHolder
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import io.jalroren.flows.reactionsRequestFlow.data.models.AddReactionResponse
import io.jalroren.flows.reactionsRequestFlow.data.models.ReactionAddData
import io.jalroren.flows.reactionsRequestFlow.data.models.ui.UiReactionDescriptionModel
import io.jalroren.flows.reactionsRequestFlow.data.models.ui.UiReactionHistoryModel
import toothpick.InjectConstructor
import java.util.Date

@SuppressLint("StaticFieldLeak")
@InjectConstructor
class ReactionsRepo(
    private val endpoints: IReactionsEndpoints,
    private val context: Context,
    private val sharedViewModel: SharedViewModel,
    private val urlHolder: UrlHolder
) {
    @Throws(Throwable::class)
    suspend fun addReaction(id: Int, reactionId: Int): AddReactionResponse {
        val res = endpoints.addReaction(id, ReactionAddData(reactionId))
        val data = res.body()

        // A successful status with a null body is still treated as an error.
        return if (res.isSuccessful && data != null) {
            data
        } else {
            val reason = res.raw().message.takeIf { it.isNotEmpty() }
                ?: context.resolveErrorByCode(res.raw().code)
            throw Throwable(reason)
        }
    }


    @Throws(Throwable::class)
    suspend fun getReactions(limit: Int, offset: Int, userID: Int): UiItemPage {
        // A non-positive limit returns a default page without any network call.
        if(limit <= 0) return UiItemPage()
        val res = endpoints.getReactions(limit, offset, userID)
        val data = res.body()

        return if (res.isSuccessful && data != null) {
            val count = data.count
            val next = data.next
            val prev = data.previous
            // Ids are positions within this page, so they restart at 0 on every page. An
            // unparseable created date falls back to the current time. A missing user yields empty
            // strings and id 0, and an empty username is what gets looked up in followings.
            val filterResults =  data.results.mapIndexed { index, uiReactionPOJOModel ->
                UiReactionHistoryModel(
                    id = index,
                    createdDate = getDate(uiReactionPOJOModel.created, UiReactionHistoryModel.serverDataFormatter) ?: Date(System.currentTimeMillis()),
                    userId = uiReactionPOJOModel.user?.id ?: 0,
                    avatarUrl = uiReactionPOJOModel.user?.avatarKey?.let { normaliseImageUrl(it, urlHolder.jalrorenBaseImagesUrl, "/fit-in/0x200/") } ?: "",
                    firstName = uiReactionPOJOModel.user?.firstName?:"",
                    lastName = uiReactionPOJOModel.user?.lastName?:"",
                    reactionDescription = uiReactionPOJOModel.reaction?.let { UiReactionDescriptionModel.toUiReactionTypeModel(it) } ?: UiReactionDescriptionModel(),
                    name = uiReactionPOJOModel.user?.username
                        ?: "",
                    isSubscribed = sharedViewModel.followingsData.value?.contains(uiReactionPOJOModel.user?.username
                        ?: "") == true)
            }
            // Count and the next/previous links pass through unchanged from the server.
            UiItemPage(count, next, prev, filterResults)
        } else {
            val reason = res.raw().message.takeIf { it.isNotEmpty() }
                ?: context.resolveErrorByCode(res.raw().code)
            throw Throwable(reason)
        }
    }


    @Throws(Throwable::class)
    suspend fun getReactionsDescriptions(): MutableList<UiReactionDescriptionModel> {
        // Returns the cached list instance itself, so callers that mutate it also change the
        // cache. An empty cache causes a fresh request on every call.
        return if(sharedViewModel.availableReactions.isNotEmpty())
        sharedViewModel.availableReactions
        else {
            val res = endpoints.getReactionsDescriptions()
            val data = res.body()
            if (res.isSuccessful && data != null) {
                // Replaces the cache with a new list.
                sharedViewModel.availableReactions = data.map { UiReactionDescriptionModel.toUiReactionTypeModel(it) }.toMutableList()
                 sharedViewModel.availableReactions
            } else {
                val reason = res.raw().message.takeIf { it.isNotEmpty() }
                    ?: context.resolveErrorByCode(res.raw().code)
                throw Throwable(reason)
            }
        }

    }
}
