/*
 * Converts a stored outfit draft into an editable canvas model, saves a draft back with an
 * uploaded preview image, and reads, writes and clears a draft through the draft cache. loadOutfit
 * parses the draft's JSON save data with Gson, matches each canvas object to a loaded product by
 * item id, and converts crop geometry back to unscaled pixels. saveOutfitDraft expects the preview
 * already written to a file, which saveTemporaryPreview in the companion does. The preview's
 * upload key becomes the saved outfit's title. Image URLs from the repository get a fixed
 * display-parameter suffix, but only when they are non-empty.
 */
package io.jalroren.flows.canvasFlow

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect

import com.google.gson.Gson

import io.jalroren.base.utils.isHexColorString
import io.jalroren.base.utils.parseAsHexColor
import io.jalroren.customViews.canvas.views.models.CanvasDraft
import io.jalroren.customViews.canvas.views.models.CropType
import io.jalroren.customViews.canvas.views.models.StickerCropData
import io.jalroren.customViews.canvas.views.models.StickerData
import io.jalroren.customViews.canvas.views.models.StickerType
import io.jalroren.customViews.canvas.views.models.StickerType.Companion.fromServerName
import io.jalroren.customViews.canvas.views.models.toSaveData
import io.jalroren.customViews.canvas.views.models.getCropType
import io.jalroren.flows.canvasFlow.cropPolygonPage.data.CropShape
import io.jalroren.flows.canvasFlow.data.CanvasRepository
import io.jalroren.flows.canvasFlow.data.IDraftDataCache
import io.jalroren.flows.canvasFlow.data.models.outfit.save.saveData.SaveData
import io.jalroren.flows.canvasFlow.data.models.preview.PreviewUploadingData
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.extractTextBoxData

import java.io.File
import java.io.FileOutputStream

import toothpick.InjectConstructor

/**
 * Toothpick builds this through constructor injection with the repository and the draft cache.
 */
