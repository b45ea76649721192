/*
 * Turns the sticker endpoints' responses into UI models, either the category list or one page of
 * stickers. A Throwable is thrown whenever a response is unsuccessful or has no body. Its message
 * is the raw HTTP message, or, when that message is empty, the text that the context resolves from
 * the status code.
 */
package io.jalroren.flows.itemSelectionFlow.stickersPage.data

import android.content.Context

import io.jalroren.base.utils.resolveErrorByCode
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import io.jalroren.flows.itemSelectionFlow.stickersPage.data.models.UiSticker
import io.jalroren.flows.itemSelectionFlow.stickersPage.data.models.UiStickersCategory

import toothpick.InjectConstructor

@InjectConstructor
class StickersRepo(
    private val endpoints: IStickersEndpoints,
    private val context: Context
) {

    suspend fun getCategories(): List<UiStickersCategory> {
        val response = endpoints.getCategories()

        if (response.isSuccessful) {
            response.body()?.let { return it.categories.map { category ->
                UiStickersCategory(
                    category.id ?: -1,
                    category.name ?: ""
                )
            } }
        }
        throw Throwable(response.raw().message.takeIf { it.isNotEmpty() } ?: context.resolveErrorByCode(response.raw().code))
    }

    suspend fun getStickers(page: Int, pageSize: Int, category: Int): UiItemPage {
        // CATEGORY_ALL (0) selects the unfiltered endpoint; any other value is passed on as the
        // category filter.
        val response = if (category == CATEGORY_ALL) {
            endpoints.getStickers(page, pageSize)
        } else {
            endpoints.getStickersByCategory(page, pageSize, category)
        }

        if (response.isSuccessful) {
            response.body()?.let {
                return UiItemPage(
                    it.count,
                    it.next,
                    it.previous,
                    it.stickers.map { sticker ->
                        UiSticker(
                            sticker.id ?: 0,
                            "${sticker.image ?: ""}/trim/fit-in/0x200/filters:sharpen(1,0,true)",
                            "${sticker.image ?: ""}/trim/fit-in/0x900/filters:png,sharpen(1,0,true)",
                            sticker.name ?: ""
                        )
                    }
                )
            }
        }

        throw Throwable(response.raw().message.takeIf { it.isNotEmpty() } ?: context.resolveErrorByCode(response.raw().code))
    }

    companion object {
        const val CATEGORY_ALL = 0
    }
}
