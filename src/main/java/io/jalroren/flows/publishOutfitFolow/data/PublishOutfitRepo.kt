/*
 * Backs the outfit publishing screen with network calls. It loads category, tag, user status and
 * existing outfit data, and it publishes a canvas draft. Every call runs checkAndThrowIfNeed on
 * the response before reading the body. A check that passes with a null body still fails at the
 * non-null assertion. To publish, call prepareOutfitToPublish first: it writes the preview to a
 * temporary PNG, fetches upload form fields, uploads the file and builds a SaveOutfit keyed to the
 * upload. publishOutfit then sends that SaveOutfit to the create or update endpoint.
 */
package io.jalroren.flows.publishOutfitFolow.data

import android.content.Context
import android.graphics.Bitmap
import com.google.gson.Gson
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.checkAndThrowIfNeed
import io.jalroren.base.utils.getTempImageFile
import io.jalroren.base.utils.isHexColorString
import io.jalroren.base.utils.stringToRequestBody
import io.jalroren.customViews.canvas.views.models.CanvasDraft
import io.jalroren.customViews.canvas.views.models.getBackgroundImageId
import io.jalroren.customViews.canvas.views.models.toIdList
import io.jalroren.customViews.canvas.views.models.toSaveData
import io.jalroren.flows.canvasFlow.data.models.outfit.save.SaveOutfit
import io.jalroren.flows.canvasFlow.data.models.outfit.save.saveResponce.SaveOutfitResponce
import io.jalroren.flows.canvasFlow.data.models.preview.NormalizedFields
import io.jalroren.flows.canvasFlow.data.models.preview.PreviewUploadingData
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.UiGeneralCategory
import io.jalroren.flows.publishOutfitFolow.PublishOutfitViewModel
import io.jalroren.flows.publishOutfitFolow.data.models.OutfitPublishData
import io.jalroren.flows.publishOutfitFolow.data.models.PublishOutfitData
import io.jalroren.flows.publishOutfitFolow.data.models.UserStatusData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import toothpick.InjectConstructor
import java.io.File

