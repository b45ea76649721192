/*
 * Collects extension helpers for activities, views, chips, snackbars and drawables: showing and
 * hiding the soft keyboard, tinting the status bar with matching icon contrast, styling radio and
 * chip text, and building shimmer, letter and progress drawables. When no color resource is
 * passed, colors fall back to the theme's colorPrimary, read through getThemeColor; resolveOrThrow
 * is the variant that fails on a missing attribute. Animated drawables are started as soon as they
 * are built, so callers only attach them. The text drawable builders turn null or empty text into
 * EMPTY_STRING before it reaches TextDrawable.
 */
package io.jalroren.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.os.IBinder
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText

import io.jalroren.R
import io.jalroren.JalrorenApp
import io.jalroren.base.utils.shimmer.Shimmer
import io.jalroren.base.utils.shimmer.ShimmerDrawable
import io.jalroren.base.utils.viewUtils.convertDpToPixel

import kotlin.random.Random

const val SPACE = " "
const val EMPTY_STRING = ""

/**
 * No-op when token is null; otherwise asks the input method service, with no flags, to hide the
 * keyboard of the window that token belongs to.
 */
fun FragmentActivity.hideKeyboard(token: IBinder?) {
    token?.let { binder ->
        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binder, 0)
    }
}

/**
 * Token-free variant: hides the IME through the insets controller of this activity's window
 * instead of the input method service.
 */
fun FragmentActivity.hideKeyboard() {
    WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.ime())
}

/**
 * Focus is requested first because showSoftInput acts on the view that currently has focus.
 */
fun FragmentActivity.showKeyboard(editText: TextInputEditText) {
    editText.requestFocusFromTouch()
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(editText, 0)
}

fun ChipGroup.addChip(context: Context, @StyleRes style: Int, block: Chip.() -> Unit) {
    // The style is used as the theme overlay of the chip's context and as its default style
    // attribute, and the chip drawable below is rebuilt from the same style resource.
    val chip = Chip(ContextThemeWrapper(context, style), null, style)
    chip.setChipDrawable(ChipDrawable.createFromAttributes(context, null, 0, style))
    // The caller's block runs before addView, so text, checked state and listeners are set before
    // the chip joins the group.
    block.invoke(chip)
    addView(chip)
}

/**
 * Throws IllegalArgumentException through resolveOrThrow if the snackbar's theme lacks
 * snackbarErrorColor; returns the same Snackbar for chaining.
 */
fun Snackbar.applyErrorStyle(): Snackbar = apply {
    view.setBackgroundColor(view.context.resolveOrThrow(R.attr.snackbarErrorColor))
}

/**
 * A null maxLines leaves the current line limit of the snackbar's text view untouched.
 */
fun Snackbar.setMaxLines(maxLines: Int?) {
    val textView = view.findViewById(R.id.snackbar_text) as TextView
    maxLines?.let(textView::setMaxLines)
}

/**
 * Only recolors for the isChecked value at the moment of the call, so it has to be called again
 * after the checked state changes.
 */
fun Chip.applyJalroRenTextColorDependChecked() {
    if (isChecked) {
        setTextColor(context.resources.getColor(R.color.white, null))
    } else {
        setTextColor(context.resources.getColor(R.color.darkslategray, null))
    }
}

/**
 * Returns false instead of failing when the view has no root insets, for example before it is
 * attached.
 */
fun View.isKeyboardVisible(): Boolean =
    ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false

/**
 * Infers the keyboard from how much of the root view the visible frame leaves out: a root 2000 px
 * tall with a visible frame 1200 px tall gives 800 px, above the 50 dp margin (150 px at density
 * 3), so the result is true.
 */
fun Activity.isKeyboardOpen(): Boolean {
    val visibleBounds = Rect()
    this.getRootView().getWindowVisibleDisplayFrame(visibleBounds)
    val heightDiff: Int = this.getRootView().getHeight() - visibleBounds.height()
    val marginOfError = convertDpToPixel(50f, this)

    return heightDiff > marginOfError
}

/**
 * Returns the content frame holding the activity's layout, not the whole decor view.
 */
