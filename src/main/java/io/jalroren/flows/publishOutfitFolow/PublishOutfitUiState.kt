/*
 * Defines the publish screen's UI states and pages as sealed types, plus a fade helper for views
 * and a colour-opacity helper. Loading, LoadingComplete and Wrapper each hold another optional
 * UiState, so one state can nest others down to a ChangePage or Preview. For example, adopt(50f)
 * on opaque red gives alpha 127, since 255 * 50 / 100 = 127.5 and toInt truncates.
 */
package io.jalroren.flows.publishOutfitFolow

import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible

/** A state of the publish screen's UI: a page to show, possibly wrapped with a loading view. */
sealed class UiState {
    class ChangePage(val page: Pages) : UiState()
    class Preview(val availableRemixMessage: String?, val availablePrivateMessage: String?) : UiState()
    class Loading(val wrapped: UiState?, val loading: View) : UiState()
    class LoadingComplete(val state: UiState?, val loading: View) : UiState()
    class Wrapper(val wrapped: UiState?) : UiState()
}

/** The publish screen's pages: the main input, the tags, the done page. */
sealed class Pages {
    class Input(val availableRemixMessage: String?, val availablePrivateMessage: String?) : Pages()
    object Tags : Pages()
    object Done : Pages()
}

/** Fades the view in when it is hidden, out when it is shown. */
fun View.animateVisibility() {
    val show = !isVisible
    // ViewPropertyAnimator skips the end action of a cancelled animation, so cancelling first
    // keeps an earlier fade-out from hiding a view this call shows.
    animate().cancel()
    if (show) {
        alpha = 0f
        isVisible = true
        animate().alpha(1f).start()
    } else {
        // Alpha is put back to 1 after hiding, so a later plain isVisible = true shows the view
        // opaque.
        animate().alpha(0f).withEndAction { isVisible = false; alpha = 1f }.start()
    }
}

/** This colour with its opacity set to [percent] percent. */
fun Int.adopt(percent: Float): Int =
    Color.argb((255 * percent / 100).toInt(), Color.red(this), Color.green(this), Color.blue(this))
