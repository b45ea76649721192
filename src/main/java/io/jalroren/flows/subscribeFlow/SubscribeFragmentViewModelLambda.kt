/*
 * Supplies SubscribeFragment's SubscribeViewModel. Each invoke asks a ViewModelProvider owned by
 * the fragment, so repeated calls return the instance already stored for that fragment.
 */
package io.jalroren.flows.subscribeFlow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import io.jalroren.base.utils.NamedScopeViewModelFactory

import kotlin.jvm.internal.Lambda

class SubscribeFragmentViewModelLambda(
    private val fragment: Fragment
) : Lambda<Any>(0), Function0<Any> {
    override operator fun invoke(): Any {
        // The factory is built from the fragment's runtime KClass, not from the declared Fragment
        // type.
        return ViewModelProvider(
            fragment,
            NamedScopeViewModelFactory(
                fragment::class
            )
        )[SubscribeViewModel::class.java]
    }
}
