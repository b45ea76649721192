/*
 * Draws a translucent overlay over an image, with a polygon cut out of it that the user builds
 * point by point, and keeps the polygon's corners in step with the sticker views it observes. Taps
 * arrive through pointRequest, which selects a nearby point, adds a point or reactivates the last
 * one. Sticker updates arrive through onStickerStateChanged, which moves the active point, appends
 * a stroke point or refits shape points to a resized transformation window. The scipPoint flag,
 * raised only inside performWitchBlocking, drops sticker updates that the view's own callbacks
 * cause. In CROP state onDraw shades everything outside the polygon and draws its edges and
 * points; in PREVIEW it draws a mask whose polygon area is transparent.
 */
package io.jalroren.flows.canvasFlow.cropPolygonPage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.jalroren.R
import io.jalroren.base.utils.fitIntoRect
import io.jalroren.base.utils.getOutRectF
import io.jalroren.base.utils.isMatches
import io.jalroren.base.utils.filledDrawables.FillingBitmapFactory
import io.jalroren.customViews.canvas.views.stickers.BaseStickerView
import io.jalroren.customViews.canvas.views.stickers.StickerBaseFunImpl
import io.jalroren.customViews.interfaces.StickersStateObserver

class TranslucentPolygonForeground @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes), StickersStateObserver {

