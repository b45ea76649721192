/*
 * Glide listener that turns a loaded image into a bottom navigation menu item's icon, or builds a
 * text icon when the load fails. Both paths build drawables keyed on the item's selected state, so
 * the view swaps looks without reloading. The border drawables and state arrays are created once
 * per listener and shared by both callbacks. Errors while setting the icon are printed and sent to
 * Crashlytics, not thrown. Both callbacks return true, so Glide treats the result as handled and
 * leaves the target untouched.
 */
package io.jalroren

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.MenuItem

import androidx.core.content.ContextCompat

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.jalroren.base.utils.TextDrawable

class MenuItemDrawableLoaderListener(
    private val drawableText: String,
    private val bottomNavigationMenuItem: MenuItem,
    private val context: Context
) : RequestListener<Drawable> {
    private val selectedDrawableOutlineUnselected : Drawable? = ContextCompat.getDrawable(
        context,
        R.drawable.ic_bottom_bar_me_circle_border_unselected
    )
    private val selectedDrawableOutlineSelected = ContextCompat.getDrawable(
        context,
        R.drawable.ic_bottom_bar_me_circle_border_selected
    )
    private val stateSelected = intArrayOf(android.R.attr.state_selected)
    /**
     * The negated attribute matches when the item is not selected. It is added after the selected
     * entry because a state list picks the first match.
     */
    private val stateUnSelected = intArrayOf(-android.R.attr.state_selected)

    @SuppressLint("CheckResult")
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val selectedDrawable = resource
        // getDimension gives pixels as a float, truncated here; the loaded image is scaled to this
        // square.
        val imageViewSize: Int = context.resources.getDimension(R.dimen.dp_20).toInt()

        val drawables = arrayOf(selectedDrawableOutlineSelected, selectedDrawable)
        try {
            bottomNavigationMenuItem.icon = StateListDrawable().apply {
                // Layer 0 is the selected border at its own size; layer 1, the image, is drawn on
                // top and centered.
                addState(stateSelected, LayerDrawable(drawables).apply {
                    setLayerHeight(1, imageViewSize)
                    setLayerWidth(1, imageViewSize)
                    setLayerGravity(1, Gravity.CENTER)
                })
                // Unselected shows the bare image, without any border.
                addState(stateUnSelected, selectedDrawable)
            }
        } catch (e : Throwable) {
            e.printStackTrace()
            // Tags the report with the callback that failed.
            FirebaseCrashlytics.getInstance().setCustomKey(
                "place", "JalrorenActivity.onResourceReady"
            )
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return true
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        val imageViewSize: Int = R.dimen.dp_16

        val unselectedDrawable =
            TextDrawable(
                context.resources,
                drawableText,
                context.resources.getColor(R.color.purple7, null),
                textSize = imageViewSize
            )
        val unselectedDrawableCharcoalGrey =
            TextDrawable(
                context.resources,
                drawableText,
                context.resources.getColor(R.color.charcoal_grey, null),
                textSize = imageViewSize
            )
        // Two layers: a border ring that follows selection, under a text label whose colour also
        // follows it (purple7 selected, charcoal_grey unselected).
        val drawables = arrayOfNulls<Drawable>(2)
        drawables[0] = StateListDrawable().apply {
            addState(stateSelected, selectedDrawableOutlineSelected)
            addState(stateUnSelected, selectedDrawableOutlineUnselected)
        }
        drawables[1] = StateListDrawable().apply {
            addState(stateSelected, unselectedDrawable)
            addState(stateUnSelected, unselectedDrawableCharcoalGrey)
        }
        try {
            bottomNavigationMenuItem.icon = LayerDrawable(drawables)
        } catch (e : Throwable) {
            e.printStackTrace()
            // Same key as in onResourceReady but a different value, so reports from the two
            // callbacks can be told apart.
            FirebaseCrashlytics.getInstance().setCustomKey(
                "place", "JalrorenActivity.onLoadFailed"
            )
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return true
    }
}
