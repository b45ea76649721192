/*
 * A view that never becomes visible, holds at most one coroutine Job and observes a lifecycle
 * through LifecycleSupport. When the observed owner reaches onDestroy, the holder removes itself
 * as an observer and cancels the job. Callers can also call finalizeTask directly to cancel the
 * job earlier. All other lifecycle callbacks do nothing.
 */
package io.jalroren.customViews.canvas.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import io.jalroren.base.utils.lifeCicleUtils.LifecycleSupport
import kotlinx.coroutines.Job

/**
 * Invisible view that holds a coroutine [kotlinx.coroutines.Job] and cancels it
 * when the bound lifecycle is destroyed.
 */
class CoroutineJobHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes), LifecycleSupport {

    init {
        this.visibility = View.GONE
    }

    var coroutineJob: Job? = null
        set(value) {
            field = value
        }

    /**
     * Any visibility passed in is replaced with GONE, so the holder never takes layout space or
     * draws, whatever callers request.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(View.GONE)
    }

    fun disconnectFromLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onCreate(lifecycleOwner: LifecycleOwner) = Unit

    override fun onStart(lifecycleOwner: LifecycleOwner) = Unit

    override fun onResume(lifecycleOwner: LifecycleOwner) = Unit

    override fun onPause(lifecycleOwner: LifecycleOwner) = Unit

    override fun onStop(lifecycleOwner: LifecycleOwner) = Unit

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        disconnectFromLifecycle(lifecycleOwner)
        finalizeTask()
    }

    /**
     * Repeated calls do nothing after the first, because coroutineJob is then null and cancel is
     * skipped.
     */
    fun finalizeTask() {
        coroutineJob?.cancel()
        coroutineJob = null
    }
}