    /**
     * One Paint serves the crop drawing, the preview mask and the overlay callback, and each step
     * leaves it changed, so every step first resets the pathEffect, xfermode, shader, color and
     * style it relies on.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var fillColor = ContextCompat.getColor(context, DEF_FILL_COLOR)

    private var lineColor = ContextCompat.getColor(context, DEF_LINE_COLOR)

    private var pointColor = ContextCompat.getColor(context, DEF_POINT_COLOR)

    private var activePointColor = ContextCompat.getColor(context, DEF_ACTIVE_POINT_COLOR)

    /**
     * Setting a factory builds a repeating BitmapShader from the first component that
     * createFillingBitmap returns for an empty Rect. Setting null keeps the old shader, but
     * getPreviewMaskBitmap uses the shader only while a factory is set.
     */
    var fillingBitmapFactory: FillingBitmapFactory? = null
        set(value) {
            field = value
            value?.let {
                val (bitmap, _) = it.createFillingBitmap(Rect(), false)
                shader = BitmapShader(bitmap as Bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            }
        }

    private var shader: BitmapShader? = null

    private var lineThickness: Float = resources.getDimension(DEF_CROP_LINE_THICKNESS)

    private var pointRadius: Float = resources.getDimension(DEF_POLYGON_POINT_RADIUS)

    private var activePointRadius: Float = resources.getDimension(DEF_POLYGON_ACTIVE_POINT_RADIUS)

    private var pointCaptureRadius: Float = resources.getDimension(DEF_POINT_CAPTURE_RADIUS)
    /**
     * Content bounds of the sticker tagged croppedStickerTag. Points from stickers are accepted
     * only inside it, and setCropPoints keeps no points while it is empty.
     */
    private var imageRect = Rect()
    /**
     * Bounds of the transformation-window sticker. Empty means no window is shown: only then does
     * pointRequest edit points, and only then does setCropPoints ask for a window in SHAPE mode.
     */
    private var transformationWindowRect = Rect()
    var croppedStickerTag: String = ""
    var activePointFrameTag: String = ""
    var transformationWindowTag: String = ""

    private val path: Path = Path()

    /**
     * Points captured when a window is requested or when shape points are fitted into the window.
     * Each window resize refits these points rather than the current ones, so every resize starts
     * from the same source.
     */
    private var sourcePoints: List<PointF> = emptyList()
    private var cornerPathEffect: CornerPathEffect? = null

    /**
     * Ordered polygon vertices. The order fixes the path edges, and the last entry is the one that
     * removeLastPoint drops and setLastActive marks.
     */
    internal val cropPoints = ArrayList<CropPoint>()

    private val previewXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

    /**
     * Receives the bounds to show as a transformation window; an empty RectF asks for the window
     * to be hidden.
     */
    var transformationWindowRequest: ((visibleTransformationWindow: RectF) -> Unit)? = null
    var transformationWindowOverlayFunction: ((visibleTransformationWindow: RectF, canvas: Canvas, path: Path, paint: Paint, context: Context) -> Unit)? =
        null
    var activePointRequest: ((newPoint: PointF) -> Unit)? = null
    var reactivateStickerRequest: ((activePointFrameTag: String) -> Unit)? = null
    var polygonReadyListener: ((status: Boolean) -> Unit)? = null
    var pointsEmptyListener: (() -> Unit)? = null
    var errorListener: ((error: Throwable) -> Unit)? = null
    var methodChangeInternalListener: ((method: Method) -> Unit)? = null

    /**
     * CROP changes to PREVIEW only when there are more than two points, and other requests made in
     * CROP are ignored. Any assignment made while in PREVIEW is accepted and reports whether the
     * polygon is ready.
     */
    var state: State = State.CROP
        set(value) {
            if (field == State.CROP && value == State.PREVIEW && isAreaValid(cropPoints)) {
                field = value
                // The ready listener gets false on entering preview, whatever the point count.
                polygonReadyListener?.invoke(false)
                invalidate()
            } else if (field == State.PREVIEW) {
                field = value
                if (isAreaValid(cropPoints)) {
                    polygonReadyListener?.invoke(true)
                } else {
                    polygonReadyListener?.invoke(false)
                }
                invalidate()
            }
        }

    /**
     * Switching to STROKE while points exist and no window is shown deactivates every point and
     * marks the last one active without moving the sticker, so the stroke continues from the last
     * vertex.
     */
    var currentMethod = Method.TAP
        set(value) {
            field = value
            if (value == Method.STROKE && !cropPoints.isEmpty() && transformationWindowRect.isEmpty) {
                deactivateAll(cropPoints)
                setLastActive(false)
                invalidate()
            }
        }

    private var showPointsInStroke: Boolean = false

    enum class State {
        CROP,
        PREVIEW
    }

    /**
     * STROKE --> от нажатия к нажатию cоздается полигон
     * TAP --> точки кропа передвигаются
     */
    enum class Method {
        TAP, STROKE, SHAPE
    }

    /**
     * A non-null radius builds the CornerPathEffect, which is applied only to the preview mask.
     * The check runs before the field is assigned, so it compares the old value with the new one
     * and redraws only in PREVIEW.
     */
    var polygonCornerRadius: Float? = null
        set(value) {
            value?.let {
                cornerPathEffect = CornerPathEffect(it)
            } ?: kotlin.run {
                cornerPathEffect = null
            }
            if (state == State.PREVIEW && polygonCornerRadius != value) {
                invalidate()
            }
            field = value
        }


    init {
        setWillNotDraw(false)

        // Each attribute falls back to the resource default when it is absent; recycle runs in
        // finally so the TypedArray is released even if a lookup throws.
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.TranslucentCanvasForeground, 0, 0
        ).apply {
            try {
                fillColor = ContextCompat.getColor(context, getResourceId(
                        2,
                        DEF_FILL_COLOR
                )
                )
                lineColor = ContextCompat.getColor(context, getResourceId(
                        3,
                        DEF_LINE_COLOR
                )
                )
                pointColor = ContextCompat.getColor(context, getResourceId(
                        7,
                        DEF_POINT_COLOR
                )
                )
                activePointColor = ContextCompat.getColor(context, getResourceId(
                        0,
                        DEF_ACTIVE_POINT_COLOR
                )
                )
                lineThickness = getDimension(
                    4,
                    resources.getDimension(DEF_CROP_LINE_THICKNESS)
                )
                pointRadius = getDimension(
                    8,
                    resources.getDimension(DEF_POLYGON_POINT_RADIUS)
                )
                activePointRadius = getDimension(
                    1,
                    resources.getDimension(DEF_POLYGON_ACTIVE_POINT_RADIUS)
                )

                pointCaptureRadius = getDimension(
                    6,
                    resources.getDimension(DEF_POINT_CAPTURE_RADIUS)
                )
                showPointsInStroke = getBoolean(
                    9,
                    false
                )
            } finally {
                recycle()
            }
        }
    }