fun Activity.getRootView(): View = findViewById(android.R.id.content)

fun FragmentActivity.setStatusBarColor(statusBarcolor: Int) {
    val view = window?.decorView
    view?.let { decorView ->
        val decorViewSystemUiVisibility = decorView.systemUiVisibility

        // Weighted channel sum divided by 255 gives 0 for black and 1 for white; for grey 0x808080
        // it is 128/255 ≈ 0.502, so 1 − 0.502 = 0.498 < 0.5 and the light-status-bar flag is set.
        fun luminance(color: Int): Double {
            return (0.299 * Color.red(statusBarcolor))
                .plus((0.587 * Color.green(statusBarcolor)))
                .plus((0.114 * Color.blue(statusBarcolor))) / 255
        }

        // Dark colors get light status bar icons, bright colors get dark ones
        if (1 - luminance(statusBarcolor) >= 0.5) {
            // Clearing only this bit keeps every other system UI flag the decor view already had.
            decorView.systemUiVisibility =
                decorViewSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            decorView.systemUiVisibility =
                decorViewSystemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
    // Set after the icon flags; a null window skips both steps.
    window?.statusBarColor = statusBarcolor
}

/**
 * The style ints go to StyleSpan, for example Typeface.BOLD. Only AppCompatRadioButton children
 * change: the one whose id equals checkedRadioButtonId gets checkedTypeface and every other one
 * gets uncheckedTypeface.
 */
fun RadioGroup.setTypefacesDependChecked(checkedTypeface: Int, uncheckedTypeface: Int) {
    children.forEach { view ->
        if (view is AppCompatRadioButton) {
            view.text = when (view.id) {
                checkedRadioButtonId -> {
                    applyStyleSpan(view.text, StyleSpan(checkedTypeface))
                }
                else -> {
                    applyStyleSpan(view.text, StyleSpan(uncheckedTypeface))
                }
            }
        }
    }
    // Requests a redraw once every child's text has been replaced.
    invalidate()
}

fun CharSequence.applyTypefaceStyle(style: Int): SpannableString {
    return SpannableString.valueOf(this).apply {
        // Covers the whole text, and the inclusive flags give text later inserted at either end
        // the same style.
        setSpan(StyleSpan(style), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }
}

/**
 * A fillColor resource takes priority over the theme's colorPrimary, and the chosen color becomes
 * both the base and the highlight color of the shimmer.
 */
fun ImageView.createShimmer(@ColorRes fillColor: Int?, corners: Int): ShimmerDrawable =
    createShimmerWitchColor(
        fillColor?.let(context::getColor) ?: context.getThemeColor(R.attr.colorPrimary),
        corners
    )

fun View.createShimmerWitchColor(@ColorInt color: Int, corner: Int) =
    ShimmerDrawable().apply {
        setCorner(corner)
        // Setters called without arguments use their default values. A random start delay is drawn
        // for each drawable, so shimmers built together do not share one delay.
        setShimmer(
            Shimmer.ColorHighlightBuilder()
                .setBaseColor(color)
                .setHighlightColor(color)
                .setDirection()
                .setBaseAlpha()
                .setHighlightAlpha()
                .setDuration()
                .setDropoff()
                .setIntensity()
                .setTilt()
                .setShape()
                .setStartDelay(startTime = Random.nextLong())
                .build()
        )
        // Started at creation, so the drawable animates as soon as a view shows it.
        startShimmer()
    }

/**
 * Uses the text as given and always colors it with the theme's colorPrimary.
 */
fun ImageView.createTextDrawable(
    text: String
) = TextDrawable(
    this.resources, text,
    this.context.getThemeColor(R.attr.colorPrimary)
)

/**
 * Null or empty text becomes EMPTY_STRING. A drawableBackground resource is resolved through the
 * application's resources with no theme; otherwise the view's colorPrimary is used.
 */
fun View.createTextDrawable(
    text: String?,
    @ColorRes drawableBackground: Int?,
    drawableStroke: Int?
) =
    TextDrawable(
        resources, text.takeIf { !it.isNullOrEmpty() } ?: EMPTY_STRING,
        drawableBackground?.run { JalrorenApp.instance.resources.getColor(this, null) } ?:
        context.getThemeColor(R.attr.colorPrimary),
        strokeColor = drawableStroke
    )

/**
 * Keeps only the first character, upper-cased: "apple" gives "A", and null or empty text gives
 * EMPTY_STRING.
 */
fun View.createTextDrawableFromFirstLetter(
    text: String?,
    @ColorRes drawableBackground: Int? = null,
    drawableStroke: Int? = null
) =
    TextDrawable(
        resources,
        text.takeIf { !it.isNullOrEmpty() }?.first()?.uppercaseChar()?.toString() ?: EMPTY_STRING,
        drawableBackground?.run { JalrorenApp.instance.resources.getColor(this, null) } ?:
        context.getThemeColor(R.attr.colorPrimary),
        strokeColor = drawableStroke
    )

/**
 * Plain form with a text size (a dimension resource id) instead of a stroke.
 */
@JvmName("createTextDrawableOf")
fun createTextDrawable(
    view: View,
    text: String?,
    @ColorRes textColor: Int? = null,
    textSize: Int? = null
) =
    TextDrawable(
        view.resources, text.takeIf { !it.isNullOrEmpty() } ?: EMPTY_STRING,
        textColor?.run { JalrorenApp.instance.resources.getColor(this, null) } ?:
        view.context.getThemeColor(R.attr.colorPrimary),
        textSize = textSize
    )

/**
 * Plain form with a text size (a dimension resource id) instead of a stroke.
 */
@JvmName("createTextDrawableFromFirstLetterOf")
fun createTextDrawableFromFirstLetter(
    view: View,
    text: String?,
    @ColorRes textColor: Int? = null,
    textSize: Int? = null
) =
    TextDrawable(
        view.resources,
        text.takeIf { !it.isNullOrEmpty() }?.first()?.uppercaseChar()?.toString() ?: EMPTY_STRING,
        textColor?.run { JalrorenApp.instance.resources.getColor(this, null) } ?:
        view.context.getThemeColor(R.attr.colorPrimary),
        textSize = textSize
    )

/**
 * Does not check whether the attribute resolved. With resolveRefs true, a reference to a color
 * resource is followed before data is read.
 */
fun Context.getThemeColor(
    @AttrRes attrRes: Int
): Int = TypedValue().apply {
    theme.resolveAttribute(attrRes, this, true)
}.data

/**
 * Tints with colorPrimary through a SRC_OVER color filter and calls start() before returning, so
 * the spinner is already running when attached.
 */
fun Context.createProgress(
    progressStyle: Int = CircularProgressDrawable.DEFAULT,
): CircularProgressDrawable = CircularProgressDrawable(this).apply {
    this.setStyle(progressStyle)
    setColorFilter(
        PorterDuffColorFilter(
            getThemeColor(R.attr.colorPrimary), PorterDuff.Mode.SRC_OVER
        )
    )
    start()
}

/**
 * Same as the Context version, but it uses the image view's context and takes no default style.
 */
fun ImageView.createProgress(
    progressStyle: Int,
): CircularProgressDrawable = CircularProgressDrawable(this.context).apply {
    this.setStyle(progressStyle)
    setColorFilter(
        PorterDuffColorFilter(
            context.getThemeColor(R.attr.colorPrimary), PorterDuff.Mode.SRC_OVER
        )
    )
    start()
}

/**
 * Returns the resolved data, or throws IllegalArgumentException whose message is the attribute's
 * resource name.
 */
@Throws(IllegalArgumentException::class)
fun Context.resolveOrThrow(
    @AttrRes attrRes: Int,
): Int {
    val value = TypedValue()

    if (!this.theme.resolveAttribute(attrRes, value, true)) {
        throw IllegalArgumentException(this.resources.getResourceName(attrRes))
    }
    return value.data
}

/**
 * Empties the text first, then drops focus.
 */
fun TextInputEditText.clear() {
    setText(EMPTY_STRING)
    clearFocus()
}
