package io.jalroren.base.utils.viewUtils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import io.jalroren.base.utils.getRootView
import io.jalroren.base.utils.isKeyboardVisible

private const val REQUEST_LAYOUT_ATTEMPTS = 60
private const val REQUEST_LAYOUT_DELAY = 50L

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Runs [invocation] once the view has no pending layout, re-checking every 50 ms; after 60 tries
 * (about 3 s) it is dropped.
 */
fun View.invokeAfterLayout(attempts: Int = 0, invocation: () -> Unit) {
    if (!isLayoutRequested && !isInLayout) {
        invocation()
        return
    }
    if (attempts < REQUEST_LAYOUT_ATTEMPTS) {
        mainHandler.postDelayed({ invokeAfterLayout(attempts + 1, invocation) }, REQUEST_LAYOUT_DELAY)
    }
}

/**
 * Runs [invocation] once the soft keyboard is shown, re-checking every 50 ms; after 60 tries
 * (about 3 s) it is dropped.
 */
fun Activity.invokeAfterKeyboardOpened(attempts: Int = 0, invocation: () -> Unit) {
    if (getRootView().isKeyboardVisible()) {
        invocation()
        return
    }
    if (attempts < REQUEST_LAYOUT_ATTEMPTS) {
        mainHandler.postDelayed({ invokeAfterKeyboardOpened(attempts + 1, invocation) }, REQUEST_LAYOUT_DELAY)
    }
}