    override fun onStickerAdded(impl: StickerBaseFunImpl) = Unit

    /**
     * Removing the active-point sticker resets all polygon state through clearObserver; removing
     * the window sticker only empties its rect and keeps the points.
     */
    override fun onStickerRemoved(sticker: BaseStickerView) {
        when (sticker.stickerTag) {
            activePointFrameTag -> clearObserver()
            transformationWindowTag -> transformationWindowRect = Rect()
        }
    }

    override fun onStickerStateChanged(sticker: BaseStickerView) {
        if (sticker.isContentReady()) {
            when (sticker.stickerTag) {
                activePointFrameTag -> {
                    // Skipped while performWitchBlocking runs, because the callbacks inside it
                    // reposition the sticker and that echo would otherwise move a point or add
                    // one.
                    if (!scipPoint) {
                        val centerPoint: PointF = sticker.getCenterPointF()
                        when (currentMethod) {
                            // Every active point moves to the sticker centre, but only if that
                            // centre lies inside imageRect. The containment test truncates the
                            // centre to integers, so x = 99.7 is tested as 99.
                            Method.TAP -> cropPoints.forEach { point ->
                                if (point.isActive && imageRect.contains(
                                        centerPoint.x.toInt(), centerPoint.y.toInt()
                                    )
                                ) point.point = centerPoint
                            }
                            // Each accepted centre becomes a new vertex. The previous last point
                            // is deactivated and the new CropPoint is active by default.
                            Method.STROKE -> {
                                if (imageRect.contains(centerPoint.x.toInt(), centerPoint.y.toInt())) {
                                    if (cropPoints.isNotEmpty()) cropPoints[cropPoints.lastIndex].isActive =
                                        false
                                    addPointAndCheck(centerPoint)
                                }
                            }
                            else -> Unit
                        }
                        invalidate()
                    }
                }
                croppedStickerTag -> imageRect = sticker.getContentRect()
                transformationWindowTag -> {
                    val newWindowRect = sticker.getContentRect()
                    // The first report only stores the rect. A later report that isMatches finds
                    // different, with source points present, refits sourcePoints with FILL so the
                    // shape stretches to the new window. Any other report returns without a
                    // redraw.
                    if (transformationWindowRect.isEmpty) {
                        transformationWindowRect = newWindowRect
                    } else if (!isMatches(1, transformationWindowRect, newWindowRect) && sourcePoints.isNotEmpty()) {
                        transformationWindowRect = newWindowRect
                        with(cropPoints) {
                            clear()
                            addAll(
                                fitIntoRect(sourcePoints, transformationWindowRect, Matrix.ScaleToFit.FILL)
                                    .map { CropPoint(it, false) })
                        }
                    } else {
                        return
                    }
                    invalidate()
                }
            }
        }
    }

    private var scipPoint: Boolean = false

    /**
     * A point whose coordinates equal an existing point exactly is ignored. The ready listener
     * fires only when this addition brings the count to three: going from 2 to 3 fires, going from
     * 3 to 4 does not.
     */
    fun addPointAndCheck(point: PointF) {
        if (cropPoints.firstOrNull { it.point == point } != null) return
        if (isAreaValid(cropPoints)) {
            cropPoints.add(CropPoint(point))
        } else {
            cropPoints.add(CropPoint(point))
            if (isAreaValid(cropPoints)) polygonReadyListener?.invoke(true)
        }
    }

