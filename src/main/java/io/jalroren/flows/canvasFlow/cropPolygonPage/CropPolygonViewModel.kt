/*
 * Backs a polygon crop screen: it keeps the starting crop data, turns user actions into one-shot
 * LiveData events for the view, and converts crop points between on-screen content coordinates and
 * the image's stored size. setInitCropData should run first, because most handlers do nothing
 * while _initCropData is null. onContentReady then scales any saved points onto the shown image.
 * The action button first moves stateEvent from CROP to PREVIEW and on the next press builds the
 * result. stateEvent drives cropAreaFreezeEvent, which blocks point edits during preview, and a
 * premium shape sends the final step through premiumChecker.
 */
package io.jalroren.flows.canvasFlow.cropPolygonPage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF

import androidx.core.graphics.PathParser
import androidx.core.graphics.flatten
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.analytics.FirebaseAnalytics

import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.getOutRectF
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.customViews.canvas.views.models.CanvasDraft
import io.jalroren.customViews.canvas.views.models.CropType
import io.jalroren.customViews.canvas.views.models.StickerCropData
import io.jalroren.customViews.canvas.views.stickers.BaseStickerView
import io.jalroren.flows.canvasFlow.CanvasRouter
import io.jalroren.flows.canvasFlow.cropPolygonPage.data.CropShape
import io.jalroren.flows.canvasFlow.cropPolygonPage.data.CropShapeItem
import io.jalroren.flows.canvasFlow.cropPolygonPage.data.getInitPolygonCropAreaDraft
import io.jalroren.flows.subscribeFlow.IPremiumChecker
import io.jalroren.flows.subscribeFlow.PremiumChecker

import toothpick.InjectConstructor

/**
 * Members of IPremiumChecker are delegated to premiumChecker, and checkPremium and
 * checkPremiumRout also forward to it explicitly.
 */
