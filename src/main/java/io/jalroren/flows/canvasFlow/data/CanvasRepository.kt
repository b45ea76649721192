/*
 * Wraps the canvas server calls for outfits: removing an image's background, loading and saving
 * outfits, and uploading a preview image as a multipart form. Each method makes one
 * ICanvasEndpoints request. On a non-successful response it throws a Throwable whose message is
 * the raw HTTP message, or, if that is empty, a text resolved from the status code through the
 * context. saveOutfit stores the returned id in the token cache as lastOutfit, and
 * reloadLastOutfit reads it back, so that id must be set before reloadLastOutfit runs.
 * uploadPreview posts the NormalizedFields values as separate text parts next to the file.
 */
package io.jalroren.flows.canvasFlow.data

import android.content.Context

import com.google.gson.Gson

import io.jalroren.base.utils.resolveErrorByCode
import io.jalroren.base.utils.isHexColorString
import io.jalroren.base.utils.stringToRequestBody
import io.jalroren.customViews.canvas.views.models.CanvasDraft
import io.jalroren.customViews.canvas.views.models.getBackgroundImageId
import io.jalroren.customViews.canvas.views.models.toIdList
import io.jalroren.flows.authFlow.authUtils.ITokenCache
import io.jalroren.flows.canvasFlow.data.models.outfit.reload.ReloadOutfit
import io.jalroren.flows.canvasFlow.data.models.outfit.save.SaveOutfit
import io.jalroren.flows.canvasFlow.data.models.outfit.save.saveData.SaveData
import io.jalroren.flows.canvasFlow.data.models.outfit.save.saveResponce.SaveOutfitResponce
import io.jalroren.flows.canvasFlow.data.models.preview.NormalizedFields
import io.jalroren.flows.canvasFlow.data.models.preview.PreviewUploadingData

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Response

import toothpick.InjectConstructor

@InjectConstructor
class CanvasRepository(
    private val canvasApi: ICanvasEndpoints,
    private val cache: ITokenCache,
    private val context: Context,
) {

    /**
     * Returns the image URL from the response body, or an empty string when the body or its URL is
     * null. A failed response throws instead of returning.
     */
    suspend fun getUrlWitchRemovedBg(fileId: Int): String {
        val remoseBackResp = canvasApi.removeBg(fileId)
        if (!remoseBackResp.isSuccessful) {
            val responseInner = remoseBackResp.raw()
            // ifEmpty turns an empty message into null so the elvis falls through to the code
            // lookup; for example, a 500 with an empty message yields resolveErrorByCode(500).
            val resolvedError =
                responseInner.message.ifEmpty { null } ?: context.resolveErrorByCode(
                    responseInner.code
                )
            throw Throwable(resolvedError)
        }
        val response = remoseBackResp.body()
        return response?.imageUrl ?: ""
    }

    suspend fun loadDraft(draftId: Int): ReloadOutfit {
        val loadOutfitResp = canvasApi.loadOutfit(draftId)
        if (!loadOutfitResp.isSuccessful) {
            val responseInner = loadOutfitResp.raw()
            val resolvedError =
                responseInner.message.ifEmpty { null } ?: context.resolveErrorByCode(
                    responseInner.code
                )
            throw Throwable(resolvedError)
        }
        // The !! assumes every successful response has a body; an empty body throws
        // NullPointerException rather than the resolved Throwable.
        return loadOutfitResp.body()!!
    }

    suspend fun preparePreviewLoading(name: String): PreviewUploadingData {
        val preparePreview = canvasApi.preparePreviewLoading(name)
        if (!preparePreview.isSuccessful) {
            val responseInner = preparePreview.raw()
            val resolvedError =
                responseInner.message.ifEmpty { null } ?: context.resolveErrorByCode(
                    responseInner.code
                )
            throw Throwable(resolvedError)
        }
        return preparePreview.body()!!
    }

    suspend fun reloadLastOutfit(): SaveData {
        // Needs lastOutfit to be set, as saveOutfit does; if it is null, this throws before any
        // request is sent.
        val outfitId = cache.lastOutfit!!
        val reloadResp = canvasApi.loadOutfit(outfitId)
        if (!reloadResp.isSuccessful) {
            val responseInner = reloadResp.raw()
            val resolvedError =
                responseInner.message.ifEmpty { null } ?: context.resolveErrorByCode(
                    responseInner.code
                )
            throw Throwable(resolvedError)
        }

        // The outfit's canvas state comes back as a JSON string in saveData and is parsed here
        // into SaveData, reversing the toJson in saveOutfit.
        return Gson().fromJson<SaveData>(
            (reloadResp.body())!!.saveData,
            SaveData::class.java
        )
    }

    suspend fun saveOutfit(title: String, data: SaveData, draft: CanvasDraft): Int {
        // Builds the request body. It always sends complete as false, and it serializes the whole
        // SaveData into a JSON string.
        val saveObject = SaveOutfit(
            imageKey = title,
            products = draft.toIdList(),
            saveData = Gson().toJson(data),
            complete = false,
            allowRemix = draft.isRemixAllow,
            remixedFrom = draft.remixedFrom,
            outfitPromotionId = draft.outfitPromotionId,
            backgroundColor = if (isHexColorString(draft.background)) draft.background!! else "",
            backgroundImage = draft.getBackgroundImageId()
        )

        // a draft without an id has not been stored on the server yet
        val saveOutfitResp = if (draft.id == 0) canvasApi.saveOutfit(saveObject)
        else canvasApi.saveOutfit(draft.id, saveObject)
        if (!saveOutfitResp.isSuccessful) {
            val responseInner = saveOutfitResp.raw()
            val resolvedError =
                responseInner.message.ifEmpty { null } ?: context.resolveErrorByCode(
                    responseInner.code
                )
            throw Throwable(resolvedError)
        }

        val out = (saveOutfitResp.body())!!
        // Remembers this outfit so that reloadLastOutfit can fetch it later without an id.
        this.cache.lastOutfit = out.id
        return out.id
    }

    suspend fun uploadPreview(awsPrefix: String, fields: NormalizedFields, byteArray: File): String {
        val key = fields.key.stringToRequestBody()
        val awsAccessKeyId = fields.aWSAccessKeyId.stringToRequestBody()
        val acl = fields.acl.stringToRequestBody()
        val contentType = fields.contentType.stringToRequestBody()
        val policy = fields.policy.stringToRequestBody()
        val signature = fields.signature.stringToRequestBody()
        val amzStorageClass = fields.xAmzStorageClass.stringToRequestBody()
        val file = MultipartBody.Part.createFormData(
            "file",
            byteArray.name,
            byteArray.asRequestBody("image/*".toMediaTypeOrNull())
        )

        val resp =
            canvasApi.uploadPreview(
                awsPrefix, key, awsAccessKeyId,
                acl, contentType, policy, signature, amzStorageClass, file
            )

        if (!resp.isSuccessful) {
            val responseInner = resp.raw()
            val resolvedError =
                responseInner.message.ifEmpty { null } ?: context.resolveErrorByCode(
                    responseInner.code
                )
            throw Throwable(resolvedError)
        }

        // The result is plain concatenation, not read from the response; for example, prefix
        // "bucket/" and key "a.png" give "bucket/a.png".
        return awsPrefix + fields.key
    }

}