    /**
     * Ignored while a window is shown. In TAP mode a point is captured when the tap falls inside
     * the square of half-side pointCaptureRadius around it, and the first match in list order
     * wins. With radius 8 and a point at (100,100), taps from (92,92) to (108,108) capture it.
     */
    fun pointRequest(requestedPoint: PointF, isStillActive: Boolean) {
        if (!transformationWindowRect.isEmpty) return
        val activePoint = cropPoints.firstOrNull {
            it.point.let { pointF ->
                val prevLineRect = RectF(
                    pointF.x - pointCaptureRadius,
                    pointF.y - pointCaptureRadius,
                    pointF.x + pointCaptureRadius,
                    pointF.y + pointCaptureRadius
                )
                prevLineRect.contains(requestedPoint.x, requestedPoint.y) && (currentMethod == Method.TAP)
            }
        }
        if (activePoint != null) {
            deactivateAll(cropPoints)
            reactivateStickerRequest?.invoke(activePointFrameTag)
            activePoint.isActive = true
            // Without a listener the request falls through to the method handling below
            activePointRequest?.let {
                it.invoke(activePoint.point)
                return
            }
        }
        when (currentMethod) {
            Method.TAP -> {
                // In TAP mode a request marked as still active ends here, after any capture above.
                if (isStillActive) return
                // With no points, or with an active one, a tap deactivates all points, moves the
                // sticker and adds an active point. With points but none active, it reactivates
                // the last point instead.
                if (cropPoints.isEmpty() || isHasActivePoints(cropPoints)) {
                    deactivateAll(cropPoints)
                    activePointRequest?.invoke(requestedPoint)
                    addPointAndCheck(requestedPoint)
                } else {
                    performWitchBlocking {
                        reactivateStickerRequest?.invoke(activePointFrameTag)
                        setLastActive(true)
                        invalidate()
                    }
                }
            }
            // The first stroke tap only moves the sticker; the point itself is added when the
            // sticker reports back through onStickerStateChanged. Later taps made while no point
            // is active reactivate the last one.
            Method.STROKE -> {
                if (cropPoints.isEmpty()) {
                    activePointRequest?.invoke(requestedPoint)
                    return
                }
                if (!isHasActivePoints(cropPoints)) {
                    performWitchBlocking {
                        reactivateStickerRequest?.invoke(activePointFrameTag)
                        setLastActive(true)
                        invalidate()
                    }
                }
            }
            else -> return
        }
    }

    /**
     * Whether any point was active is recorded before everything is deactivated; if one was, the
     * new last point becomes active and the sticker moves to it. Dropping from three points to two
     * reports not ready, and an emptied list calls pointsEmptyListener instead of redrawing.
     */
    fun removeLastPoint() {
        if (cropPoints.isEmpty()) return
        val hasActivePoints = isHasActivePoints(cropPoints)
        performWitchBlocking {
            deactivateAll(cropPoints)
            if (isAreaValid(cropPoints)) {
                cropPoints.remove(cropPoints[cropPoints.lastIndex])
                if (hasActivePoints) setLastActive(true)
                if (!isAreaValid(cropPoints)) polygonReadyListener?.invoke(false)
            } else {
                cropPoints.remove(cropPoints[cropPoints.lastIndex])
                if (hasActivePoints) setLastActive(true)
            }
            if (cropPoints.isEmpty()) pointsEmptyListener?.invoke()
            else invalidate()
        }
    }

    /**
     * Showing the window deactivates the points without a redraw and asks for a window around
     * them; hiding sends an empty RectF.
     */
    fun changeTransformationWindowVisibility(visibility: Boolean) {
        performWitchBlocking {
            if (visibility) {
                deactivateAllPoints(false)
                requestTransformWindow()
            } else {
                transformationWindowRequest?.invoke(RectF())
            }
        }
    }

