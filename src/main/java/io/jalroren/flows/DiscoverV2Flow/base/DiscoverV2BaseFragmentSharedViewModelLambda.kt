/*
 * Supplies the shared JalrorenActivityViewModel. It is always stored under the hosting
 * JalrorenActivity as ViewModelProvider owner. useOwnerScope only chooses whose class is given to
 * NamedScopeViewModelFactory: the activity's or thisSharedViewModel's.
 */
package io.jalroren.flows.DiscoverV2Flow.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityViewModel
import io.jalroren.base.utils.NamedScopeViewModelFactory

class DiscoverV2BaseFragmentSharedViewModelLambda(
    private val useOwnerScope: Boolean,
    private val thisSharedViewModel: Fragment,
    private val fragment: DiscoverV2BaseFragment<*, *>
) : () -> JalrorenActivityViewModel {
    override fun invoke(): JalrorenActivityViewModel {
        // requireActivity throws if the fragment is detached, and the cast throws if the host is
        // not a JalrorenActivity. So invoke must run while attached.
        val owner = fragment.requireActivity() as JalrorenActivity
        val clazz = (if (useOwnerScope) fragment.requireActivity() as JalrorenActivity else thisSharedViewModel)::class
        val factory = NamedScopeViewModelFactory(clazz)
        return ViewModelProvider(owner, factory).get(JalrorenActivityViewModel::class.java)
    }
}
