package io.jalroren.base.utils

import android.view.View
import com.skydoves.balloon.Balloon
import io.jalroren.base.utils.lifeCicleUtils.LifecycleSupport

/**
 * A balloon tied to an anchor view that follows a lifecycle.
 */
interface Tooltip : LifecycleSupport {
    val anchor: View

    val balloon: Balloon

    /** Dismisses the balloon; it can be shown again later. */
    fun hideTooltip() {
        balloon.dismiss()
    }
}