    /**
     * Existing points are cleared first, so an empty imageRect leaves no points. Shape points with
     * no window are fitted, keeping their aspect, into imageRect inset by a quarter on each side:
     * a 400x200 image gives a centred 200x100 box. With a window they are stretched to it and
     * stored as sourcePoints. Every point is added inactive.
     */
    fun setCropPoints(input: List<PointF>, isShape: Boolean) {
        var points: List<PointF> = input
        cropPoints.clear()
        if (imageRect.isEmpty) return
        if (currentMethod == Method.SHAPE && isShape) if (transformationWindowRect.isEmpty) {
            points = fitIntoRect(points,
                    Rect(imageRect).apply {
                        inset(imageRect.width() / 4, imageRect.height() / 4)
                    }, Matrix.ScaleToFit.CENTER
            )
        } else {
            points = fitIntoRect(points, transformationWindowRect, Matrix.ScaleToFit.FILL)
            sourcePoints = points
        }
        with(cropPoints) {
            addAll(points.map { point -> CropPoint(point, false) })
        }
        if (currentMethod != Method.SHAPE) {
            // Assigning through the setter; TAP never takes the STROKE branch there.
            currentMethod = Method.TAP
            methodChangeInternalListener?.invoke(currentMethod)
        } else if (transformationWindowRect.isEmpty) requestTransformWindow()
        if (isAreaValid(cropPoints)) polygonReadyListener?.invoke(true)
        else polygonReadyListener?.invoke(false)
        invalidate()
    }

    fun deactivateAllPoints(needInvalidate: Boolean) {
        deactivateAll(cropPoints)
        if (needInvalidate) invalidate()
    }

    /**
     * The list is new, but it holds the same PointF instances that the crop points store.
     */
    fun getCropPoints(): List<PointF> {
        return cropPoints.map { it.point }
    }

    /**
     * Allocates a new ARGB_8888 bitmap the size of the canvas on each call. The whole bitmap is
     * filled with the shader or fillColor, then the path is drawn with SRC_IN in transparent.
     * SRC_IN scales the source by the destination alpha, and the source alpha is 0, so the polygon
     * area becomes fully transparent.
     */
    fun getPreviewMaskBitmap(canvas: Canvas): Bitmap {
        setPath()
        val bitmap =
            Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
        val internalCanvas = Canvas(bitmap)
        paint.pathEffect = null
        paint.xfermode = null
        // With a shader set, the paint's RGB is replaced by the shader and only its alpha applies;
        // opaque white keeps the pattern at full alpha.
        paint.color = Color.WHITE

        fillingBitmapFactory?.let {
            paint.shader = shader
            internalCanvas.drawPaint(paint)
        } ?: internalCanvas.drawColor(fillColor)
        paint.shader = null
        paint.xfermode = previewXfermode
        paint.color = Color.TRANSPARENT
        paint.style = Paint.Style.FILL
        cornerPathEffect?.let {
            paint.pathEffect = it
        }
        internalCanvas.drawPath(path, paint)
        return bitmap
    }

