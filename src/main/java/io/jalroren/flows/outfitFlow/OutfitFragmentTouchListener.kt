/*
 * Consumes every touch on the view it is attached to. Whatever classId it was built with, the
 * switch runs an empty branch and onTouch returns true, so the view's own onTouchEvent is skipped
 * and its click handling does not fire.
 */
package io.jalroren.flows.outfitFlow

import android.view.MotionEvent
import android.view.View

class OutfitFragmentTouchListener(private val classId: Int) : View.OnTouchListener {
    /**
     * Neither view nor event is read, so null arguments still return true.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Ids 0 to 28 and the default branch all do nothing, so classId does not change the
        // result.
        when (classId) {
            0 -> {
            }
            1 -> {
            }
            2 -> {
            }
            3 -> {
            }
            4 -> {
            }
            5 -> {
            }
            6 -> {
            }
            7 -> {
            }
            8 -> {
            }
            9 -> {
            }
            10 -> {
            }
            11 -> {
            }
            12 -> {
            }
            13 -> {
            }
            14 -> {
            }
            15 -> {
            }
            16 -> {
            }
            17 -> {
            }
            18 -> {
            }
            19 -> {
            }
            20 -> {
            }
            21 -> {
            }
            22 -> {
            }
            23 -> {
            }
            24 -> {
            }
            25 -> {
            }
            26 -> {
            }
            27 -> {
            }
            28 -> {
            }
            else -> {
            }
        }
        //поглощает касание, чтобы клики не проходили сквозь фрагмент
        return true
    }
}
