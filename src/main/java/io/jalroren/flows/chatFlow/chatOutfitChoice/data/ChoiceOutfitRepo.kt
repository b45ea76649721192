/*
 * Loads one page of the current user's outfits through the endpoints, checks the response, and
 * maps its body into a UiItemPage of design UI models built with the outfit ids from the shared
 * view model's likes data.
 */
package io.jalroren.flows.chatFlow.chatOutfitChoice.data

import android.content.Context
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.checkAndThrowIfNeed
import io.jalroren.flows.dashboardFlow.designspage.designadapter.DesignsUiModel
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import toothpick.InjectConstructor

@InjectConstructor
class ChoiceOutfitRepo(
    private val endpoints: IChoiceOutfitEndPoints,
    private val sharedViewModel: SharedViewModel,
    private val context: Context
) {
    suspend fun getCurrentUserOutfits(
        query: String?,
        page: Int,
    ): UiItemPage {
        val response = endpoints.getMyOutfits(true, query, page)
        // Runs before the body is read, since the body is then asserted non-null.
        response.checkAndThrowIfNeed(context, true)

        // Absent count or outfits become 0 or an empty list, and absent likes data gives an empty
        // viewed list.
        return response.body()!!.run {
            UiItemPage(
                count = count ?: 0,
                next = next,
                previous = previous,
                content = outfits?.map {
                    with(DesignsUiModel) { it.toDesignsUiModel(
                        viewedDesignsIds = sharedViewModel.likesData.value?.outfits
                            ?: listOf()
                    ) }
                } ?: listOf()
            )
        }
    }
}
