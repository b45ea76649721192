/*
 * Tracks the soft keyboard by measuring, after each global layout, how much of the window's height
 * the visible frame leaves uncovered. isKeyboardOpen holds the last known state, and the layout
 * listener compares against it so the callback fires only on a change.
 */
package io.jalroren.base.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches the activity's content view for the soft keyboard showing or hiding and reports each
 * change to [callback] (true = keyboard open). Stops listening when [lifecycleOwner] is destroyed.
 * With [notifyInitialState] the state found at start is reported too.
 */
class KeyboardListener(
    private val activity: AppCompatActivity,
    lifecycleOwner: LifecycleOwner,
    notifyInitialState: Boolean = true,
    private val callback: (Boolean) -> Unit
) {
    private val rootView: View = activity.findViewById(android.R.id.content)

    /**
     * Computed during construction, so rootView must be declared above it.
     */
    var isKeyboardOpen: Boolean = computeKeyboardOpen()
        private set

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val open = computeKeyboardOpen()
        if (open != isKeyboardOpen) {
            isKeyboardOpen = open
            callback(open)
        }
    }

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        })
        // This first report runs synchronously inside the constructor.
        if (notifyInitialState) callback(isKeyboardOpen)
    }

    fun hideKeyboard() {
        activity.hideKeyboard()
    }

    private fun computeKeyboardOpen(): Boolean {
        val visible = Rect()
        rootView.getWindowVisibleDisplayFrame(visible)
        val screenHeight = rootView.rootView.height
        // Before the first layout the height is 0, which reads as closed.
        if (screenHeight == 0) return false
        // A keyboard takes well over this share of the screen; smaller gaps are system bars.
        return (screenHeight - visible.bottom) > screenHeight * KEYBOARD_MIN_SHARE
    }

    companion object {
        /**
         * Example: on a 2000 px screen the threshold is 300 px, so a 700 px gap reads as open and
         * a 120 px navigation bar as closed.
         */
        private const val KEYBOARD_MIN_SHARE = 0.15
    }
}