@InjectConstructor
class CanvasUseCase(
    private val repository: CanvasRepository,
    private val draftCache: IDraftDataCache,
) {

    /**
     * An empty URL is returned unchanged rather than becoming just the suffix, so callers can
     * still test it for emptiness.
     */
    suspend fun getUrlWitchRemovedBg(id: Int): String =
        repository.getUrlWitchRemovedBg(id)
            .let {
                if (it.isNotEmpty()) {
                    "$it$URL_IMG_DISPLAY_PARAMS"
                } else {
                    it
                }
            }

    suspend fun loadOutfit(outfitId: Int): CanvasDraft {
        //convert serialized draft to ui model
        val reloadedOutfit = repository.loadDraft(outfitId)

        // A non-blank color takes priority over an image. A non-blank color that is not valid hex
        // yields (null, null) even when an image exists, because the image branch is never
        // reached. The pair's first item is the hex string or the image URL; the second is the
        // parsed color or the image id.
        val backgroundOptions = when {
            !reloadedOutfit.backgroundColor.isNullOrBlank() -> {
                if (isHexColorString(reloadedOutfit.backgroundColor)) {
                    reloadedOutfit.backgroundColor
                        .parseAsHexColor()
                        .let { Pair(reloadedOutfit.backgroundColor, it) }
                } else {
                    Pair(null, null)
                }
            }
            reloadedOutfit.backgroundImage != null -> {
                Pair(reloadedOutfit.backgroundImage.imageURL, reloadedOutfit.backgroundImage.id)
            }
            else -> Pair(null, null)
        }


        // Each entry in canvasObjects becomes one StickerData, in the same order.
        val saveData = Gson().fromJson(reloadedOutfit.saveData, SaveData::class.java)
        val stickerData = reloadedOutfit.products.let { products ->
            saveData.canvasObjects.map { canvasObject ->
                val path = canvasObject.src
                // If several products share the item id, the last one's background-removed image
                // is used. If there is no match, or the image is null, bgRemovedImgLink stays
                // null.
                val product = products.lastOrNull { product ->
                    product.id == canvasObject.itemId
                }?.imageWithoutBackground?.let { image ->
                    "$image$URL_IMG_DISPLAY_PARAMS"
                }

                // Objects with no item id are treated as having their background already removed.
                // The RemoveColor filter distance defaults to 0.1 when no such filter is present.
                ProductsFragment.Companion.SelectedProduct(
                    id = canvasObject.itemId,
                    imgLink = path,
                    bgRemovedImgLink = product,
                    isBgRemovedByPremium = canvasObject.isPremBgRemoval ?: false,
                    isBackgroundPreRemoved = canvasObject.itemId == null
                ).let { selectedProduct ->

                    StickerData(
                        canvasObject.type.fromServerName(),
                        canvasObject.left,
                        canvasObject.top,
                        canvasObject.width.toInt(),
                        canvasObject.height.toInt(),
                        canvasObject.scaleX,
                        canvasObject.scaleY,
                        canvasObject.flipY,
                        canvasObject.flipX,
                        canvasObject.angle,
                        canvasObject.filters.find { it.getType() == "RemoveColor" }?.getDistance()
                            ?: 0.1,
                        canvasObject.zIndex,
                        canvasObject.itemId,
                        selectedProduct,
                        canvasObject.extractTextBoxData(),
                        stickerCropData = canvasObject.crop?.let { crop ->
                            val scale = crop.scale ?: 1.0
                            // Crop values are stored multiplied by crop.scale, so dividing by it
                            // restores source pixels. A missing scale counts as 1.0, and missing
                            // scaleX or scaleY count as 1.0.
                            val cropType = getCropType(crop.cropData?.type)
                            val width = crop.cropData?.width ?: 0.0
                            val height = crop.cropData?.height ?: 0.0
                            // An unknown crop type, or a zero width or height, gives an empty
                            // Rect. For example, left 20, top 10, width 100, scaleX 2, height 50,
                            // scaleY 1 and scale 2 give Rect(10, 5, 110, 30).
                            val frameRect = if (
                                cropType == CropType.UNKNOWN ||
                                width == 0.0 ||
                                height == 0.0
                            ) {
                                Rect()
                            } else {
                                Rect(
                                    ((crop.cropData?.left ?: 0.0) / scale).toInt(),
                                    ((crop.cropData?.top ?: 0.0) / scale).toInt(),
                                    ((width * (crop.cropData?.scaleX ?: 1.0) + (crop.cropData?.left ?: 0.0)) / scale).toInt(),
                                    ((height * (crop.cropData?.scaleY ?: 1.0) + (crop.cropData?.top ?: 0.0)) / scale).toInt(),
                                )
                            }

                            // The crop shape is matched by its webName. A missing or unrecognised
                            // name gives null.
                            StickerCropData(
                                cropType = cropType,
                                cropRectOrigin = frameRect,
                                cropPoints = crop.cropData?.points?.mapNotNull { point ->
                                    point.x?.let { x ->
                                        point.y?.let { y ->
                                            scale.takeIf { it > 0.0 }?.let {
                                                // A point is dropped when x or y is null, or when
                                                // scale is not positive, so the list may be shorter
                                                // than the stored one.
                                                PointF(
                                                    (x / it).toFloat(),
                                                    (y / it).toFloat()
                                                )
                                            }
                                        }
                                    }
                                }.orEmpty(),
                                originSize = if (
                                    cropType == CropType.UNKNOWN ||
                                    width == 0.0 ||
                                    height == 0.0
                                ) {
                                    // Uses the same empty-crop condition as the frame rect above,
                                    // so an empty rect always pairs with size (0, 0).
                                    Pair(0, 0)
                                } else {
                                    // The size also multiplies by scaleWidth and scaleHeight. For
                                    // example, width 100, scaleX 2, scaleWidth 1.5 and scale 2
                                    // give 150.
                                    Pair(
                                        ((width * (crop.cropData?.scaleX ?: 1.0)) * (crop.scaleWidth
                                            ?: 1.0) / scale).toInt(),
                                        ((height * (crop.cropData?.scaleY ?: 1.0)) * (crop.scaleHeight
                                            ?: 1.0) / scale).toInt(),
                                    )
                                },
                                cropShape = crop.cropData?.cropShape?.let { shape ->
                                    CropShape.values().find { it.webName == shape }
                                }
                            )
                        }
                    )
                }
            }
        }

        // Canvas sizes are truncated to Int. When isRemixAllow is missing it defaults to true.
        return CanvasDraft(
            canvasWidth = saveData.width.toInt(),
            canvasHeight = saveData.height.toInt(),
            stickers = stickerData,
        ).copy(
            id = reloadedOutfit.id,
            outfitPromotionId = reloadedOutfit.outfitPromotionChallengeId,
            background = backgroundOptions.first,
            backgroundId = backgroundOptions.second,
            remixedFrom = reloadedOutfit.remixedFrom,
            isRemixAllow = reloadedOutfit.isRemixAllow ?: true,
        )
    }

    /**
     * The order matters: first request an upload target, then upload the file, then save. If the
     * upload throws, saveOutfit is never reached.
     */
    suspend fun saveOutfitDraft(previewLocation: File, draft: CanvasDraft): Int {
        // The with block puts the toNormalizedPreviewUploadingData extension into scope for the
        // repository's result.
        val preview = with(PreviewUploadingData) {
            repository.preparePreviewLoading("intelligent_tiering")
                .toNormalizedPreviewUploadingData()
        }

        //load preview
        repository.uploadPreview(
            awsPrefix = preview.url,
            fields = preview.fields,
            byteArray = previewLocation
        )

        // Returns the repository's Int result directly. The draft is passed both as its converted
        // save data and as the model itself.
        return repository.saveOutfit(
            title = preview.fields.key,
            data = with(CanvasDraft) { draft.toSaveData() },
            draft = draft
        )
    }

    /**
     * This method and the next two delegate straight to the draft cache; the use case adds no
     * logic of its own.
     */
    fun getDraftFromCache(): CanvasDraft? {
        return draftCache.getSavedDraft()
    }

    fun putDraftToCache(draft: CanvasDraft) {
        draftCache.saveDraft(draft)
    }

    fun removeCachedDraft() {
        draftCache.clearSavedDraft()
    }

    companion object {
        /**
         * This suffix is appended to image URLs in both getUrlWitchRemovedBg and loadOutfit.
         */
        private const val URL_IMG_DISPLAY_PARAMS = "/trim/fit-in/0x900/filters:png,sharpen(1,0,true)"
        /**
         * Writes the bitmap as PNG to a new temp file in the app cache dir. The name has the
         * prefix "preview" and the current time as its suffix. PNG is lossless, so the quality
         * value of 90 does not change the output.
         */
        fun saveTemporaryPreview(context: Context, preview: Bitmap): File {
            return File.createTempFile(
                "preview",
                System.currentTimeMillis().toString(),
                context.cacheDir
            ).also { savedImageFile ->
                FileOutputStream(savedImageFile).use { out ->
                    preview.compress(Bitmap.CompressFormat.PNG, 90, out)
                    out.flush()
                }
                // The file is only marked for deletion when the VM exits, so it stays readable for
                // the upload that follows.
                savedImageFile.deleteOnExit()
            }
        }
    }
}
