/*
 * Turns a dialog's Back key release into a callback and consumes only that event; the press-down
 * and all other keys pass through unhandled.
 */
package io.jalroren.base.utils

import android.content.DialogInterface
import android.view.KeyEvent

class OnBackKeyListener(private val listener: () -> Unit) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return when {
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP -> run {
                listener()
                true
            }
            else -> false
        }
    }
}
