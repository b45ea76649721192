/*
 * Base fragment that connects a view model's navigation events to a router, starts the view model
 * once the view exists, and offers snackbar, deferred-refresh and after-layout helpers.
 * onViewCreated subscribes to routToMove before calling viewModel.onCreate and onViewModelReady,
 * so routes posted during creation reach the router.
 */
package io.jalroren.base.views

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.viewModels.BaseViewModel

abstract class BaseFragment<V : BaseViewModel> : Fragment {
    var exitAnimationEnabled: Boolean = true
    abstract val viewModel: V

    abstract val router : IRouter

    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner so the subscription ends with the view; events whose
        // getContentIfNotHandled returns null are skipped.
        viewModel.routToMove.observe(viewLifecycleOwner) { rout ->
            rout.getContentIfNotHandled()?.let(router::moveTo)
        }

        viewModel.onCreate()

        onViewModelReady()
    }

    abstract fun onViewModelReady()

    /** Leaves this screen, back to the one under it. */
    fun closeScreen() = router.moveBack()

    /**
     * Joins class simple name and hashCode, so two instances of one class get different tags when
     * their hash codes differ.
     */
    fun getMyTagForManager(): String = "${this::class.java.simpleName}${this.hashCode()}"

    open fun onExitInternalAnimation() {}

    val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        private const val DEFAULT_INFO_DURATION = 3000

        private const val REQUEST_LAYOUT_ATTEMPTS = 60
        private const val REQUEST_LAYOUT_DELAY = 50L
        private const val REQUEST_LAYOUT_MAX_TIME = 3000L

        fun makeInfoSackBar(bf: BaseFragment<*>, info: String) {
            Snackbar.make(
                bf.requireView(),
                info,
                DEFAULT_INFO_DURATION
            ).show()
        }

    }

    // Runs the invocation once the view has no pending layout, re-checking after a short delay
    fun View.invokeAfterLayout(attempts: Int, invocation: () -> Unit) {
        if (!isLayoutRequested && !isInLayout) {
            try {
                invocation()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return
        }

        // Starting from 0, this re-checks up to 60 times, 50 ms apart (about 3000 ms), after which
        // the invocation is dropped without notice.
        if (attempts < REQUEST_LAYOUT_ATTEMPTS) {
            mainHandler.postDelayed(
                { invokeAfterLayout(attempts + 1, invocation) },
                REQUEST_LAYOUT_DELAY
            )
        }
    }

    open fun makeErrorSackBar(error: String) {
        Snackbar.make(requireView(), error, Snackbar.LENGTH_LONG)
            .apply { applyErrorStyle() }
            .show()
    }

    override fun onStop() {
        super.onStop()

        // Lets subclasses run their exit animation on every stop unless disabled.
        if (exitAnimationEnabled) {
            onExitInternalAnimation()
        }
    }

    private var onRefreshedListener: (() -> Unit)? = null

    /**
     * A deferred call replaces any listener stored earlier; otherwise the listener runs at once.
     */
    open fun refreshContent(deffered: Boolean, onRefreshedListener: (() -> Unit)? = null) {
        if (deffered)
            this.onRefreshedListener = onRefreshedListener
        else
            onRefreshedListener?.invoke()
    }

    fun notifyContentRefreshed() {
        onRefreshedListener?.let {
            it.invoke()
            // Cleared after running, so each stored listener fires only once.
            onRefreshedListener = null
        }
    }
}
