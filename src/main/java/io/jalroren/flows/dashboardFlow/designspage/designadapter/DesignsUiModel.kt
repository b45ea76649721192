/*
 * Row model for the design list, built from either a Design or a PublicProfileDesign by the
 * companion's extension functions. Both converters take the original URL, falling back to the
 * image key and then to an empty string, and rewrite it into a resized preview URL. isLiked is
 * true when the id appears in viewedDesignsIds. likesCount, isLiked and isSelected are mutable.
 */
package io.jalroren.flows.dashboardFlow.designspage.designadapter

import android.view.View
import io.jalroren.SharedViewModel.ItemOutfit
import io.jalroren.SharedViewModel.ItemSupportedLike
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.dashboardFlow.designspage.data.models.Design
import io.jalroren.flows.profileFlow.publicProfileDesignsPage.data.models.PublicProfileDesign

data class DesignsUiModel(
    override val id: Int,
    override val imagePreviewUrl: String,
    override val title: String,
    override var likesCount: Int,
    val commentsCount: Int,
    override var isLiked: Boolean = false,
    var isSelected: Boolean = false,
    override val sharedView: View? = null
) : UiRecyclerItem, ItemSupportedLike, ItemOutfit {

    /**
     * Returns null, so no recycler id comes through UiRecyclerItem; the adapter's getItemId uses
     * id instead.
     */
    override val uiRecyclerItemId: Long?
        get() = null

    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean =
        newItem is DesignsUiModel && newItem.id == id

    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean =
        newItem == this

    companion object {
        /**
         * For example, a/b.jpg becomes a/fit-in/0x450/b.jpg. A string with no slash is kept on
         * both sides, so k becomes k/fit-in/0x450/k.
         */
        private const val PREVIEW_IMAGE_PARAMS = "/fit-in/0x450"

        // Inserts the resize parameters in front of the last path segment of the image url
        private fun previewUrl(imageUrl: String) =
            "${imageUrl.substringBeforeLast('/')}$PREVIEW_IMAGE_PARAMS/${imageUrl.substringAfterLast('/')}"

        fun Design.toDesignsUiModel(viewedDesignsIds: List<Int>) =
            DesignsUiModel(
                id = id,
                imagePreviewUrl = previewUrl(imageOriginalUrl ?: imageKey ?: ""),
                title = title.orEmpty(),
                likesCount = likes,
                commentsCount = commentsCount,
                isLiked = viewedDesignsIds.contains(id)
            )


        fun PublicProfileDesign.toDesignsUiModel(viewedDesignsIds: List<Int>) =
            DesignsUiModel(
                id = id,
                imagePreviewUrl = previewUrl(imageOriginalUrl ?: imageKey ?: ""),
                title = title.orEmpty(),
                likesCount = likes,
                commentsCount = commentsCount,
                isLiked = viewedDesignsIds.contains(id)
            )
    }
}
