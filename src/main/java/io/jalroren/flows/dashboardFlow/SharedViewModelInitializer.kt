/*
 * Callable that fetches the JalrorenActivityViewModel through a ViewModelProvider built with a
 * NamedScopeViewModelFactory.
 */
package io.jalroren.flows.dashboardFlow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityViewModel
import io.jalroren.base.utils.NamedScopeViewModelFactory

/**
 * invoke calls requireActivity, which throws unless host is attached. The cast also fails if the
 * activity is not a JalrorenActivity.
 */
class SharedViewModelInitializer(
    private val useOwnerScope: Boolean,
    private val sharedFragment: Fragment,
    private val host: DashboardFragment,
) : () -> JalrorenActivityViewModel {
    // The view model is always stored in the activity; only the scope key depends on useOwnerScope.
    override fun invoke() =
        ViewModelProvider(
            host.requireActivity() as JalrorenActivity,
            NamedScopeViewModelFactory(
                scopeName = (if (useOwnerScope) host.requireActivity() as JalrorenActivity else sharedFragment)::class,
            ),
        )[JalrorenActivityViewModel::class.java]
}
