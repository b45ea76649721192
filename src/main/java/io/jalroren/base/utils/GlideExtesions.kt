/*
 * Glide helpers that load images into ImageViews, either one view at a time or across a list of
 * views by index. Each single-view loader first wraps the optional listener with wrapToSafe. A
 * missing URL is handled synchronously by reporting ready or failed to that listener; otherwise a
 * Glide request is made with full disk caching. loadImageSuspend instead fetches a Bitmap inside a
 * coroutine through a SuspendAutoClearedTarget.
 */
package io.jalroren.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target

import io.jalroren.R

import kotlin.coroutines.suspendCoroutine

/**
 * Each view is hidden first and shown only if the list has a URL at its index, so views beyond the
 * list stay invisible. The action runs once the last URL's request is started, not when it
 * finishes. With 3 views and 5 URLs, index 4 is never reached, so the action never runs.
 */
fun List<ImageView>.loadAsAvatarAndShowWitchAction(
    images: ArrayList<String>,
    actionAfterLoadLast: ((ImageView) -> Unit)?
) {
    forEachIndexed { index, imageView ->
        imageView.visibility = View.INVISIBLE
        images.getOrNull(index)?.let {
            imageView.loadImageAsAvatarAndSet(it)
            imageView.visibility = View.VISIBLE
            if (index == images.size - 1)
                actionAfterLoadLast?.invoke(imageView)
        }
    }
}

fun List<ImageView>.loadImagesAndSet(urls: List<String>) {
    // Past the end of urls the view gets null with placeholders off and is cleared; with 3 views
    // and 2 URLs, the third view is emptied.
    forEachIndexed { index, imageView ->
        imageView.loadImageAndSet(urls.getOrNull(index), false)
    }
}

// Exceptions thrown by the wrapped listener are logged instead of propagated
internal fun wrapToSafe(listener: RequestListener<Drawable>?): RequestListener<Drawable>? {
    // A null listener maps to null, so Glide gets no listener at all.
    return if (listener != null)
        object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                return try {
                    listener.onLoadFailed(e, model, target, isFirstResource)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    // Returning true marks the failure as handled, so Glide does not set the error
                    // drawable on the target.
                    true
                }
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable?>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return try {
                    listener.onResourceReady(resource, model, target, dataSource, isFirstResource)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    // Returning true here likewise stops Glide from setting the loaded drawable,
                    // so a throwing listener leaves the target unset.
                    true
                }
            }
        }
    else null
}


fun ImageView.loadImageAsAvatarAndSet(
    url: String?,
    usePlaceholder: Boolean = true,
    listener: RequestListener<Drawable>? = null
) {
    val safeListener = wrapToSafe(listener)
    // Null and empty URLs are both treated as missing.
    val safeUrl = if (url == null) null else {
        val emptyUrl = url.isEmpty()
        if (emptyUrl) null else url
    }

    if (safeUrl != null)
        // The current drawable is the placeholder, so the old image stays visible until the
        // circle-cropped result arrives.
        Glide
            .with(context)
            .load(safeUrl)
            .placeholder(drawable)
            .error(if (usePlaceholder) drawable else ContextCompat.getDrawable(context, R.drawable.ic_broken_image))
            .circleCrop()
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .listener(safeListener)
            .into(this)
    else if (usePlaceholder) {
        // With no URL and placeholders on, the view keeps its current drawable and the listener is
        // told it loaded, using a dummy model and REMOTE source, or told it failed if there is none.
        val current = drawable
        if (current != null)
            safeListener?.onResourceReady(current, Any(), DrawableImageViewTarget(this), DataSource.REMOTE, true)
        else
            safeListener?.onLoadFailed(null, null, DrawableImageViewTarget(this), true)
    } else {
        // With placeholders off, a missing URL clears the view and is reported as a failure.
        setImageDrawable(null)
        safeListener?.onLoadFailed(null, null, DrawableImageViewTarget(this), true)
    }
}
/**
 * Only a null Uri counts as missing, and no circle crop is applied.
 */
fun loadImageAndSet(
    view: ImageView,
    url: Uri?,
    usePlaceholder: Boolean = true,
    listener: RequestListener<Drawable>? = null
) {
    val safeListener = wrapToSafe(listener)
    if (url != null)
        Glide
            .with(view.context)
            .load(url)
            .placeholder(view.drawable)
            .error(if (usePlaceholder) view.drawable else ContextCompat.getDrawable(view.context, R.drawable.ic_broken_image))
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .listener(safeListener)
            .into(view)
    else if (usePlaceholder) {
        // Reports the view's current drawable as loaded, without checking it first.
        safeListener?.onResourceReady(view.drawable, Any(), DrawableImageViewTarget(view), DataSource.REMOTE, true)
    } else {
        view.setImageDrawable(null)
        safeListener?.onLoadFailed(null, null, DrawableImageViewTarget(view), true)
    }
}

/**
 * Placeholders default to off here, so failed loads show the broken-image icon.
 */
fun ImageView.loadImageAndSet(
    url: String?,
    usePlaceholder: Boolean = false,
    listener: RequestListener<Drawable>? = null
) {
    val safeListener = wrapToSafe(listener)
    val safeUrl = checkEmpty(url)
    if (safeUrl != null)
        Glide
            .with(context)
            .load(safeUrl)
            .placeholder(drawable)
            .error(if (usePlaceholder) drawable else ContextCompat.getDrawable(context, R.drawable.ic_broken_image))
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .listener(safeListener)
            .into(this)
    else if (usePlaceholder) {
        // A missing URL with placeholders on shows a fixed placeholder resource, which is then
        // reported as loaded.
        setImageResource(R.drawable.browse_collection_preview_placeholder)
        safeListener?.onResourceReady(drawable, Any(), DrawableImageViewTarget(this), DataSource.REMOTE, true)
    } else {
        setImageDrawable(null)
        safeListener?.onLoadFailed(null, null, DrawableImageViewTarget(this), true)
    }
}

/**
 * Maps "" to null and keeps any non-empty string, so null, "" and "a" give null, null and "a".
 */
internal fun checkEmpty(url: String?): String? {
    return url?.let {
        if (it.isNotEmpty()) it else null
    }
}

suspend fun loadImageSuspend(context: Context, url: String?): Bitmap {
    return suspendCoroutine { continuation ->

        val target = SuspendAutoClearedTarget(
            Glide.with(context),
            context.resources.getString(R.string.image_load_error)
        )
        // The continuation is handed over before the request starts, so the target already has it
        // when Glide delivers a result.
        target.setContinuation(continuation)
        // If manager is null, no request is issued and nothing here resumes the coroutine.
        target.manager
            ?.asBitmap()
            ?.load(url)
            ?.diskCacheStrategy(DiskCacheStrategy.ALL)
            ?.onlyRetrieveFromCache(false)
            ?.into(target)
    }
}