    private var mask: Bitmap? = null
    override fun onDraw(canvas: Canvas) = when (state) {
        State.CROP -> {
            val hasValidPolygon = isAreaValid(cropPoints)
            // With a valid polygon the background is cleared and fill is drawn only outside the
            // path; with fewer than three points the whole canvas gets fillColor.
            canvas.drawColor(
                if (hasValidPolygon) Color.TRANSPARENT else fillColor
            )
            setPath()
            canvas.save()
            // clipOutPath exists from API 26; older versions get the same outside-only clip
            // through Region.Op.DIFFERENCE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                canvas.clipOutPath(path)
            } else {
                @Suppress("DEPRECATION")
                canvas.clipPath(path, Region.Op.DIFFERENCE)
            }

            if (isAreaValid(cropPoints)) {
                canvas.drawColor(fillColor)
            }
            canvas.restore()
            paint.pathEffect = null
            paint.xfermode = null
            paint.shader = null
            paint.strokeWidth = lineThickness
            paint.style = Paint.Style.STROKE
            paint.color = lineColor
            canvas.drawPath(path, paint)
            paint.style = Paint.Style.FILL
            // Active points use activePointRadius. Inactive points are drawn only in TAP mode or
            // when showPointsInStroke is set.
            cropPoints.forEach { point ->
                if (point.isActive) {
                    canvas.drawCircle(
                        point.point.x, point.point.y, activePointRadius, paint
                    )
                } else if (currentMethod == Method.TAP || showPointsInStroke) {
                    canvas.drawCircle(
                        point.point.x, point.point.y, pointRadius, paint
                    )
                }
            }

            // The overlay receives the shared path and paint after the polygon is drawn, along
            // with an empty RectF when no window is shown.
            transformationWindowOverlayFunction?.invoke(
                RectF(transformationWindowRect),
                canvas,
                path,
                paint,
                context
            )
            Unit
        }
        // A fresh mask is built, drawn and recycled on every preview frame. An OutOfMemoryError
        // from allocating it is passed to errorListener and recorded in Crashlytics, and that
        // frame gets no overlay.
        State.PREVIEW -> try {
            mask = getPreviewMaskBitmap(canvas)

            mask?.let { m ->
                if (!m.isRecycled) canvas.drawBitmap(m, 0f, 0f, null)
            }

            mask?.recycle()
            Unit
        } catch (e: OutOfMemoryError) {
            errorListener?.invoke(e)
            e.printStackTrace()

            FirebaseCrashlytics.getInstance().setCustomKey("in TranslucentPolygonForeground draw preview Bitmap", true)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    /**
     * The flag is lowered in finally, so sticker updates resume even if the block throws.
     */
    fun performWitchBlocking(function: () -> Unit) {
        try {
            scipPoint = true
            function.invoke()
        } finally {
            scipPoint = false
        }
    }

    /**
     * Does nothing without points. Otherwise it snapshots the points as sourcePoints; if a window
     * is already shown, it first sends an empty RectF, then the bounds of the points from
     * getOutRectF.
     */
    fun requestTransformWindow() {
        if (cropPoints.isNotEmpty()) {
            sourcePoints = cropPoints.map { it.point }
            if (!transformationWindowRect.isEmpty) {
                transformationWindowRequest?.invoke(RectF())
            }
            transformationWindowRequest?.invoke(cropPoints.map { it.point }.getOutRectF())
        }
    }

    /**
     * Rebuilds the path from scratch in list order; close joins the last point back to the first.
     */
    fun setPath() {
        path.reset()
        cropPoints.forEachIndexed { index, point ->
            if (index > 0) path.lineTo(point.point.x, point.point.y)
            else path.moveTo(point.point.x, point.point.y)
        }
        path.close()
    }

    companion object {
        private val DEF_FILL_COLOR = R.color.mercury_alpha_184
        private val DEF_LINE_COLOR = R.color.viking
        private val DEF_POINT_COLOR = R.color.viking
        private val DEF_ACTIVE_POINT_COLOR = R.color.viking
        private val DEF_CROP_LINE_THICKNESS = R.dimen.dp_1
        private val DEF_POLYGON_POINT_RADIUS = R.dimen.dp_2
        private val DEF_POLYGON_ACTIVE_POINT_RADIUS = R.dimen.dp_5

        private val DEF_POINT_CAPTURE_RADIUS = R.dimen.dp_8

        /**
         * Counts points only and computes no area, so three collinear points also count as valid.
         */
        fun isAreaValid(points: ArrayList<CropPoint>): Boolean {
            return points.size > 2
        }

        fun isHasActivePoints(points: ArrayList<CropPoint>): Boolean {
            return (points.firstOrNull { it.isActive }) != null
        }

        fun deactivateAll(points: ArrayList<CropPoint>) {
            points.forEach { point -> point.isActive = false }
        }
    }

    /**
     * Marks the last point active; with needPushToBack it also moves the sticker to that point
     * through activePointRequest.
     */
    private fun setLastActive(needPushToBack: Boolean) {
        if (cropPoints.isNotEmpty()) {
            cropPoints[cropPoints.lastIndex].isActive = true
            if (needPushToBack) activePointRequest?.invoke(cropPoints[cropPoints.lastIndex].point)
        }
    }

    /**
     * Resets points, window and source points, lowers scipPoint and reports not ready; imageRect
     * and state are kept.
     */
    override fun clearObserver() {
        cropPoints.clear()
        transformationWindowRect = Rect()
        sourcePoints = emptyList()
        scipPoint = false
        polygonReadyListener?.invoke(false)
        invalidate()
    }

    /**
     * New points are active by default; in TAP mode the point field is replaced when the sticker
     * moves.
     */
    data class CropPoint(var point: PointF = PointF(), var isActive: Boolean = true)

}