@InjectConstructor
class PublishOutfitRepo(
    private val endpoints: IPublishOutfitEndpoints,
    private val context: Context,
    private val sharedViewModel: SharedViewModel
) {

    companion object {
        /**
         * Id meaning an outfit that is not saved yet; publishOutfit tests the same value 0 to
         * choose the create call.
         */
        const val NEW_OUTFIT_ID = 0
        const val TEMP_FILE_PREFIX = "preview"
        const val TEMP_FILE_EXTENSION = ".png"
        private val TEMP_FILE_FORMAT = Bitmap.CompressFormat.PNG
        /**
         * PNG compression is lossless, so Android ignores this quality value for the PNG format
         * used here.
         */
        const val TEMP_FILE_QUALITY = 90
    }


    @Throws
    suspend fun getCategories(): List<UiGeneralCategory> {
        val response = endpoints.getCategories()
        response.checkAndThrowIfNeed(context, true)

        // Throws NullPointerException if the response passed the check but carries no body.
        val response1 = response.body()!!

        val generalImageCategories = response1.generalImageCategories


        return generalImageCategories.map {
            // The with block brings the companion-scoped converter toUiGeneralCategory into scope
            // for each element.
            with(UiGeneralCategory) { it.toUiGeneralCategory() }
        }


    }

    @Throws
    suspend fun getPublishCategories(): List<UiGeneralCategory> {
        val response = endpoints.getPublishCategories()
        response.checkAndThrowIfNeed(context, true)
        return response.body()!!.map {
        // A missing id or title becomes 0 or an empty string, and the filter then drops that
        // entry, so such entries never reach the caller.
        UiGeneralCategory(id = it.id?:0, title = it.title?:"", imageTypes = listOf())
        }.filter { it.id!=0 && it.title.isNotEmpty() }
    }

    @Throws
    suspend fun getTags(tag: PublishOutfitViewModel.Companion.Tag): List<UiGeneralCategory> {
        // The when covers all four tags, and each one maps to its own endpoint, so a new Tag value
        // needs a branch here.
        val response = when (tag) {
            PublishOutfitViewModel.Companion.Tag.STYLE -> endpoints.getStylesCategories()
            PublishOutfitViewModel.Companion.Tag.EVENT -> endpoints.getEventsCategories()
            PublishOutfitViewModel.Companion.Tag.AGE -> endpoints.getAgeCategories()
            PublishOutfitViewModel.Companion.Tag.SEASON -> endpoints.getSeasonsCategories()
        }
        response.checkAndThrowIfNeed(context, true)

        // Unlike getPublishCategories, nothing is filtered here: a missing id stays as 0 and a
        // missing label stays as an empty string.
        return response.body()!!.map {
            UiGeneralCategory(
                id = it.id ?: 0,
                title = it.label ?: "",
            )
        }


    }

    @Throws
    suspend fun getUserStatusData(): UserStatusData {
        // A null userName is sent as an empty string rather than skipping the request.
        val response = endpoints.getUserStatus(sharedViewModel.userName ?: "")
        response.checkAndThrowIfNeed(context, true)

        val data = with(UserStatusData) { response.body()!!.toUserStatusData(sharedViewModel) }

        // Reload the profile when its status no longer matches the fetched one
        if (data?.statusUi?.status != sharedViewModel.userProfile.value?.statusName) {
            // Null-safe comparison: if the converted data is null but the profile has a status
            // name, null differs from that name and the profile reloads. If both are null, no
            // reload happens.
            sharedViewModel.loadProfileData()
        }
        // The error is thrown only after any profile reload has been started.
        return data ?: throw Throwable(context.getString(R.string.publish_outfit_empty_empty_statuses_error_text))
    }


    @Throws
    suspend fun loadOutfitPublishData(id: Int): OutfitPublishData {
        val response = endpoints.loadOutfit(id)
        response.checkAndThrowIfNeed(context, true)

        val data = response.body()!!

        // imageCategory becomes -1 when it is 0 or the outfit is incomplete; for example, category
        // 5 with complete = false yields -1.
        return OutfitPublishData(
            ages = data.ages,
            description = data.description,
            events = data.events,
            featuredEvent = data.featuredEvent,
            id = data.id,
            imageCategory = if (data.imageCategory == 0 || !data.complete) -1
            else data.imageCategory,
            seasons = data.seasons,
            styles = data.styles,
            title = data.title
        )
    }

    @Throws
    suspend fun prepareOutfitToPublish(
        data: PublishOutfitData,
        endpoint: String
    ): Pair<SaveOutfit, File> {

        // recycle = false leaves data.preview usable after it is written to the temporary file.
        val preview = context.getTempImageFile(
            filePrefix = TEMP_FILE_PREFIX,
            fileExtension = TEMP_FILE_EXTENSION,
            image = data.preview,
            recycle = false,
            format = TEMP_FILE_FORMAT,
            quality = TEMP_FILE_QUALITY
        )
        // The server supplies the target URL and signed form fields for this endpoint, normalized
        // before use.
        val previewUploadingData = with(PreviewUploadingData) {
            preparePreviewLoading(endpoint).toNormalizedPreviewUploadingData()
        }
        // The upload must succeed before the SaveOutfit is built, because a failed upload throws
        // out of this method.
        uploadPreview(previewUploadingData.url, previewUploadingData.fields, preview)

        val saveOutfit = SaveOutfit(
            imageKey = previewUploadingData.fields.key,
            saveData = Gson().toJson(data.canvasDraft.toSaveData()),
            products = data.canvasDraft.toIdList(),
            remixedFrom = data.canvasDraft.remixedFrom,
            outfitPromotionId = data.canvasDraft.outfitPromotionId,
            backgroundColor = if (isHexColorString(data.canvasDraft.background)) data.canvasDraft.background!! else "",
            backgroundImage = data.canvasDraft.getBackgroundImageId()
        )

        // The temporary preview file is returned to the caller along with the outfit data.
        return Pair(saveOutfit, preview)
    }

    @Throws
    suspend fun preparePreviewLoading(endpoint: String): PreviewUploadingData {
        val response = endpoints.preparePreviewLoading(endpoint)
        response.checkAndThrowIfNeed(context, true)
        return response.body()!!
    }

    @Throws
    suspend fun publishOutfit(id: Int, data: SaveOutfit?): SaveOutfitResponce? {
        // Null data returns null without any network call.
        if (data == null) return null
        // Id 0 creates a new outfit; any other id updates that outfit.
        val response = if (id == 0) {
            endpoints.saveOutfit(data)
        } else {
            endpoints.saveOutfit(id, data)
        }
        response.checkAndThrowIfNeed(context, false)
        // The body may be null and is returned as is.
        return response.body()
    }

    @Throws
    suspend fun uploadPreview(
        endpoint: String,
        fields: NormalizedFields,
        preview: File
    ): String {
        // The raw key string is kept to build the returned location.
        val endpointKey = fields.key
        val key = fields.key.stringToRequestBody()
        val aWSAccessKeyId = fields.aWSAccessKeyId.stringToRequestBody()
        val acl = fields.acl.stringToRequestBody()
        val contentType = fields.contentType.stringToRequestBody()
        val policy = fields.policy.stringToRequestBody()
        val signature = fields.signature.stringToRequestBody()
        val xAmzStorageClass = fields.xAmzStorageClass.stringToRequestBody()
        // Each form field is wrapped as a request body, and the file is sent as the part named
        // "file".
        val file = MultipartBody.Part.createFormData("file", preview.name,
            preview.asRequestBody(contentType = "image/*".toMediaTypeOrNull()))

        val response = endpoints.uploadPreview(
            endpoint = endpoint,
            key = key,
            aWSAccessKeyId = aWSAccessKeyId,
            acl = acl,
            contentType = contentType,
            policy = policy,
            signature = signature,
            xAmzStorageClass = xAmzStorageClass,
            file = file

        )
        response.checkAndThrowIfNeed(context, false)
        // Plain concatenation with no separator: endpoint "E/" and key "k.png" give "E/k.png", so
        // the slash must come from one of the two values.
        return endpoint + endpointKey
    }


}