@InjectConstructor
@SuppressLint("StaticFieldLeak")
class CropPolygonViewModel(
    errorHandler: ErrorHandler,
    private val analytics: FirebaseAnalytics,
    private val sharedViewModel: SharedViewModel,
    private val context: Context,
    private val premiumChecker: PremiumChecker
) : BaseViewModel(errorHandler), IPremiumChecker by premiumChecker {

    private val _cornerRadiusEvent = MutableLiveData<Event<Float>>()
    val cornerRadiusEvent: LiveData<Event<Float>> = _cornerRadiusEvent

    private val _canvasRout = MutableLiveData<Event<*>?>()
    val canvasRout: LiveData<Event<*>?> = _canvasRout

    private val _dismissEvent = MutableLiveData<Event<Boolean>>()
    val dismissEvent: LiveData<Event<Boolean>> = _dismissEvent

    /**
     * Fed only by the stateEvent source added in init, so it is true in PREVIEW and false in any
     * other state.
     */
    private val _cropAreaFreezeEvent = MediatorLiveData<Event<Boolean>>()
    val cropAreaFreezeEvent: LiveData<Event<Boolean>> = _cropAreaFreezeEvent

    private val _initUiEvent = MutableLiveData<Event<CropShape?>>()
    val initUiEvent: LiveData<Event<CropShape?>> = _initUiEvent

    private val _buttonState = MutableLiveData<Event<ButtonState?>>()
    val buttonState: LiveData<Event<ButtonState?>> = _buttonState

    private val _initDraft = MutableLiveData<Event<CanvasDraft?>>()
    val initDraft: LiveData<Event<CanvasDraft?>> = _initDraft

    /**
     * Starts in CROP, so the first valid press of the action button switches to preview rather
     * than applying the crop.
     */
    private val _stateEvent =
        MutableLiveData<Event<TranslucentPolygonForeground.State>>(Event(TranslucentPolygonForeground.State.CROP))
    val stateEvent: LiveData<Event<TranslucentPolygonForeground.State>> = _stateEvent

    private val _methodEvent = MutableLiveData<Event<TranslucentPolygonForeground.Method>>()
    val methodEvent: LiveData<Event<TranslucentPolygonForeground.Method>> = _methodEvent

    private val _requestPointEvent = MutableLiveData<Event<Pair<PointF, Boolean>>>()
    val requestPointEvent: LiveData<Event<Pair<PointF, Boolean>>> = _requestPointEvent

    private val _deleteLastPointEvent = MutableLiveData<Event<Any>?>()
    val deleteLastPointEvent: LiveData<Event<Any>?> = _deleteLastPointEvent

    private val _transformEvent = MutableLiveData<Event<Any>?>()
    val transformEvent: LiveData<Event<Any>?> = _transformEvent

    private val _setActivePointEvent = MutableLiveData<Event<PointF>?>()
    val setActivePointEvent: LiveData<Event<PointF>?> = _setActivePointEvent

    private val _deactivateAllPointsEvent = MutableLiveData<Event<Any>?>()
    val deactivateAllPointsEvent: LiveData<Event<Any>?> = _deactivateAllPointsEvent

    private val _transformWindowEvent = MutableLiveData<Event<RectF>?>()
    val transformWindowEvent: LiveData<Event<RectF>?> = _transformWindowEvent

    private val _checkShapeEvent = MutableLiveData<Event<CropShapeItem?>>()
    val checkShapeEvent: LiveData<Event<CropShapeItem?>> = _checkShapeEvent

    private val _initCropAreaEvent = MutableLiveData<Event<List<PointF>?>>()
    val initCropAreaEvent: LiveData<Event<List<PointF>?>> = _initCropAreaEvent

    private val _cropResult = MutableLiveData<Event<StickerCropData?>>()
    val cropResult: LiveData<Event<StickerCropData?>> = _cropResult

    //
    // Data
    //

    private var _initCropData: StickerCropData? = null

    /**
     * Null means a hand-drawn polygon. Non-null selects the shape analytics event, and a premium
     * shape routes the apply step through the premium check.
     */
    private var currentShape: CropShape? = null

    /**
     * Set to false only when onContentReady restores saved points. Choosing a shape sets it back
     * to true.
     */
    private var _isPolygonNew: Boolean = true
    val isPolygonNew: Boolean get() = _isPolygonNew

    init {
        // Maps every state change to a freeze flag. A null event is skipped, which leaves the
        // previous flag in place.
        _cropAreaFreezeEvent.addSource(stateEvent) { event ->
            event?.let {
                when (it.peekContent()) {
                    TranslucentPolygonForeground.State.PREVIEW -> _cropAreaFreezeEvent.value = Event(true)
                    else -> _cropAreaFreezeEvent.value = Event(false)
                }
            }
        }

        // Wires the shared checker to this instance's error handler, progress and a subscribe
        // route whose result key includes this object's hashCode.
        premiumChecker.subscribeErrorHandler = errorHandler
        premiumChecker.routToSubscribe = CanvasRouter.CanvasRout.SubscribeRout(getSubscribeResultKey())
        premiumChecker.subscribeProgress = progress
    }
    
    override fun checkPremium(lookId: String?) =
        premiumChecker.checkPremium(lookId)

    override val checkPremiumRout get() = premiumChecker.checkPremiumRout

    fun getInitCropData(): StickerCropData? = _initCropData

    /**
     * Becomes true once onContentReady has emitted the initial shape for the image sticker.
     */
    fun isUiInitialized(): Boolean = _initUiEvent.value != null

    //
    // UI events
    //

    fun onActionButtonClicked(
        contentRect: Rect,
        pointsList: List<PointF>,
        cornerRadius: Float?
    ) {
        // An empty content rect means the image has no usable bounds, so an error is reported and
        // no state changes.
        if (contentRect.isEmpty.not()) {
            // Keep only the points inside the image, relative to its top-left corner
            val cropArea = pointsList.mapNotNull { point ->
                if (contentRect.contains(point.x.toInt(), point.y.toInt())) {
                    // For example, with content left 100 and top 50, point (130, 80) becomes (30,
                    // 30). Rect.contains excludes the right and bottom edges and tests truncated
                    // coordinates.
                    PointF(point.x - contentRect.left, point.y - contentRect.top)
                } else {
                    null
                }
            }
            // Fewer than three points cannot enclose an area, so the result keeps the original
            // data with crop type UNKNOWN and no shape. Nothing is emitted when _initCropData is
            // null.
            if (cropArea.size <= 2) {
                _initCropData?.let {
                    val cropResult = it.copy(
                        cropType = CropType.UNKNOWN,
                        cropShape = null
                    )
                    _cropResult.value = Event(cropResult)
                    currentShape = null

                    // The dismiss event carries the inverse of calledDirectly.
                    _dismissEvent.value = Event(!calledDirectly)
                }
            } else {

                // This branch is reached only with three or more points inside the image.
                if (_stateEvent.value?.peekContent() == TranslucentPolygonForeground.State.CROP) {
                    _stateEvent.value = Event(TranslucentPolygonForeground.State.PREVIEW)
                } else {
                    // The points' bounding box is rounded outward to whole pixels, so the integer
                    // rect still covers every point.
                    val resultRect = cropArea.getOutRectF().let { outRect ->
                        Rect().also {
                            outRect.roundOut(it)
                        }
                    }

                    // The apply step is stored instead of run here, so the premium flow can run it
                    // later or drop it. performPremiumAction runs it at most once.
                    premiumChecker.premiumAction = {
                        _initCropData?.let {
                            // The stored originSize is passed to transform as the width and
                            // height, while the copy carries the content-rect size and points
                            // measured in content-rect pixels.
                            val (width, height) = it.originSize
                            val reverseCropData = with(StickerCropData) {
                                transform(it.copy(
                                    cropRectOrigin = resultRect,
                                    cropPoints = cropArea,
                                    originSize = Pair(contentRect.width(), contentRect.height()),
                                    polygonCornerRadius = cornerRadius,
                                    cropShape = currentShape
                                ), width.toInt(), height.toInt())
                            }

                            _cropResult.value = Event(reverseCropData)

                            sendCropAnalyticsEvent()

                            _dismissEvent.value = Event(!calledDirectly)
                        }
                    }

                    // Only shapes that report premium go through checkPremium. Custom polygons and
                    // free shapes apply immediately.
                    if (currentShape?.isPremium() == true) {
                        premiumChecker.checkPremium(null)
                    } else {
                        performPremiumAction(true)
                    }
                }
            }
        } else {
            errorHandler.handleThrowable(Exception(context.resources.getString(R.string.crop_unknown_error)))
        }
    }

    fun onContentReady(content: BaseStickerView) {
        // Only the image sticker triggers setup, and only after init data exists.
        if (content.stickerTag == IMAGE_TAG) {
            _initCropData?.let { cropData ->
                _initUiEvent.value = Event(cropData.cropShape)
                currentShape = cropData.cropShape

                // With no saved points, _isPolygonNew stays as it was and no crop area event is
                // sent.
                if (cropData.cropPoints.isNotEmpty()) {
                    val contentRect = content.getContentRect()
                    _isPolygonNew = false
                    _initCropAreaEvent.value = Event(cropData.cropPoints
                        .let {
                            with(StickerCropData) {
                                // A zero stored size would make the scale divide by zero, so it
                                // yields an empty point list.
                                if (hasZeroSize(cropData.originSize)) {
                                    emptyList()
                                } else {
                                    // For example, content width 540 with stored width 1080 gives
                                    // scaleX 0.5. With scaleY also 0.5, a saved point (200, 100)
                                    // scales to (100, 50).
                                    val scaleX =
                                        contentRect.width().toFloat() / cropData.originSize.first.toInt()
                                    val scaleY =
                                        contentRect.height().toFloat() / cropData.originSize.second.toInt()
                                    toScaledPointList(it, scaleX, scaleY)
                                }
                            }
                        }
                        .map {
                            // Shifts the scaled points back into view coordinates, the reverse of
                            // the offset removed in onActionButtonClicked.
                            PointF(
                                it.x + contentRect.left,
                                it.y + contentRect.top
                            )
                        })
                }
            }
        }
    }

    fun onShapeClicked(cropShape: CropShapeItem) {
        // Parses the shape's SVG path string resource and flattens it into line segments. The
        // start of each segment becomes a polygon vertex.
        val shapePoints = try {
            cropShape.shape
                .getSvgPathString().let {
                    PathParser.createPathFromPathData(context.getString(it))
                }.let { path ->
                    path.flatten()
                        .map {
                            it.start
                        }
                }
        } catch (exception: Throwable) {
            // A parse failure is reported and leaves the current shape and points untouched.
            errorHandler.handleThrowable(exception)
            return
        }

        _isPolygonNew = true
        currentShape = cropShape.shape
        _checkShapeEvent.value = Event(cropShape)
        _initCropAreaEvent.value = Event(shapePoints)
    }

    fun onBackButtonClicked() {
        // In CROP, back closes the screen. In PREVIEW, it returns to editing.
        if (_stateEvent.value?.peekContent() == TranslucentPolygonForeground.State.CROP) {
            _dismissEvent.value = Event(false)
        } else {
            _stateEvent.value = Event(TranslucentPolygonForeground.State.CROP)
        }
    }

    fun onMethodChanged(method: TranslucentPolygonForeground.Method) {
        _methodEvent.value = Event(method)
    }

    fun onPolygonReadyChanged(isReady: Boolean) {
        // A ready polygon shows the PREVIEW label, otherwise APPLY.
        _buttonState.value = Event(
            if (isReady) ButtonState.PREVIEW else ButtonState.APPLY
        )
    }

    /**
     * Returns to CROP and reloads the init data with points, rect and radius cleared. An existing
     * shape becomes CropShape.Unknown, a null one stays null, and the draft and default corner
     * radius are emitted again.
     */
    fun onResetButtonClicked() {
        _initCropData?.let { cropData ->
            if (_stateEvent.value?.peekContent() == TranslucentPolygonForeground.State.PREVIEW) {
                _stateEvent.value = Event(TranslucentPolygonForeground.State.CROP)
            }

            setInitCropData(
                initCropData = cropData.copy(
                    cropRectOrigin = Rect(),
                    cropPoints = emptyList(),
                    polygonCornerRadius = null,
                    cropShape = cropData.cropShape?.let {
                        CropShape.Unknown
                    }
                )
            )

            currentShape = null
        }
    }

    fun onStickerClicked(sticker: BaseStickerView, clickPoint: PointF, isActivated: Boolean) {
        // Taps add or toggle points only on the image sticker and only while the crop area is not
        // frozen.
        if (sticker.stickerTag == IMAGE_TAG && _cropAreaFreezeEvent.value?.peekContent() != true) {
            _requestPointEvent.value = Event(clickPoint to isActivated)
        }
    }

    fun onTransformationClicked() {
        if (_cropAreaFreezeEvent.value?.peekContent() != true) {
            _transformEvent.value = Event(Any())
        }
    }

    fun onUndoClicked() {
        if (_cropAreaFreezeEvent.value?.peekContent() != true) {
            _deleteLastPointEvent.value = Event(Any())
        }
    }

    //
    // Inner logic
    //

    var calledDirectly: Boolean = false

    fun setActivePoint(point: PointF) {
        _setActivePointEvent.value = Event(point)
    }

    fun deactivateAllPoints() {
        _deactivateAllPointsEvent.value = Event(Any())
    }

    fun getSubscribeResultKey() = SUBSCRIBE_RESULT_KEY + hashCode()

    /**
     * The stored action is cleared even when not run, so a later premium result cannot apply a
     * stale crop.
     */
    fun performPremiumAction(needPerform: Boolean) {
        if (needPerform) {
            premiumChecker.premiumAction?.invoke()
        }
        premiumChecker.premiumAction = null
    }

    private fun sendCropAnalyticsEvent() {
        // The event name depends on whether a shape was chosen. A missing user name is sent as an
        // empty string.
        if (currentShape != null) {
            analytics.logEvent(
                "user_shape_crop_image", bundleOf(Pair("username", sharedViewModel.getUserName() ?: ""))
            )
        } else {
            analytics.logEvent(
                "user_custom_crop_image", bundleOf(Pair("username", sharedViewModel.getUserName() ?: ""))
            )
        }
    }

    /**
     * Stores a copy retyped to POLYGON, but the draft and corner radius below read the argument as
     * passed. With no productData, the screen is dismissed instead.
     */
    fun setInitCropData(initCropData: StickerCropData) {
        val applyCropData = initCropData
            .applyNewCropType(MY_CROP_TYPE)

        _initCropData = applyCropData

        initCropData.productData?.let { productData ->
            _initDraft.value = Event(productData.getInitPolygonCropAreaDraft(initCropData.originSize))

            // A saved radius takes priority. Otherwise the default dimension depends on whether
            // the data carries a shape.
            initCropData.polygonCornerRadius?.let {
                setCornerRadius(it.toFloat())
            } ?: setCornerRadius(
                if (initCropData.cropShape == null)
                    context.resources.getDimension(POLYGON_CORNER_RADIUS)
                else
                    context.resources.getDimension(SHAPE_POLYGON_CORNER_RADIUS)
            )
        } ?: run {
            _dismissEvent.value = Event(false)
        }
    }

    fun setCornerRadius(radius: Float) {
        _cornerRadiusEvent.value = Event(radius)
    }

    fun showTransformationWindow(initCropPoints: RectF) {
        _transformWindowEvent.value = Event(initCropPoints)
    }

    //
    // Static
    //

    companion object {

        /**
         * PREVIEW and APPLY are the two labels that onPolygonReadyChanged chooses between.
         */
        enum class ButtonState { PREVIEW, APPLY }

        // StickerView tag
        const val IMAGE_TAG = "imageToCropPreview"

        const val TRANSFORMATION_WINDOW_TAG = "transformationWindow"

        const val ACTIVE_POINT_TAG = "activePoint"

        /**
         * The crop type that setInitCropData applies to every stored init data.
         */
        private val MY_CROP_TYPE = CropType.POLYGON

        private const val SUBSCRIBE_RESULT_KEY =
            "io.jalroren.flows.canvasFlow.cropPolygonPage.CropPolygonViewModel.SubscribeResult"

        /**
         * Resource ids resolved with getDimension in setInitCropData, the first for custom
         * polygons and the second for shapes.
         */
        private val POLYGON_CORNER_RADIUS = R.dimen.dp_4
        private val SHAPE_POLYGON_CORNER_RADIUS = R.dimen.dp_2
    }
}
