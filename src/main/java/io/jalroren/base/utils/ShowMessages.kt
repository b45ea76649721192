package io.jalroren.base.utils

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import io.jalroren.flows.subscribeFlow.SubscribeFragment

/**
 * Shows the event's message once as a short toast for the screen of [view]; an already handled
 * event shows nothing.
 */
fun showToast(event: Event<String>?, activity: Activity, view: View) {
    val message = event?.getContentIfNotHandled() ?: return
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
}

/**
 * Opens the subscription offer once per event. Its result is reported under the event's key, or
 * under [resultKey] when the event carries none. The offer is a dialog of [fragmentManager], so
 * [containerId] only names the screen it covers.
 */
fun showSubscriptionBottomSheet(
    event: Event<String>?,
    resultKey: String?,
    @IdRes containerId: Int,
    fragmentManager: FragmentManager
) {
    val key = event?.getContentIfNotHandled() ?: return
    SubscribeFragment.onNewInstance(key.ifEmpty { resultKey })
        .show(fragmentManager, SubscribeFragment::class.java.simpleName)
}
