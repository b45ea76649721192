package io.jalroren.flows.itemSelectionFlow.uploadsPage.data

import android.content.Context
import io.jalroren.base.utils.checkAndThrowIfNeed
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.models.Category
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.models.ImageCategories
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.models.ImageType

/**
 * Repository class responsible for managing the requests of image uploads from the api
 * & the responses from the api.
 */
class UploadsRepository(
    private val uploadsEndpoint: IUploadsEndpoints,
    private val context: Context
) {
    /**
     * Get a pair of image types & categories
     */
    suspend fun getGeneralCategories(): Pair<List<ImageType>, List<Category>> {
        // The throwing check must run before the body is read, so an error response surfaces as
        // its exception rather than as a null body.
        val response = uploadsEndpoint.getImageCategories()
        response.checkAndThrowIfNeed(context, true)

        // The non-null assertion throws if a successful response has no body; the cast throws if
        // the body is not ImageCategories.
        return with(response.body()!! as ImageCategories) {
            Pair(allImageTypes, this.generalImageCategories)
        }
    }

}
