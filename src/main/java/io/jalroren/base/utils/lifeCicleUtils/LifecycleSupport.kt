/*
 * Lifecycle observers that register themselves with an owner through connectToLifecycle and then
 * get its callbacks.
 */
package io.jalroren.base.utils.lifeCicleUtils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface LifecycleSupport : DefaultLifecycleObserver {

    fun connectToLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }
}
