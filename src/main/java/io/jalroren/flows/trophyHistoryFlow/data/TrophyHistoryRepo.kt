/*
 * Fetches one page of a user's promotions from IPublicProfileEndpoints and turns it into a
 * UiItemPage, keeping the count and the next and previous links.
 */
package io.jalroren.flows.trophyHistoryFlow.data

import android.content.Context
import io.jalroren.base.utils.checkAndThrowIfNeed
import io.jalroren.base.utils.runSuspend
import io.jalroren.data.models.UiPromotion.Companion.toUiPromotion
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import io.jalroren.flows.profileFlow.data.IPublicProfileEndpoints
import toothpick.InjectConstructor

@InjectConstructor
class TrophyHistoryRepo(
    private val endpoints: IPublicProfileEndpoints,
    private val context: Context
) {
    /**
     * Arguments reach getPromotions in the order username, cursor, page; body()!! throws
     * NullPointerException when the body is null.
     */
    suspend fun getTrophyHistory(username: String, page: Int, cursor: String?) = endpoints
        .getPromotions(username, cursor, page)
        .also { it.checkAndThrowIfNeed(context, true) }
        .body()!!
        .runSuspend {
            UiItemPage(
                count,
                next,
                previous,
                results.map { it.toUiPromotion() },
            )
        }
}
