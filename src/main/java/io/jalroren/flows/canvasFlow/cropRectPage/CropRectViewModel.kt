/*
 * Runs the rectangle crop page in a fixed order. Setting initCropData emits a draft for the
 * canvas, and each sticker that reports ready through onContentReady can trigger a rectRequest
 * that places the frame. Applying the crop turns the frame into a StickerCropData on cropResult
 * and then emits dismissEvent. The image rect and frame readiness are shared state that is reset
 * whenever new data arrives, and every output is Event-wrapped LiveData.
 */
package io.jalroren.flows.canvasFlow.cropRectPage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.analytics.FirebaseAnalytics

import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.customViews.canvas.views.models.CanvasDraft
import io.jalroren.customViews.canvas.views.models.CropType
import io.jalroren.customViews.canvas.views.models.StickerCropData
import io.jalroren.customViews.canvas.views.stickers.BaseStickerView
import io.jalroren.flows.canvasFlow.cropRectPage.data.getInitCropAreaDraft

import toothpick.InjectConstructor

/**
 * Rectangle crop page: shows the item (IMAGE_TAG) under a movable frame (FRAME_TAG). The frame
 * starts on the saved crop rect, or on the whole image, and the applied crop is stored in the
 * item's origin pixels.
 */
@InjectConstructor
@SuppressLint("StaticFieldLeak")
class CropRectViewModel(
    private val analytics: FirebaseAnalytics,
    private val sharedViewModel: SharedViewModel,
    errorHandler: ErrorHandler,
    private val context: Context,
) : BaseViewModel(errorHandler) {

    private val _canvasRout = MutableLiveData<Event<IRouter.Rout>>()
    val canvasRout: LiveData<Event<IRouter.Rout>> = _canvasRout

    /**
     * In the dismiss payload, true asks the caller to close the crop options page as well, and
     * false closes only this page.
     */
    private val _dismissEvent = MutableLiveData<Event<Boolean>>()
    val dismissEvent: LiveData<Event<Boolean>> = _dismissEvent

    private val _cropResult = MutableLiveData<Event<StickerCropData>>()
    val cropResult: LiveData<Event<StickerCropData>> = _cropResult

    private val _initDraft = MutableLiveData<Event<CanvasDraft>>()
    val initDraft: LiveData<Event<CanvasDraft>> = _initDraft

    /**
     * Pairs a sticker tag with the rect that sticker should take, in the same coordinates as the
     * image's content rect.
     */
    private val _rectRequest = MutableLiveData<Event<Pair<String, Rect>>>()
    val rectRequest: LiveData<Event<Pair<String, Rect>>> = _rectRequest

    /**
     * When true the page was opened straight from the canvas, so closing it after a crop must not
     * close the crop options page too.
     */
    var calledDirectly: Boolean = false

    /**
     * Holds the image sticker's content rect, which is null until IMAGE_TAG reports and is cleared
     * when new crop data arrives.
     */
    private var imageRect: Rect? = null
    private var isFrameReady = false

    /**
     * The stored data is forced to the rectangle crop type; the draft is built from the data as it
     * was passed in. Without product data there is nothing to crop, so the screen is closed.
     */
    var initCropData: StickerCropData? = null
        set(value) {
            field = value?.applyNewCropType(MY_CROP_TYPE)
            imageRect = null
            isFrameReady = false
            value?.productData?.let { productData ->
                _initDraft.value = Event(productData.getInitCropAreaDraft(value.originSize))
            } ?: run {
                _dismissEvent.value = Event(false)
            }
        }

    /**
     * Once both the image and the frame are laid out, the frame is moved onto the saved crop rect
     * (scaled from origin pixels to the shown image), or onto the whole image when none is saved.
     */
    fun onContentReady(content: Any?) {
        val sticker = content as? BaseStickerView ?: return
        when (sticker.stickerTag) {
            IMAGE_TAG -> imageRect = sticker.getContentRect()
            FRAME_TAG -> isFrameReady = true
            else -> return
        }
        // Either report can come first, and the second one passes these checks and places the
        // frame; any later report places it again.
        val shownRect = imageRect ?: return
        if (!isFrameReady) return
        val cropData = initCropData ?: return

        // An empty saved rect, or an origin size that hasZeroSize rejects, cannot be scaled, so
        // the frame falls back to covering the whole image.
        val targetRect = if (!cropData.cropRectOrigin.isEmpty && !StickerCropData.hasZeroSize(cropData.originSize)) {
            // For example, a shown image of 500x400 with an origin of 2000x1600 gives scaleX =
            // scaleY = 0.25, so a saved rect (400, 320, 1200, 960) becomes left+100, top+80,
            // left+300, top+240.
            val scaleX = shownRect.width().toFloat() / cropData.originSize.first
            val scaleY = shownRect.height().toFloat() / cropData.originSize.second
            cropData.cropRectOrigin.run {
                // Each scaled edge is truncated by toInt and offset by the image's own left and
                // top, because the saved rect is relative to the image's corner.
                Rect(
                    shownRect.left + (left * scaleX).toInt(),
                    shownRect.top + (top * scaleY).toInt(),
                    shownRect.left + (right * scaleX).toInt(),
                    shownRect.top + (bottom * scaleY).toInt()
                )
            }
        } else {
            Rect(shownRect)
        }
        _rectRequest.value = Event(FRAME_TAG to targetRect)
    }

    /**
     * The crop is the part of the frame that lies on the image, relative to the image's top-left
     * corner, scaled back to the item's origin size.
     */
    fun onApplyCropButtonClicked(bgRect: Rect, frameRect: Rect) {
        val cropData = initCropData
        // intersect below narrows the rect in place, so the copy leaves the caller's frameRect
        // unchanged.
        val cropArea = Rect(frameRect)
        // Missing data, an empty image rect or a frame entirely off the image all give the same
        // generic crop error and leave the page open.
        if (cropData == null || bgRect.isEmpty || !cropArea.intersect(bgRect)) {
            errorHandler.handleThrowable(Exception(context.resources.getString(R.string.crop_unknown_error)))
            return
        }
        // This makes the area relative to the image's top-left corner, so an image at (40, 60)
        // with the frame clipped to (90, 110, 290, 310) gives (50, 50, 250, 250).
        cropArea.offset(-bgRect.left, -bgRect.top)

        // The copy states the crop in shown-image pixels, with the shown size as its origin size,
        // and the real origin width and height are passed separately. Polygon points, corner
        // radius and shape are cleared.
        val result = StickerCropData.transform(
            cropData.copy(
                cropType = MY_CROP_TYPE,
                cropRectOrigin = cropArea,
                cropPoints = emptyList(),
                originSize = bgRect.width() to bgRect.height(),
                polygonCornerRadius = null,
                cropShape = null
            ),
            cropData.originSize.first,
            cropData.originSize.second
        )
        _cropResult.value = Event(result)

        analytics.logEvent(
            "user_rect_crop_image", bundleOf(Pair("username", sharedViewModel.getUserName() ?: ""))
        )

        // The flag is negated: when opened from the options page, true closes both pages, and when
        // opened directly from the canvas, false closes only this one.
        _dismissEvent.value = Event(!calledDirectly)
    }

    fun onBackButtonClicked() {
        _dismissEvent.value = Event(false)
    }

    /**
     * Reapplies the initial data without its crop rect, so the frame covers the whole image again.
     */
    fun onResetButtonClicked() {
        initCropData?.let {
            // Goes through the setter, which clears the layout state and emits a new draft, and
            // the empty rect then makes onContentReady choose the whole image.
            initCropData = it.copy(cropRectOrigin = Rect())
        }
    }

    companion object {
        // StickerView tags, as set in the draft's configs
        const val IMAGE_TAG = "imageToCropPreview"
        const val FRAME_TAG = "cropFrameRect"

        /**
         * Every crop this page stores or emits is given the RECT type, whatever type the incoming
         * data had.
         */
        private val MY_CROP_TYPE = CropType.RECT
    }
}
