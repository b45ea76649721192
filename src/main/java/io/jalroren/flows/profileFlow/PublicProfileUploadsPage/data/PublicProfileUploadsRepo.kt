/*
 * Fetches one page of uploads, for the given user name or otherwise from the user-uploads
 * endpoint, and converts it into a UiItemPage. Each upload is converted with the product list from
 * the shared view model's likes data. Unsuccessful responses and empty bodies are thrown as
 * Throwable carrying the raw HTTP message, which the page source catches and turns into its error
 * state.
 */
package io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data

import io.jalroren.SharedViewModel
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.IUploadsEndpoints
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.models.UploadsPage
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct

import retrofit2.Response

import toothpick.InjectConstructor

@InjectConstructor
class PublicProfileUploadsRepo(
        private val endpoints: IUploadsEndpoints,
        private val sharedViewModel: SharedViewModel)
{
    @Throws(Throwable::class)
    suspend fun getUploads(page: Int, pageSize: Int, userName: String?): UiItemPage = run {
        var response: Response<UploadsPage>? = null
        if (userName != null)
            response = endpoints.getUploads(userName, page, pageSize, null, null)
        // Without a user name (or without a response for it) the current user's uploads are loaded
        if (response == null)
            response = endpoints.getUserUploadsSuspend(page, pageSize, null, null)
        // A non-2xx status and a successful response with a null body both end in the same thrown
        // message.
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null)
                UiItemPage(
                        body.count,
                        body.next,
                        body.previous,
                        body.uploads.map{ with(OutfitUiProduct) { it.toOutfitUiProduct(sharedViewModel.likesData.value?.products ?: emptyList()) } }
                )
            else
                throw Throwable(response.raw().message)
        } else {
            throw Throwable(response.raw().message)
        }
    }

    /**
     * Reports only whether the HTTP status was successful. The response body is ignored.
     */
    suspend fun deleteUpload(uploadId: Int): Boolean
        = endpoints.deleteUpload(uploadId).isSuccessful
}
