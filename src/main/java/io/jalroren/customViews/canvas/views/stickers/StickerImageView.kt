/*
 * Shows one image sticker, either a drawable resource or a product image fetched by Glide, and can
 * crop it to a rectangle, circle or polygon and make light near-grey pixels transparent. For
 * product data the path is setStickerData, then setSelectedProduct, the Glide listener, setImage
 * and a doOnEnd callback that runs adjustSticker, which leads to checkAndApplyCrop and finally
 * setStickerParam with applyBackgroundCoefficient. Each of these clears stickerContentReady on
 * entry, and setBrokenState sets it back. cropData and the sourcePixels cache go together:
 * setCropData changes the crop and drops the cache, so removeBackground re-reads pixels from the
 * new bitmap. The stickerData getter turns the current state back into saved data.
 */
package io.jalroren.customViews.canvas.views.stickers

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.jalroren.R
import io.jalroren.base.utils.getBitmap
import io.jalroren.customViews.canvas.views.models.CropType
import io.jalroren.customViews.canvas.views.models.StickerCropData
import io.jalroren.customViews.canvas.views.models.StickerData
import io.jalroren.customViews.canvas.views.models.StickerType
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment
import kotlin.math.abs
import kotlin.math.roundToInt

open class StickerImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    stickerConfig: StickerConfig? = null
) : StickerBaseFunImpl(context, attrs, defStyleAttr, stickerConfig ?: StickerConfig()) {

    /**
     * Set only through setProduct, so its imgLink carries the display size segment rather than the
     * saved one.
     */
    var product: ProductsFragment.Companion.SelectedProduct? = null
        private set
    /**
     * Crop in the current content's pixel space. Written only through setCropData so that
     * sourcePixels never outlives the bitmap it was read from.
     */
    private var cropData: StickerCropData? = null
    /**
     * CENTER_INSIDE with adjustViewBounds lets the view's bounds follow the image's aspect ratio
     * without upscaling it.
     */
    val image: ImageView by lazy{
        ImageView(context).apply {
            background = ColorDrawable(Color.TRANSPARENT)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            adjustViewBounds = true
        }
    }
    /**
     * Reading image here creates the lazy ImageView as soon as the sticker is constructed.
     */
    override val stickerContent: View = image

    /**
     * The copy gets a default StickerConfig and no product, image or crop.
     */
    override fun newInstance(): BaseStickerView {
        return StickerImageView(context)
    }

    /**
     * The callback waits for layout so that it sees the new resource's size.
     */
    fun setDrawable(resId: Int, callback: () -> Unit) {
        stickerContentReady = false
        image.setImageResource(resId)
        invokeAfterLayout(block = callback)
    }

    /**
     * The progress resource must inflate to an AnimatedVectorDrawable or the cast throws. The
     * background-removed link is used only when isBgRemovedByPremium is set and that link is
     * non-null. preload() sends the image to no view target, so the listener is the only place the
     * loaded drawable is applied.
     */
    open fun setSelectedProduct(product: ProductsFragment.Companion.SelectedProduct, doOnEnd: (() -> Unit)?) {
        stickerContentReady = false
        setProduct(product)
        image.setImageResource(R.drawable.product_progress)
        (image.drawable as AnimatedVectorDrawable).start()
        Glide.with(this)
            .load(if (this.product!!.isBgRemovedByPremium) this.product!!.bgRemovedImgLink
                ?: this.product!!.imgLink else this.product!!.imgLink)
            .error(R.drawable.ic_broken_image)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .fitCenter()
            .addListener(object : RequestListener<Drawable> {
                // Returning false leaves Glide's own failure handling, including the error
                // drawable, in place.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    setBrokenState()
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    setImage(resource, doOnEnd)
                    return false
                }
            }).preload()
    }

    /**
     * The -2 coefficient makes removeBackground return false from then on. Marking the content
     * ready keeps callers that wait on it from stalling on a failed image.
     */
    fun setBrokenState() {
        image.setImageResource(R.drawable.ic_broken_image)
        backgroundCoefficient = -2 //broke - can't change background
        isBroken = true
        stickerContentReady = true
    }

    /**
     * Example: ".../fit-in/0x200/a.png" becomes ".../fit-in/0x900/a.png". Links without a
     * three-digit fit-in segment stay unchanged, and a null argument clears the product.
     */
    fun setProduct(product: ProductsFragment.Companion.SelectedProduct?) {
        this.product = product?.copy(imgLink = product.imgLink.replace(
                FIT_IN_REGEX, DISPLAY_FIT_IN))
    }

    /**
     * With productData the sticker is adjusted only after the new image arrives, in doOnEnd.
     * Without it, the current content is adjusted right away.
     */
    override fun setStickerData(stickerData: StickerData, canvasWidth: Int, canvasHeight: Int) {
        stickerContentReady = false
        with(stickerData) {
            stickerData?.productData?.let{
                setSelectedProduct(it){
                    adjustSticker(this, canvasWidth){stickerData, canvasFactor ->
                        checkAndApplyCrop(stickerData, canvasFactor)
                    }
                }
            }?: adjustSticker(this, canvasWidth){stickerData, canvasFactor ->
                checkAndApplyCrop(stickerData, canvasFactor)
            }
        }
    }

    /**
     * A canvasWidth of 0 means no canvas size is known yet, so the call retries every 100 ms with
     * no limit. The drawable is turned into a new mutable ARGB_8888 bitmap, so later pixel edits
     * work on a copy and not on the resource Glide delivered.
     */
    fun setImage(drawable: Drawable?, callback: (() -> Unit)?) {
        if (canvasWidth == 0) {
            mainHandler.postDelayed({ setImage(drawable, callback) }, 100)
        } else try{
            if (drawable == null) {
                setBrokenState()
            } else {
                val b: Bitmap= drawable.toBitmap().copy(Bitmap.Config.ARGB_8888, true)
                image.setImageBitmap(b)
                invokeAfterLayout{
                    if (callback == null) {
                        // With no callback the sticker is laid out from a blank StickerData with
                        // canvas width 0, carrying no product, crop or coefficient.
                        adjustSticker(StickerData(itemId = 0, productData = null), 0){stickerData, canvasFactor ->
                            checkAndApplyCrop(stickerData, canvasFactor)
                        }
                    } else {
                        callback()
                    }
                }
            }
        } catch(e: Throwable){
            // Any failure while decoding or copying shows the broken image and is reported to
            // Crashlytics.
            setBrokenState()
            e.apply {
                FirebaseCrashlytics.getInstance().setCustomKey("in setImageByNewMethod()", true)
                FirebaseCrashlytics.getInstance().recordException(this)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun checkAndApplyCrop(stickerData: StickerData, canvasFactor: Float) {
        val cropData = stickerData.stickerCropData
        if (cropData == null) {
            setCropData(null)
            setStickerParam(stickerData, canvasFactor) { applyBackgroundCoefficient(stickerData) }
        } else {
            // A crop is applied only if it is valid, its aspect ratio matches the content within
            // PROPORTION_ALLOWANCE, and the transformed rect lies inside the content. Example:
            // content 400x300 and origin 800x600 both give 1.333, a difference of 0, so the crop
            // is kept. An origin of 600x600 gives 1.0, a difference of 0.333, so no crop is made.
            val needCrop = if (cropData.isValid()) {
                val abs = abs(
                    contentWidth.toFloat().div(contentHeight) -
                            cropData.originSize.first.toFloat().div(cropData.originSize.second)
                )
                if (abs <= PROPORTION_ALLOWANCE) {
                    setCropData(
                        StickerCropData.transform(
                            cropData,
                            contentWidth,
                            contentHeight
                        )
                    )
                    this.cropData?.let {
                        it.isValid() && Rect(0, 0, contentWidth, contentHeight).contains(it.cropRectOrigin)
                    } ?: false
                } else {
                    false
                }
            } else {
                false
            }
            if (needCrop) {
                try {
                    // The drawable is rendered at content size so that the crop's pixel
                    // coordinates match it.
                    val bitmap = image.drawable.toBitmap(contentWidth, contentHeight)
                    val croppedBitmap = this.cropData?.let {
                        // The crop shape comes from the saved cropData, while the rect and points
                        // come from the transformed this.cropData.
                        getCropFunction(cropData.cropType).invoke(bitmap, it)
                    }
                    if (croppedBitmap != null) {
                        image.setImageBitmap(croppedBitmap)
                    } else {
                        // A null result, from an empty rect or an unsupported type, drops the crop
                        // so the full image is shown.
                        setCropData(null)
                    }
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                    setCropData(null)
                    FirebaseCrashlytics.getInstance().log("on Crop")
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    setCropData(null)
                    FirebaseCrashlytics.getInstance().log("on Crop")
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // Without a crop the stored size is replaced by the current content size, which
                // makes the size correction in calculateScaleWithCorrection 1. With a crop the
                // saved size is kept, and cropData's sizeCorrection is used in its place.
                val doOnEnd = if (this.cropData == null) {
                    { setStickerParam(
                        stickerData.copy(
                        stickerContentWidth = contentWidth,
                        stickerContentHeight = contentHeight
                    ),
                        canvasFactor) { applyBackgroundCoefficient(stickerData) } }
                } else {
                    { setStickerParam(stickerData, canvasFactor) { applyBackgroundCoefficient(stickerData) } }
                }
                invokeAfterLayout(block = doOnEnd)
            } else {
                // Also resets the crop, so an earlier crop's sizeCorrection and cached pixels are
                // not reused.
                setCropData(null)
                invokeAfterLayout {
                    setStickerParam(stickerData.copy(
                        stickerContentWidth = contentWidth,
                        stickerContentHeight = contentHeight
                    ),
                        canvasFactor){ applyBackgroundCoefficient(stickerData) }
                }
            }
        }
    }

    /**
     * A saved fraction is scaled to the integer level: 0.1 × 200 gives 20. When none is saved, -1
     * counts as unset and becomes 0 for products whose background is already removed, or
     * START_BACKGROUND_LEVEL otherwise; any other current value, such as -2 for broken, is kept.
     */
    private fun applyBackgroundCoefficient(stickerData: StickerData) {
        stickerData.backgroundCoefficient?.let {
            backgroundCoefficient = (it * MAX_BACKGROUND).toInt()
            it.toDouble()
        } ?: let {
            backgroundCoefficient = if (backgroundCoefficient == -1) {
                if (product != null && product!!.isBackgroundPreRemoved) 0
                else START_BACKGROUND_LEVEL
            } else backgroundCoefficient
        }
    }

    private fun setCropData(value: StickerCropData?) {
        cropData = value
        sourcePixels = null
    }

    /**
     * Example: saved content width 200, current content width 400, scaleX 2 and canvasFactor 1.5
     * give 2 × 0.5 × 1.5 = 1.5. Saved data without a content size is scaled by canvasFactor alone.
     */
    override fun calculateScaleWithCorrection(data: StickerData, canvasFactor: Float): Pair<Float, Float> = with(data) {
        if (stickerContentWidth > 0 && stickerContentHeight > 0) {
            val sizeCorrection = cropData?.sizeCorrection ?: Pair(
                stickerContentWidth.toFloat().div(contentWidth),
                stickerContentHeight.toFloat().div(contentHeight)
            )
            Pair(
                this.scaleX * sizeCorrection.first * canvasFactor,
                this.scaleY * sizeCorrection.second * canvasFactor
            )
        } else {
            Pair(
                this.scaleX * canvasFactor,
                this.scaleY * canvasFactor
            )
        }
    }

    /**
     * Types other than the three listed map to stubCrop, which always returns null.
     */
    fun getCropFunction(type: CropType) =
        when (type) {
            CropType.RECT -> ::rectCrop
            CropType.CIRCLE -> ::circleCrop
            CropType.POLYGON -> ::polygonCrop
            else -> ::stubCrop
        }

    /**
     * An empty rect returns null, and checkAndApplyCrop then drops the crop.
     */
    private fun rectCrop(bitmap: Bitmap, stickerCropData: StickerCropData): Bitmap? =
        if (stickerCropData.cropRectOrigin.isEmpty) null
        else bitmap.cropRect(stickerCropData.cropRectOrigin)

    /**
     * The result has the rect's size. Only the oval inscribed in it is drawn, so the corners stay
     * transparent.
     */
    private fun circleCrop(bitmap: Bitmap, stickerCropData: StickerCropData) =
        if (stickerCropData.cropRectOrigin.isEmpty) null
        else (stickerCropData.cropRectOrigin.let { rect ->
            val path = Path()
            Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888).apply {
                Canvas(this).apply {
                    drawColor(Color.TRANSPARENT)
                    path.moveTo(0f, 0f)
                    path.addOval(
                        RectF(
                            0f,
                            0f,
                            rect.width().toFloat(),
                            rect.height().toFloat()
                        ), Path.Direction.CW
                    )
                    clipPath(path)
                    drawBitmap(bitmap.cropRect(rect), 0f, 0f, null)
                }
            }
        })

    /**
     * Crop points are in full-bitmap coordinates. A missing corner radius falls back to
     * DEFAULT_POLYGON_CORNER_RADIUS, resolved in pixels through resources.
     */
    private fun polygonCrop(bitmap: Bitmap, stickerCropData: StickerCropData) =
        if (stickerCropData.cropRectOrigin.isEmpty || stickerCropData.cropPoints.isEmpty()) null
        else (stickerCropData.run {
            (polygonCornerRadius?.let{ this } ?: copy(
                polygonCornerRadius = resources.getDimension(
                    DEFAULT_POLYGON_CORNER_RADIUS
                )
            ))
        }.let { cropData ->
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                style = Paint.Style.FILL
                cropData.polygonCornerRadius?.let {
                    // CornerPathEffect rounds the polygon's corners, so the mask edges are curved
                    // rather than sharp.
                    pathEffect = CornerPathEffect(it)
                }
            }
            // The mask is drawn over the whole bitmap first and cut down to cropRectOrigin only at
            // the end.
            val path = Path()

            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                .apply {
                    Canvas(this).apply {
                        drawColor(Color.TRANSPARENT)
                        cropData.cropPoints.forEachIndexed { index, pointF ->
                            if (index > 0) {
                                path.lineTo(pointF.x, pointF.y)
                            } else {
                                path.moveTo(pointF.x, pointF.y)
                            }
                        }
                        path.close()
                        drawPath(path, paint)
                        // The transfer mode must come after the polygon fill: SRC_IN then keeps
                        // bitmap pixels only where the white polygon has alpha. Set before the
                        // fill, the polygon would be drawn in SRC_IN onto an empty canvas and
                        // nothing would show.
                        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                        drawBitmap(bitmap, 0f, 0f, paint)
                    }
                }.cropRect(cropData.cropRectOrigin)
        })

    private fun stubCrop(bitmap: Bitmap, stickerCropData: StickerCropData): Bitmap? = null

    /**
     * Pixels as they were before any background removal, captured on the first removeBackground
     * call after a crop change. Every call tests against these originals, so lowering the level
     * brings earlier removed pixels back.
     */
    private var sourcePixels: IntArray? = null

    /**
     * Returns false when the sticker is broken, has no drawable, gets -1, or uses premium removal.
     * A coefficient of -2 returns true without changing any pixels.
     */
    override fun removeBackground(coefficient: Int): Boolean {
        if (backgroundCoefficient == -2) return false
        if (coefficient == -2) return true
        if (image.drawable == null || coefficient == -1 || product?.isBgRemovedByPremium == true) return false
        // Example: coefficient 20 gives 20 / 200 × 255 = 25.5, and 255 − 25.5 rounds to 230. The
        // level is then grey (230, 230, 230).
        val level = Color.rgb(
            (255 - coefficient / MAX_BACKGROUND * 255).roundToInt(),
            (255 - coefficient / MAX_BACKGROUND * 255).roundToInt(),
            (255 - coefficient / MAX_BACKGROUND * 255).roundToInt()
        )
        val bitmapSource = try {
            image.drawable.getBitmap()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().setCustomKey("removeBackground() line 430", true)
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().setCustomKey("removeBackground() line 435", true)
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        } catch (e: Throwable) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().setCustomKey("removeBackground() line 435", true)
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        }
        try {
            if (sourcePixels == null) {
                sourcePixels =
                    IntArray(bitmapSource.width * bitmapSource.height).apply {
                        bitmapSource.getPixels(
                            this,
                            0,
                            bitmapSource.width,
                            0,
                            0,
                            bitmapSource.width,
                            bitmapSource.height
                        )
                    }
            }
            // The current pixels are read on every call. Matched pixels keep their RGB with alpha
            // set to 0, and all other pixels are copied back from sourcePixels.
            val bitmap = IntArray(bitmapSource.width * bitmapSource.height).apply {
                bitmapSource.getPixels(
                    this,
                    0,
                    bitmapSource.width,
                    0,
                    0,
                    bitmapSource.width,
                    bitmapSource.height
                )
            }
            // near-grey source pixels at or above the level become transparent, the rest are restored
            for (index in bitmap.indices) {
                val sourceColor = sourcePixels!![index]
                // With level 230, a pixel (240, 235, 250) is removed, since every channel is at
                // least 230 and each pair differs by under 20. A pixel (255, 230, 255) is kept,
                // since its channels differ by 25. With coefficient 0 no pixel is removed, so all
                // are restored.
                if ((sourceColor shr 16 and 0xff) in (level shr 16 and 0xff)..255 &&
                    (sourceColor shr 8 and 0xff) in (level shr 8 and 0xff)..255 &&
                    (sourceColor and 0xff) in (level and 0xff)..255 &&
                    abs((sourceColor shr 16 and 0xff) - (sourceColor shr 8 and 0xff)) < COLOR_COMPARE_THRESHOLD &&
                    abs((sourceColor shr 8 and 0xff) - (sourceColor and 0xff)) < COLOR_COMPARE_THRESHOLD &&
                    abs((sourceColor shr 16 and 0xff) - (sourceColor and 0xff)) < COLOR_COMPARE_THRESHOLD &&
                    coefficient != 0
                ) {
                    bitmap[index] = Color.argb(
                        0, (bitmap[index] shr 16) and 0xff,
                        (bitmap[index] shr 8) and 0xff, (bitmap[index]) and 0xFF
                    )
                } else {
                    bitmap[index] = sourcePixels!![index]
                }
            }
            // setPixels needs a mutable bitmap; if getBitmap returns an immutable one, the
            // exception is caught below and false is returned.
            bitmapSource.setPixels(
                bitmap,
                0,
                bitmapSource.width,
                0,
                0,
                bitmapSource.width,
                bitmapSource.height
            )
            image.setImageBitmap(bitmapSource)
            return true
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().setCustomKey("in sourcePixels manipulation", true)
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Throwable) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().setCustomKey("in sourcePixels manipulation", true)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return false
    }

    /**
     * The saved link uses the smaller SAVE_FIT_IN size. The level is stored as a fraction, so 20
     * becomes 0.1 and a broken -2 becomes -0.01.
     */
    override val stickerData get() = super.stickerData.copy(
        type = StickerType.Image,
        itemId = product?.id,
        productData = product?.copy(imgLink = product!!.imgLink.replace(
            FIT_IN_REGEX, SAVE_FIT_IN)
        ),
        backgroundCoefficient = (backgroundCoefficient / MAX_BACKGROUND).toDouble(),
        stickerCropData = cropData,
    )

    /**
     * Also false when there is no product, because null is not equal to false.
     */
    override val isCanAdjustBackground get() = product?.isBgRemovedByPremium == false

    companion object {
        /**
         * Matches exactly three digits, so a size such as 0x1200 is not rewritten.
         */
        private val FIT_IN_REGEX = "/fit-in/0x[0-9]{3}/".toRegex()
        private const val DISPLAY_FIT_IN = "/fit-in/0x900/"
        /**
         * Converts between the saved 0–1 background fraction and the integer level used by
         * removeBackground.
         */
        private const val MAX_BACKGROUND = 200f
        const val START_BACKGROUND_LEVEL = 20
        /**
         * Largest gap allowed between any two colour channels for a pixel to count as near-grey.
         */
        private const val COLOR_COMPARE_THRESHOLD = 20
        /**
         * Largest allowed difference between the content's and the saved origin's width-to-height
         * ratios.
         */
        private const val PROPORTION_ALLOWANCE = .1f
        private const val SAVE_FIT_IN = "/fit-in/0x200/"
        /**
         * A dimension resource id, not a pixel value; polygonCrop converts it with getDimension.
         */
        @JvmField
        val DEFAULT_POLYGON_CORNER_RADIUS = R.dimen.dp_4
    }
}
